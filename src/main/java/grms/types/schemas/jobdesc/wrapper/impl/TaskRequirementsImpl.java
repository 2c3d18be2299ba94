/*
 * Reads a task's resource requirements and reports, one named parameter at a time, the value each
 * computing resource asks for. Every public getter passes a parameter name, and for numbers a
 * value kind, to one of five protected helpers: getStringValues, two getDoubleValues overloads and
 * two getRangeValues overloads. Java picks the overload by whether the name is a
 * ComputingParameterName or a NetworkParameterName. Each helper walks the task's computing
 * resources in order with a fresh ComputingResourceParamExplorerImpl given the task's resource
 * templates. It keeps only the first value the explorer yields for each resource and skips
 * resources that lack one.
 */
package grms.types.schemas.jobdesc.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.jobdesc.ComputingResourceType;
import grms.types.schemas.jobdesc.RequirementsType;
import grms.types.schemas.jobdesc.ResourceRequirementsType;
import grms.types.schemas.jobdesc.Task;
import grms.types.schemas.jobdesc.types.ComputingParameterName;
import grms.types.schemas.jobdesc.types.NetworkParameterName;
import grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer;
import grms.types.schemas.jobdesc.wrapper.TaskRequirements;

import java.util.ArrayList;

/**
 * Holds one Task reference and caches no results, so each getter call re-reads the task from
 * scratch. Calling wrap between calls makes every later result come from the new task.
 */
public class TaskRequirementsImpl implements TaskRequirements {

    /**
     * The wrapped task, shared by all getters and replaced by wrap. Every helper calls
     * task.getRequirements() before any check, so this must be non-null before a getter runs.
     */
    protected Task task;

    /**
     * Leaves the wrapper empty. wrap must be called before any getter, because the helpers
     * dereference task without testing it for null.
     */
    public TaskRequirementsImpl() {
        task = null;
    }

    /**
     * Wraps the given task right away, so getters can be called without a separate wrap call.
     */
    public TaskRequirementsImpl(Task task) {
        this.task = task;
    }

    /**
     * Swaps in another task so one instance can be reused across tasks. Nothing else needs
     * resetting, since the task is the only state kept.
     */
    public void wrap(Task task) {
        this.task = task;
    }

    /**
     * String getters pass a ComputingParameterName to getStringValues. It returns at most one
     * string per computing resource, taken from the first element the explorer returns for that
     * resource.
     */
    public String[] getApplication() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.APPLICATION);
    }

    /**
     * Bandwidth, capacity and latency are NetworkParameterName constants, so overload resolution
     * sends them to the network overload of getDoubleValues rather than the computing one.
     */
    public double[] getBandwidth() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.BANDWIDTH, ValueType.DOUBLE_VALUE);
    }

    public double[] getCapacity() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.CAPACITY, ValueType.DOUBLE_VALUE);
    }

    public String[] getCpuarch() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.CPUARCH);
    }

    /**
     * DOUBLE_VALUE makes the helper read the explorer's plain value array and keep element 0 for
     * each resource. For example, resources giving [4], nothing and [8] yield [4, 8], so result
     * positions do not line up with resource positions.
     */
    public double[] getCpucount() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.CPUCOUNT, ValueType.DOUBLE_VALUE);
    }

    public double[] getCpuspeed() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.CPUSPEED, ValueType.DOUBLE_VALUE);
    }

    public double[] getDiskspace() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.DISKSPACE, ValueType.DOUBLE_VALUE);
    }

    public double[] getFreecpus() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREECPUS, ValueType.DOUBLE_VALUE);
    }

    public double[] getFreediskspace() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREEDISKSPACE, ValueType.DOUBLE_VALUE);
    }

    public double[] getFreememory() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREEMEMORY, ValueType.DOUBLE_VALUE);
    }

    public String[] getHostname() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.HOSTNAME);
    }

    public double[] getLatency() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.LATENCY, ValueType.DOUBLE_VALUE);
    }

    public String[] getLocalResourceManager() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.LOCALRESOURCEMANAGER);
    }

    public double[] getMemory() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.MEMORY, ValueType.DOUBLE_VALUE);
    }

    /**
     * Max getters pass MAX_VALUE. For each resource the helper then calls the explorer's
     * single-number getMax method instead of reading an array.
     */
    public double[] getMaxBandwidth() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.BANDWIDTH, ValueType.MAX_VALUE);

    }

    public double[] getMaxCapacity() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.CAPACITY, ValueType.MAX_VALUE);

    }

    public double[] getMaxCpucount() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.CPUCOUNT, ValueType.MAX_VALUE);

    }

    public double[] getMaxCpuspeed() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.CPUSPEED, ValueType.MAX_VALUE);

    }

    public double[] getMaxDiskspace() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.DISKSPACE, ValueType.MAX_VALUE);

    }

    public double[] getMaxFreecpus() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREECPUS, ValueType.MAX_VALUE);

    }

    public double[] getMaxFreediskspace() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREEDISKSPACE, ValueType.MAX_VALUE);

    }

    public double[] getMaxFreememory() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREEMEMORY, ValueType.MAX_VALUE);

    }

    public double[] getMaxLatency() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.LATENCY, ValueType.MAX_VALUE);

    }

    public double[] getMaxMemory() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.MEMORY, ValueType.MAX_VALUE);

    }

    /**
     * Min getters mirror the Max ones but pass MIN_VALUE, so the explorer's single-number getMin
     * method is called per resource.
     */
    public double[] getMinBandwidth() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.BANDWIDTH, ValueType.MIN_VALUE);

    }

    public double[] getMinCapacity() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.CAPACITY, ValueType.MIN_VALUE);

    }

    public double[] getMinCpucount() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.CPUCOUNT, ValueType.MIN_VALUE);

    }

    public double[] getMinCpuspeed() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.CPUSPEED, ValueType.MIN_VALUE);

    }

    public double[] getMinDiskspace() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.DISKSPACE, ValueType.MIN_VALUE);

    }

    public double[] getMinFreecpus() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREECPUS, ValueType.MIN_VALUE);

    }

    public double[] getMinFreediskspace() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREEDISKSPACE, ValueType.MIN_VALUE);

    }

    public double[] getMinFreememory() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.FREEMEMORY, ValueType.MIN_VALUE);

    }

    public double[] getMinLatency() throws NoSuchParamException {
        return getDoubleValues(NetworkParameterName.LATENCY, ValueType.MIN_VALUE);

    }

    /**
     * For example, resources whose minimum memory is 256, absent and 128 make this return [256,
     * 128]. The absent one either throws inside the explorer or is reported as -1, and in both
     * cases it is skipped.
     */
    public double[] getMinMemory() throws NoSuchParamException {
        return getDoubleValues(ComputingParameterName.MEMORY, ValueType.MIN_VALUE);

    }

    /**
     * Range getters return a two-dimensional array with one row per resource that has a range.
     * Each row is the first range the explorer gives for that resource, kept exactly as returned.
     */
    public double[][] getRangFreememory() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.FREEMEMORY);
    }

    /**
     * A NetworkParameterName argument selects the network overload of getRangeValues.
     */
    public double[][] getRangeBandwidth() throws NoSuchParamException {
        return getRangeValues(NetworkParameterName.BANDWIDTH);
    }

    public double[][] getRangeCapacity() throws NoSuchParamException {
        return getRangeValues(NetworkParameterName.CAPACITY);
    }

    public double[][] getRangeCpucount() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.CPUCOUNT);
    }

    public double[][] getRangeCpuspeed() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.CPUSPEED);
    }

    public double[][] getRangeDiskspace() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.DISKSPACE);
    }

    public double[][] getRangeFreecpus() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.FREECPUS);
    }

    public double[][] getRangeFreediskspace() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.FREEDISKSPACE);
    }

    public double[][] getRangeLatency() throws NoSuchParamException {
        return getRangeValues(NetworkParameterName.LATENCY);
    }

    public double[][] getRangeMemory() throws NoSuchParamException {
        return getRangeValues(ComputingParameterName.MEMORY);
    }

    public String[] getOsname() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.OSNAME);
    }

    public String[] getOsrelease() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.OSRELEASE);
    }

    public String[] getOstype() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.OSTYPE);
    }

    public String[] getOsversion() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.OSVERSION);
    }

    public String[] getRemoteSubmissionInterface() throws NoSuchParamException {
        return getStringValues(ComputingParameterName.REMOTESUBMISSIONINTERFACE);
    }

    /**
     * Collects one string per computing resource for the given parameter. It throws only when the
     * task has no requirements or no resource requirements. A resource whose explorer lookup fails
     * is left out silently.
     */
    protected String[] getStringValues(ComputingParameterName param) throws NoSuchParamException {

        RequirementsType req = null;
        ResourceRequirementsType taskResReq = null;
        ComputingResourceType compRes = null;

        String[] values = null;
        ArrayList<String> list = null;

        ComputingResourceJobDescParamExplorer explorer = null;

        // Fails with a NullPointerException, not NoSuchParamException, if no task has been set.
        req = task.getRequirements();

        // A missing requirements block is the only case reported to the caller as an error. A
        // block that exists but names no matching value gives an empty array instead.
        if (req == null) {
            throw new NoSuchParamException("Requirements are not defined.");
        }

        taskResReq = req.getResourceRequirements();

        // Same rule one level down: resource requirements must exist, or there are no computing
        // resources to walk.
        if (taskResReq == null) {
            throw new NoSuchParamException("Resource requirements are not defined.");
        }

        list = new ArrayList<String>();

        // One explorer is reused for every resource. explore is called again for each resource
        // before any getter, so reads never see the previous resource.
        explorer = new ComputingResourceParamExplorerImpl();
        // Templates are set once, before the loop, because they belong to the requirements as a
        // whole, not to any single resource.
        explorer.setResourceTemplates(req.getResourceTemplates());

        // Resources are visited in index order, so the output keeps their relative order minus any
        // resources that were skipped.
        for (int i = 0; i < taskResReq.getComputingResourceCount(); i++) {

            compRes = taskResReq.getComputingResource(i);
            // Points the explorer at this resource. The getter calls below depend on this having
            // run first.
            explorer.explore(compRes);

            // Reset for each resource so a value found for an earlier resource is never added
            // again for a later one that lacks it.
            values = null;
            try {
                // Only the nine listed parameter names are handled. Any other name leaves values
                // null, so nothing is collected for that resource.
                switch (param) {
                    case OSNAME:
                        values = explorer.getOsname();
                        break;
                    case OSTYPE:
                        values = explorer.getOstype();
                        break;
                    case CPUARCH:
                        values = explorer.getCpuarch();
                        break;
                    case OSVERSION:
                        values = explorer.getOsversion();
                        break;
                    case OSRELEASE:
                        values = explorer.getOsrelease();
                        break;
                    case APPLICATION:
                        values = explorer.getApplicationName();
                        break;
                    case REMOTESUBMISSIONINTERFACE:
                        values = explorer.getRemoteSubmissionInterface();
                        break;
                    case LOCALRESOURCEMANAGER:
                        values = explorer.getLocalResourceManager();
                        break;
                    case HOSTNAME:
                        values = explorer.getHostname();
                        break;
                }
            } catch (NoSuchParamException e) {
                // A missing parameter on one resource is treated as absence, so the loop goes on
                // to the next resource rather than ending the whole call.
                values = null;
            }

            // Only the first string is kept, even when the explorer returns several for the same
            // resource.
            if (values != null) {
                list.add(values[0]);
            }
        }

        // With zero resources, or none defining the parameter, this returns an empty array rather
        // than null.
        return list.toArray(new String[]{});
    }

    /**
     * Collects one number per computing resource. valueType chooses between the explorer's array
     * getter (DOUBLE_VALUE), which keeps element 0, and its single-number min or max getter.
     */
    protected double[] getDoubleValues(ComputingParameterName param, ValueType valueType)
            throws NoSuchParamException {

        RequirementsType req = null;
        ResourceRequirementsType taskResReq = null;
        ComputingResourceType compRes = null;

        double[] values = null;
        // -1 marks "no value" for the min and max cases. Any explorer result equal to -1 is
        // therefore treated the same as missing.
        double value = -1;
        ArrayList<Double> list = null;

        ComputingResourceJobDescParamExplorer explorer = null;

        // Same entry checks as getStringValues: no task gives a NullPointerException, and missing
        // requirement blocks give NoSuchParamException.
        req = task.getRequirements();

        if (req == null) {
            throw new NoSuchParamException("Requirements are not defined.");
        }

        taskResReq = req.getResourceRequirements();

        if (taskResReq == null) {
            throw new NoSuchParamException("Resource requirements are not defined.");
        }

        list = new ArrayList<Double>();

        // A new explorer per call means no state is shared between getter calls on this wrapper.
        explorer = new ComputingResourceParamExplorerImpl();
        explorer.setResourceTemplates(req.getResourceTemplates());

        for (int i = 0; i < taskResReq.getComputingResourceCount(); i++) {

            compRes = taskResReq.getComputingResource(i);
            // Must run before the switch, since the explorer's getters read whichever resource was
            // last explored.
            explorer.explore(compRes);

            values = null;
            // Both holders are reset so that only the branch chosen by valueType can produce a
            // value for this resource.
            value = -1;

            try {
                // Seven computing parameters are handled here. Names such as APPLICATION or OSNAME
                // leave both holders reset, which yields an empty result.
                switch (param) {
                    case MEMORY:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getMemory();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinMemory();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxMemory();
                                break;
                        }
                        break;
                    case FREEMEMORY:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getFreememory();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinFreememory();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxFreememory();
                                break;
                        }
                        break;
                    case CPUCOUNT:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getCpucount();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinCpucount();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxCpucount();
                                break;
                        }
                        break;
                    case FREECPUS:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getFreecpus();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinFreecpus();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxFreecpus();
                                break;
                        }
                        break;
                    case CPUSPEED:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getCpuspeed();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinCpuspeed();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxCpuspeed();
                                break;
                        }
                        break;
                    case DISKSPACE:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getDiskspace();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinDiskspace();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxDiskspace();
                                break;
                        }
                        break;
                    case FREEDISKSPACE:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getFreediskspace();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinFreediskspace();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxFreediskspace();
                                break;
                        }
                        break;
                }
            } catch (NoSuchParamException e) {
                // Either holder may have been half-set before the exception, so both are reset and
                // the resource is skipped.
                values = null;
                value = -1;
            }

            // The array branch also requires a non-empty array. An empty array from the explorer
            // counts as absent, so element 0 is never read out of range.
            if ((valueType == ValueType.DOUBLE_VALUE) && (values != null) && (values.length > 0)) {
                list.add(values[0]);
            } else if ((valueType != ValueType.DOUBLE_VALUE) && (value != -1)) {
                list.add(value);
            }

        }

        // Unboxes the collected Doubles into a primitive array sized to the number of resources
        // that had a value.
        values = new double[list.size()];
        for (int i = 0; i < list.size(); i++) values[i] = list.get(i).doubleValue();

        return values;

    }

    /**
     * Same as the computing overload for the network parameters BANDWIDTH, LATENCY and CAPACITY.
     */
    protected double[] getDoubleValues(NetworkParameterName param, ValueType valueType)
            throws NoSuchParamException {

        // Same sequence of steps as the computing overload. Network values are still read through
        // the computing-resource explorer, one computing resource at a time.
        RequirementsType req = null;
        ResourceRequirementsType taskResReq = null;
        ComputingResourceType compRes = null;

        double[] values = null;
        double value = -1;
        ArrayList<Double> list = null;

        ComputingResourceJobDescParamExplorer explorer = null;

        req = task.getRequirements();

        if (req == null) {
            throw new NoSuchParamException("Requirements are not defined.");
        }

        taskResReq = req.getResourceRequirements();

        if (taskResReq == null) {
            throw new NoSuchParamException("Resource requirements are not defined.");
        }

        list = new ArrayList<Double>();

        // A fresh explorer with the task's templates, shared by all iterations of this call only.
        explorer = new ComputingResourceParamExplorerImpl();
        explorer.setResourceTemplates(req.getResourceTemplates());

        for (int i = 0; i < taskResReq.getComputingResourceCount(); i++) {

            compRes = taskResReq.getComputingResource(i);
            // Re-explored on every pass so the network getters below read the current resource.
            explorer.explore(compRes);

            values = null;
            value = -1;

            try {
                // Only BANDWIDTH, LATENCY and CAPACITY are handled. Each nested switch covers all
                // three ValueType constants.
                switch (param) {
                    case BANDWIDTH:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getBandwidth();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinBandwidth();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxBandwidth();
                                break;
                        }
                        break;
                    case LATENCY:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getLatency();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinLatency();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxLatency();
                                break;
                        }
                        break;
                    case CAPACITY:
                        switch (valueType) {
                            case DOUBLE_VALUE:
                                values = explorer.getCapacity();
                                break;
                            case MIN_VALUE:
                                value = explorer.getMinCapacity();
                                break;
                            case MAX_VALUE:
                                value = explorer.getMaxCapacity();
                                break;
                        }
                        break;
                }
            } catch (NoSuchParamException e) {
                values = null;
                // Both holders are cleared so a partial read from the failed lookup cannot be
                // collected.
                value = -1;
            }

            // Same collection rule as the computing overload: element 0 of a non-empty array for
            // DOUBLE_VALUE, otherwise the single value unless it equals -1.
            if ((valueType == ValueType.DOUBLE_VALUE) && (values != null) && (values.length > 0)) {
                list.add(values[0]);
            } else if ((valueType != ValueType.DOUBLE_VALUE) && (value != -1)) {
                list.add(value);
            }

        }

        // Returns an empty array, not null, when no resource supplied the parameter.
        values = new double[list.size()];
        for (int i = 0; i < list.size(); i++) values[i] = list.get(i).doubleValue();

        return values;

    }

    /**
     * Collects one range row per computing resource for a computing parameter. Its structure
     * matches the other helpers, but each value is a double[] row rather than a scalar.
     */
    protected double[][] getRangeValues(ComputingParameterName param) throws NoSuchParamException {

        RequirementsType req = null;
        ResourceRequirementsType taskResReq = null;
        ComputingResourceType compRes = null;

        double[][] values = null;
        ArrayList<double[]> list = null;

        ComputingResourceJobDescParamExplorer explorer = null;

        // No task gives a NullPointerException here, before either requirements check runs.
        req = task.getRequirements();

        if (req == null) {
            throw new NoSuchParamException("Requirements are not defined.");
        }

        taskResReq = req.getResourceRequirements();

        if (taskResReq == null) {
            throw new NoSuchParamException("Resource requirements are not defined.");
        }

        list = new ArrayList<double[]>();

        explorer = new ComputingResourceParamExplorerImpl();
        // Templates are attached once per call and apply to every resource explored below.
        explorer.setResourceTemplates(req.getResourceTemplates());

        for (int i = 0; i < taskResReq.getComputingResourceCount(); i++) {

            compRes = taskResReq.getComputingResource(i);
            // The explorer is moved to this resource before any range getter is called.
            explorer.explore(compRes);

            // Cleared so a range from a previous resource is never added for this one.
            values = null;

            try {
                // Only seven computing parameters have range getters. Any other name yields no
                // rows.
                switch (param) {
                    case MEMORY:
                        values = explorer.getRangeMemory();
                        break;
                    case FREEMEMORY:
                        values = explorer.getRangeFreememory();
                        break;
                    case CPUCOUNT:
                        values = explorer.getRangeCpucount();
                        break;
                    case FREECPUS:
                        values = explorer.getRangeFreecpus();
                        break;
                    case CPUSPEED:
                        values = explorer.getRangeCpuspeed();
                        break;
                    case DISKSPACE:
                        values = explorer.getRangeDiskspace();
                        break;
                    case FREEDISKSPACE:
                        values = explorer.getRangeFreediskspace();
                        break;
                }
            } catch (NoSuchParamException e) {
                // A resource without this range is skipped, and the loop continues.
                values = null;
            }

            // An empty outer array counts as absent. Only the first row is kept, so other ranges
            // the explorer returns for the same resource are dropped.
            if ((values != null) && (values.length > 0)) {
                list.add(values[0]);
            }

        }

        // Only the outer array is sized to the rows found. Each inner row keeps whatever length
        // the explorer gave it.
        values = new double[list.size()][];
        // Rows are stored by reference, so the returned inner arrays are the same objects the
        // explorer returned, not copies made here.
        for (int i = 0; i < list.size(); i++) values[i] = list.get(i);

        return values;

    }

    /**
     * Network counterpart of the range helper. It uses the same checks and collection rule, but
     * only for BANDWIDTH, LATENCY and CAPACITY.
     */
    protected double[][] getRangeValues(NetworkParameterName param) throws NoSuchParamException {

        RequirementsType req = null;
        ResourceRequirementsType taskResReq = null;
        ComputingResourceType compRes = null;

        double[][] values = null;
        ArrayList<double[]> list = null;

        ComputingResourceJobDescParamExplorer explorer = null;

        // Fails with a NullPointerException if no task has been set, the same as the other
        // helpers.
        req = task.getRequirements();

        if (req == null) {
            throw new NoSuchParamException("Requirements are not defined.");
        }

        taskResReq = req.getResourceRequirements();

        if (taskResReq == null) {
            throw new NoSuchParamException("Resource requirements are not defined.");
        }

        list = new ArrayList<double[]>();

        explorer = new ComputingResourceParamExplorerImpl();
        // A new explorer per call, given the task's resource templates before any resource is
        // explored.
        explorer.setResourceTemplates(req.getResourceTemplates());

        for (int i = 0; i < taskResReq.getComputingResourceCount(); i++) {

            compRes = taskResReq.getComputingResource(i);
            // Re-pointed at each resource before its range getter is read.
            explorer.explore(compRes);

            values = null;

            try {
                // Any other network name leaves values null, so that resource adds no row.
                switch (param) {
                    case BANDWIDTH:
                        values = explorer.getRangeBandwidth();
                        break;
                    case LATENCY:
                        values = explorer.getRangeLatency();
                        break;
                    case CAPACITY:
                        values = explorer.getRangeCapacity();
                        break;
                }
            } catch (NoSuchParamException e) {
                values = null;
            }

            // A row is kept only if the explorer returned a non-empty outer array, and only its
            // first row is taken.
            if ((values != null) && (values.length > 0)) {
                list.add(values[0]);
            }

        }

        // Returns an empty outer array when no resource defined the range.
        values = new double[list.size()][];
        for (int i = 0; i < list.size(); i++) values[i] = list.get(i);

        return values;

    }

    /**
     * Chooses which explorer getter the getDoubleValues overloads call: the value array
     * (DOUBLE_VALUE, element 0 kept) or the single-number minimum or maximum (MIN_VALUE,
     * MAX_VALUE, with -1 meaning absent).
     */
    protected enum ValueType {
        DOUBLE_VALUE, MIN_VALUE, MAX_VALUE
    }
}
