/*
 * Reads resource requirements out of a wrapped Task and returns, for one named parameter, the
 * value found on each of the task's computing resources. Every public getter delegates to one of a
 * few private-style helpers that share a single shape: fetch the task's Requirements and
 * TaskResourceRequirements, reject the call if either is null, then walk the computing resources
 * in index order. The helpers reuse one parameter explorer, pointing it at each resource in turn
 * and asking it for the one parameter. Resources that lack the parameter are left out, so the
 * returned array can be shorter than the resource count, or empty.
 */
package grms.types.schemas.resreqs.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.resreqs.Requirements;
import grms.types.schemas.resreqs.Task;
import grms.types.schemas.resreqs.TaskResourceRequirements;
import grms.types.schemas.resreqs.types.ComputingResourceParameterTypeNameType;
import grms.types.schemas.resreqs.types.NetworkParameterTypeNameType;
import grms.types.schemas.resreqs.wrapper.ComputingResourceResReqParamExplorer;
import grms.types.schemas.resreqs.wrapper.TaskRequirements;

import java.util.ArrayList;

/**
 * Holds no state besides the wrapped task, so one instance can be re-pointed at another task
 * through wrap and reused; each getter reads the task afresh on every call and caches nothing.
 */
public class TaskRequirementsImpl
    implements TaskRequirements
{

    /**
     * Selects which reading the numeric helpers take from the explorer: DOUBLE_VALUE asks for the
     * plain value array and keeps its first entry, while MIN_VALUE and MAX_VALUE ask for a single
     * bound.
     */
    protected enum ValueType
    { DOUBLE_VALUE, MIN_VALUE, MAX_VALUE };
    
    /**
     * The task every getter reads from; it must be non-null before any getter runs, because each
     * helper calls task.getRequirements() on it first, and a null task there throws
     * NullPointerException.
     */
    protected Task task;
    
    
    /**
     * Leaves the task null, so wrap must be called before any getter is used.
     */
    public TaskRequirementsImpl() {
        super();
        task = null;
    }
    
    /**
     * Wraps the given task right away; the instance is ready for getters if the task is non-null.
     */
    public TaskRequirementsImpl(Task task) {
        super();
        this.task = task;
    }
    
    /**
     * Replaces the wrapped task; getters called afterwards read only the new task, since nothing
     * from the previous one is kept.
     */
    @Override
    public void wrap(Task task) {
        this.task = task;
    }

    /**
     * String parameters go through getStringValues, which returns one entry per computing resource
     * that defines the parameter, in resource order.
     */
    @Override
    public String[] getApplication()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.APPLICATION);
    }

    /**
     * Network parameters use the NetworkParameterTypeNameType overload of getDoubleValues, but
     * each is still read from the task's computing resources, one value per resource that has it.
     */
    @Override
    public double[] getBandwidth()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.BANDWIDTH, ValueType.DOUBLE_VALUE);
    }

    @Override
    public double[] getCapacity()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.CAPACITY, ValueType.DOUBLE_VALUE);
    }

    @Override
    public String[] getCpuarch()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.CPUARCH);
    }

    @Override
    public double[] getCpucount()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.CPUCOUNT, ValueType.DOUBLE_VALUE);
    }

    @Override
    public double[] getCpuspeed()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.CPUSPEED, ValueType.DOUBLE_VALUE);
    }

    @Override
    public double[] getDiskspace()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.DISKSPACE, ValueType.DOUBLE_VALUE);                
    }

    @Override
    public double[] getFreecpus()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREECPUS, ValueType.DOUBLE_VALUE);
    }

    @Override
    public double[] getFreediskspace()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREEDISKSPACE, ValueType.DOUBLE_VALUE);
    }

    @Override
    public double[] getFreememory()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREEMEMORY, ValueType.DOUBLE_VALUE);
    }

    @Override
    public String[] getHostname()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.HOSTNAME);
    }

    @Override
    public double[] getLatency()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.LATENCY, ValueType.DOUBLE_VALUE);
    }

    @Override
    public String[] getLocalResourceManager()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.LOCALRESOURCEMANAGER);
    }

    @Override
    public double[] getMemory()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.MEMORY, ValueType.DOUBLE_VALUE);
    }

    /**
     * The Max and Min getters differ from the plain ones only in the ValueType passed, so for the
     * same parameter the three arrays can differ in length when some resources define a value but
     * no bound, or the reverse.
     */
    @Override
    public double[] getMaxBandwidth()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.BANDWIDTH, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxCapacity()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.CAPACITY, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxCpucount()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.CPUCOUNT, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxCpuspeed()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.CPUSPEED, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxDiskspace()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.DISKSPACE, ValueType.MAX_VALUE);            
    }

    @Override
    public double[] getMaxFreecpus()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREECPUS, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxFreediskspace()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREEDISKSPACE, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxFreememory()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREEMEMORY, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxLatency()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.LATENCY, ValueType.MAX_VALUE);
    }

    @Override
    public double[] getMaxMemory()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.MEMORY, ValueType.MAX_VALUE);
    }

    /**
     * Min getters keep one lower bound per resource; a resource whose bound is missing, or equals
     * -1, adds no entry.
     */
    @Override
    public double[] getMinBandwidth()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.BANDWIDTH, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinCapacity()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.CAPACITY, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinCpucount()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.CPUCOUNT, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinCpuspeed()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.CPUSPEED, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinDiskspace()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.DISKSPACE, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinFreecpus()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREECPUS, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinFreediskspace()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREEDISKSPACE, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinFreememory()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.FREEMEMORY, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinLatency()
        throws NoSuchParamException
    {
        return getDoubleValues(NetworkParameterTypeNameType.LATENCY, ValueType.MIN_VALUE);
    }

    @Override
    public double[] getMinMemory()
        throws NoSuchParamException
    {
        return getDoubleValues(ComputingResourceParameterTypeNameType.MEMORY, ValueType.MIN_VALUE);
    }

    /**
     * Operating-system fields are matched by the switch in getStringValues; a parameter missing
     * from that switch would make its getter always return an empty array.
     */
    @Override
    public String[] getOsname()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.OSNAME);
    }

    @Override
    public String[] getOsrelease()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.OSRELEASE);
    }

    @Override
    public String[] getOstype()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.OSTYPE);
    }

    @Override
    public String[] getOsversion()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.OSVERSION);
    }

    @Override
    public String[] getRemoteSubmissionInterface()
        throws NoSuchParamException
    {
        return getStringValues(ComputingResourceParameterTypeNameType.REMOTESUBMISSIONINTERFACE);
    }

    /**
     * Collects one string per computing resource for a string-typed parameter. Throws
     * NoSuchParamException only when the task has no Requirements or no TaskResourceRequirements;
     * a single resource without the parameter is not an error and is only skipped. Example: three
     * resources where the second lacks OSNAME yield a two-element array holding the first and
     * third names.
     */
    protected String[] getStringValues(ComputingResourceParameterTypeNameType param)
        throws NoSuchParamException
    {
        Requirements req = null;
        TaskResourceRequirements taskResReq = null;
        String[] values = null;
        ArrayList<String> list = null;
        ComputingResourceResReqParamExplorer explorer = null;
                                       
        // Both null checks must run before the loop, since the loop dereferences taskResReq to get
        // the resource count.
        req = task.getRequirements();
        if(req == null)
            throw new NoSuchParamException("Requirements are not defined.");
        
        taskResReq = req.getTaskResourceRequirements();
        if(taskResReq == null)
            throw new NoSuchParamException("Resource requirements are not defined.");
        
        list = new ArrayList<String>();
        // One explorer serves every resource; explore must be called on it before each read so
        // that values come from the current resource and not the previous one.
        explorer = new ComputingResourceParamExplorerImpl();
        for(int i = 0; i < taskResReq.getComputingResourceCount(); i++) {
            explorer.explore(taskResReq.getComputingResource(i));
            // Reset on each pass so that a value from an earlier resource is never added again
            // when the switch sets nothing or the read throws.
            values = null;
            try {
                // A param with no case here, such as a numeric one, leaves values null, so every
                // resource is skipped and the result is empty.
                switch(param) {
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
            } catch(NoSuchParamException e) {
                // a resource without this parameter is skipped
                values = null;
            }
            // Only the first string a resource reports is kept; any further values from the same
            // resource are dropped.
            if(values != null) list.add(values[0]);
        }
        
        // Copies into an array sized to the collected count; with no resources, or none that has
        // the parameter, this is a zero-length array, not null.
        return list.toArray(new String[0]);
    }
    
    /**
     * Numeric counterpart of getStringValues for computing-resource parameters. DOUBLE_VALUE takes
     * the first element of the explorer's array, while MIN_VALUE and MAX_VALUE take the single
     * bound. The same two null checks throw before any resource is read, and per-resource
     * NoSuchParamException is swallowed. Example with MIN_VALUE on MEMORY across resources whose
     * minimums are 512, missing and 1024: the result is {512, 1024}.
     */
    protected double[] getDoubleValues(ComputingResourceParameterTypeNameType param,
                                       ValueType valueType)
        throws NoSuchParamException
    {
        Requirements req = null;
        TaskResourceRequirements taskResReq = null;
        double[] values = null;
        // -1 marks "no bound read" for the MIN and MAX paths, so a bound the explorer reports as
        // exactly -1 cannot be told apart from an absent one and is dropped.
        double value = -1;
        ArrayList<Double> list = null;
        ComputingResourceResReqParamExplorer explorer = null;
                                       
        req = task.getRequirements();
        if(req == null)
            throw new NoSuchParamException("Requirements are not defined.");
        
        taskResReq = req.getTaskResourceRequirements();
        if(taskResReq == null)
            throw new NoSuchParamException("Resource requirements are not defined.");
        
        list = new ArrayList<Double>();
        explorer = new ComputingResourceParamExplorerImpl();
        for(int i = 0; i < taskResReq.getComputingResourceCount(); i++) {
            explorer.explore(taskResReq.getComputingResource(i));
            // Both holders are reset on every pass, because only one of them is set per call and a
            // stale value from the previous resource would otherwise be added.
            values = null;
            value = -1;
            try {
                // Only the seven computing-resource numeric parameters have cases; any other param
                // leaves both holders at their reset values, so nothing is added and the result is
                // empty.
                switch(param) {
                    case MEMORY:
                        switch(valueType) {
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
                        switch(valueType) {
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
                        switch(valueType) {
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
                        switch(valueType) {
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
                       // Ends the FREECPUS case so control does not fall through into CPUSPEED and
                       // overwrite the value just read.
                       break;
                    case CPUSPEED:
                        switch(valueType) {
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
                        switch(valueType) {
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
                        switch(valueType) {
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
            } catch(NoSuchParamException e) {
                // a resource without this parameter is skipped
                values = null;
                value = -1;
            }
            
            // The two branches match the holder each ValueType fills: the array path also needs a
            // non-empty array, because it reads index 0, while the bound path relies on the -1
            // marker.
            if(valueType == ValueType.DOUBLE_VALUE && values != null && values.length > 0) {
                list.add(values[0]);
            }
            else if(valueType != ValueType.DOUBLE_VALUE && value != -1) {
                list.add(value);
            }
        }
        
        // Unboxes the collected Double objects into a primitive array of the same length and
        // order; a zero-length list gives a zero-length array.
        values = new double[list.size()];
        for(int i = 0; i < list.size(); i++) {
            values[i] = list.get(i).doubleValue(); 
        }
        
        return values;
    }
    
    /**
     * Same algorithm as the computing-resource overload, selected at compile time by the enum type
     * of param. It still iterates computing resources and reads bandwidth, latency or capacity
     * through the same explorer, so the result has one entry per computing resource that carries
     * that network value.
     */
    protected double[] getDoubleValues(NetworkParameterTypeNameType param,
                                       ValueType valueType)
        throws NoSuchParamException
    {
        Requirements req = null;
        TaskResourceRequirements taskResReq = null;
        double[] values = null;
        double value = -1;
        ArrayList<Double> list = null;
        ComputingResourceResReqParamExplorer explorer = null;
                                       
        req = task.getRequirements();
        if(req == null)
            throw new NoSuchParamException("Requirements are not defined.");
        
        taskResReq = req.getTaskResourceRequirements();
        if(taskResReq == null)
            throw new NoSuchParamException("Resource requirements are not defined.");
        
        list = new ArrayList<Double>();
        explorer = new ComputingResourceParamExplorerImpl();
        for(int i = 0; i < taskResReq.getComputingResourceCount(); i++) {
            // The explorer is re-pointed for each index from 0 to getComputingResourceCount()
            // minus one, so the output order follows resource order with the skipped resources
            // removed.
            explorer.explore(taskResReq.getComputingResource(i));
            values = null;
            // Reset per resource for the same reason as in the computing-resource overload: a
            // failed or unmatched read must not carry over the previous resource's number.
            value = -1;
            try {
                switch(param) {
                    case BANDWIDTH:
                        switch(valueType) {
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
                        switch(valueType) {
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
                        switch(valueType) {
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
            } catch(NoSuchParamException e) {
                // a resource without this parameter is skipped
                values = null;
                value = -1;
            }

            // As above, an empty value array or a bound of -1 adds nothing; for example, latency
            // minimums of 5, -1 and 8 give {5, 8}.
            if(valueType == ValueType.DOUBLE_VALUE && values != null && values.length > 0) {
                list.add(values[0]);
            }
            else if(valueType != ValueType.DOUBLE_VALUE && value != -1) {
                list.add(value);
            }
        }
        
        // Builds the primitive result from the boxed list; length equals the number of resources
        // that contributed a value.
        values = new double[list.size()];
        for(int i = 0; i < list.size(); i++) {
            values[i] = list.get(i).doubleValue(); 
        }
        
        return values;
    }
    
    /**
     * Collects one range per computing resource for a numeric parameter. The explorer returns an
     * array of double arrays, and only its first inner array is kept for each resource. The outer
     * result holds those inner arrays as they are, without copying their contents, so its rows can
     * have any length the explorer produced.
     */
    protected double[][] getRangeValues(ComputingResourceParameterTypeNameType param)
        throws NoSuchParamException
    {
        Requirements req = null;
        TaskResourceRequirements taskResReq = null;
        double[][] values = null;
        ArrayList<double[]> list = null;
        ComputingResourceResReqParamExplorer explorer = null;
        
        req = task.getRequirements();
        if(req == null)
            throw new NoSuchParamException("Requirements are not defined.");
        
        taskResReq = req.getTaskResourceRequirements();
        if(taskResReq == null)
            throw new NoSuchParamException("Resource requirements are not defined.");
        
        list = new ArrayList<double[]>();
        explorer = new ComputingResourceParamExplorerImpl();
        for(int i = 0; i < taskResReq.getComputingResourceCount(); i++) {
            explorer.explore(taskResReq.getComputingResource(i));
            // Reset per resource so that a resource without the parameter, or a param with no case
            // below, contributes nothing instead of the previous resource's range.
            values = null;
            try {
                switch(param) {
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
            } catch(NoSuchParamException e) {
                // a resource without this parameter is skipped
                values = null;
            }
                        
            // Requires at least one inner array before reading index 0; a resource reporting an
            // empty range array is skipped like one without the parameter.
            if(values != null && values.length > 0) list.add(values[0]);
        }
        
        // Only the outer array is allocated; each row is the same array object taken from the
        // explorer's result.
        values = new double[list.size()][];
        for(int i = 0; i < list.size(); i++) values[i] = list.get(i);
        
        return values;
    }

    /**
     * Network variant of getRangeValues, dispatched on the NetworkParameterTypeNameType overload
     * and reading bandwidth, latency or capacity ranges from each computing resource through the
     * same reused explorer.
     */
    protected double[][] getRangeValues(NetworkParameterTypeNameType param)
        throws NoSuchParamException
    {
        Requirements req = null;
        TaskResourceRequirements taskResReq = null;
        double[][] values = null;
        ArrayList<double[]> list = null;
        ComputingResourceResReqParamExplorer explorer = null;
        
        req = task.getRequirements();
        if(req == null)
            throw new NoSuchParamException("Requirements are not defined.");
        
        taskResReq = req.getTaskResourceRequirements();
        if(taskResReq == null)
            throw new NoSuchParamException("Resource requirements are not defined.");
        
        list = new ArrayList<double[]>();
        explorer = new ComputingResourceParamExplorerImpl();
        for(int i = 0; i < taskResReq.getComputingResourceCount(); i++) {
            // explore must precede the range read for each index, since the explorer is shared
            // across iterations and answers for whichever resource it last explored.
            explorer.explore(taskResReq.getComputingResource(i));
            values = null;
            try {
                switch(param) {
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
            } catch(NoSuchParamException e) {
                // a resource without this parameter is skipped
                values = null;
            }
            // Keeps the first range of each resource that has a non-empty result, preserving
            // resource order among those kept.
            if(values != null && values.length > 0) list.add(values[0]);
        }
        
        // The outer length equals the number of contributing resources, which is zero when none
        // has the parameter; the method then returns an empty outer array, not null.
        values = new double[list.size()][];
        for(int i = 0; i < list.size(); i++) values[i] = list.get(i);
        
        return values;
    }

}
