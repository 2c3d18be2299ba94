/*
 * Declares typed accessors over the requirements of one resreqs Task, which is bound through wrap.
 * Nine getters return String arrays for text parameters. Ten numeric parameters each have a plain,
 * a Min and a Max getter, and all of them return double arrays. Array results let one requirement
 * hold several accepted values. Every accessor throws NoSuchParamException, so an absent parameter
 * is reported by an exception, not by an empty array or null.
 */
package grms.types.schemas.resreqs.wrapper;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.resreqs.Task;

public interface TaskRequirements {
    public void wrap(Task task);

    public String[] getOsname() throws NoSuchParamException;

    public String[] getOstype() throws NoSuchParamException;


    public String[] getCpuarch() throws NoSuchParamException;

    public String[] getOsversion() throws NoSuchParamException;

    public String[] getOsrelease() throws NoSuchParamException;

    public String[] getApplication() throws NoSuchParamException;

    public String[] getHostname() throws NoSuchParamException;

    public String[] getRemoteSubmissionInterface() throws NoSuchParamException;

    public String[] getLocalResourceManager() throws NoSuchParamException;

    /**
     * Unlike the explorer, the Min and Max getters here return arrays rather than one double, so a
     * task can state several bounds for the same parameter.
     */
    public double[] getMemory() throws NoSuchParamException;

    public double[] getMinMemory() throws NoSuchParamException;

    public double[] getMaxMemory() throws NoSuchParamException;

    public double[] getFreememory() throws NoSuchParamException;

    public double[] getMinFreememory() throws NoSuchParamException;

    public double[] getMaxFreememory() throws NoSuchParamException;

    public double[] getCpucount() throws NoSuchParamException;

    public double[] getMinCpucount() throws NoSuchParamException;

    public double[] getMaxCpucount() throws NoSuchParamException;

    public double[] getFreecpus() throws NoSuchParamException;

    public double[] getMinFreecpus() throws NoSuchParamException;

    public double[] getMaxFreecpus() throws NoSuchParamException;

    public double[] getCpuspeed() throws NoSuchParamException;

    public double[] getMinCpuspeed() throws NoSuchParamException;

    public double[] getMaxCpuspeed() throws NoSuchParamException;

    public double[] getDiskspace() throws NoSuchParamException;

    public double[] getMinDiskspace() throws NoSuchParamException;

    public double[] getMaxDiskspace() throws NoSuchParamException;

    public double[] getFreediskspace() throws NoSuchParamException;

    public double[] getMinFreediskspace() throws NoSuchParamException;

    public double[] getMaxFreediskspace() throws NoSuchParamException;

    public double[] getBandwidth() throws NoSuchParamException;

    public double[] getMinBandwidth() throws NoSuchParamException;

    public double[] getMaxBandwidth() throws NoSuchParamException;

    public double[] getLatency() throws NoSuchParamException;

    public double[] getMinLatency() throws NoSuchParamException;

    public double[] getMaxLatency() throws NoSuchParamException;

    public double[] getCapacity() throws NoSuchParamException;

    public double[] getMinCapacity() throws NoSuchParamException;

    public double[] getMaxCapacity() throws NoSuchParamException;
}
