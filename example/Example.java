/*
 * Loads three sample documents and prints what the wrappers report about them. A hostparams
 * document is unmarshalled and wrapped. Its queues are listed, and each frontend is then joined
 * with its queues and nodes through a QueuingSystem, which gives the per-frontend totals. A
 * jobdesc task and a resreqs job are read separately, each through its own TaskRequirements
 * implementation. Each document is read by its own FileReader, so the three steps share no state
 * beyond the chosen paths.
 */
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.wrapper.HostParametersWrapper;
import grms.types.schemas.hostparams.wrapper.QueuingSystem;
import grms.types.schemas.hostparams.wrapper.impl.HostParametersWrapperImpl;
import grms.types.schemas.hostparams.wrapper.impl.QueuingSystemImpl;
import grms.types.schemas.jobdesc.Task;
import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.wrapper.GrmsJob;
import grms.types.schemas.resreqs.wrapper.impl.GrmsJobImpl;

import java.io.FileReader;
import java.util.Arrays;

/**
 * Reads a hostparams, a jobdesc and a resreqs document (the samples beside this file, or the three
 * paths given) and prints a few answers of the wrappers.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Exactly three arguments replace all the defaults; any other count, including one or two,
        // falls back to the three sample files.
        String[] paths = args.length == 3 ? args
                : new String[] {"example/hostparams.xml", "example/jobdesc.xml", "example/resreqs.xml"};

        HostParameters hostParams = HostParameters.unmarshal(new FileReader(paths[0]));
        HostParametersWrapper wrapper = new HostParametersWrapperImpl();
        // wrap must come before any query. The tests show that an unwrapped
        // HostParametersWrapperImpl throws "Host parameters are not defined." from
        // getQueueResources.
        wrapper.wrap(hostParams);
        for (QueueResource queue : wrapper.getQueueResources()) {
            System.out.println("queue " + queue.getResourceId());
        }
        for (ComputingResource frontend : wrapper.getFrontends()) {
            // The two-argument constructor is used here, while the tests build the same object
            // with the no-argument constructor followed by create.
            QueuingSystem system = new QueuingSystemImpl(hostParams, frontend);
            System.out.println("frontend " + system.getFrontendId());
            for (QueueResource queue : system.getQueues()) {
                System.out.println("  queue " + queue.getResourceId());
            }
            for (ComputingResource node : system.getComputingNodes()) {
                System.out.println("  node " + node.getResourceId());
            }
            // These totals throw UnknownParameter for a frontend with no queues, as
            // QueuingSystemImplTest shows for fe3. main declares Exception, so such a throw ends
            // the run.
            System.out.println("  CPUs " + system.getCpuCnt() + ", jobs " + system.getJobsCount()
                    + ", homogeneous " + system.isHomogeneous());
        }

        // The jobdesc and resreqs packages both define TaskRequirements and Task, so the jobdesc
        // task type is imported and everything else is written with its full package name.
        grms.types.schemas.jobdesc.wrapper.TaskRequirements task =
                new grms.types.schemas.jobdesc.wrapper.impl.TaskRequirementsImpl(
                        Task.unmarshal(new FileReader(paths[1])));
        System.out.println("task memory " + Arrays.toString(task.getMemory())
                + ", OS names " + Arrays.toString(task.getOsname()));

        GrmsJob job = new GrmsJobImpl(ResourceRequirements.unmarshal(new FileReader(paths[2])));
        // The job is asked for the tasks stored under its own id.
        grms.types.schemas.resreqs.Task[] tasks = job.getTask(job.getJobId());
        System.out.println("job " + job.getJobId() + ": " + tasks.length + " tasks");
        for (grms.types.schemas.resreqs.Task jobTask : tasks) {
            // A new resreqs wrapper is built for each task, so nothing carries over between
            // iterations.
            grms.types.schemas.resreqs.wrapper.TaskRequirements requirements =
                    new grms.types.schemas.resreqs.wrapper.impl.TaskRequirementsImpl(jobTask);
            System.out.println("  OS names " + Arrays.toString(requirements.getOsname())
                    + ", CPUs " + Arrays.toString(requirements.getCpucount())
                    + ", at least " + Arrays.toString(requirements.getMinCpucount()));
        }
    }
}
