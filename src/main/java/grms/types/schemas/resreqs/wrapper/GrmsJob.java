/*
 * Declares a wrapper that binds to ResourceRequirements and reads tasks, tasks by name, and the
 * job id from it.
 */
package grms.types.schemas.resreqs.wrapper;

import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.Task;

public interface GrmsJob {
    public void wrap(ResourceRequirements resReq);

    public ResourceRequirements getResourceRequirements();

    public Task[] getTask();

    public Task[] getTask(String name);

    public String getJobId();
}
