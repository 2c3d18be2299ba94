/*
 * Declares read access to the requirements of a Task, bound through wrap. String getters cover
 * operating-system fields, CPU architecture, application, host name, remote submission interface
 * and local resource manager. Numeric getters cover memory, free memory, CPU count, free CPUs, CPU
 * speed, disk space, free disk space, bandwidth, latency and capacity. Every getter returns an
 * array, so one requirement can carry several values for a field. Every getter also declares
 * NoSuchParamException.
 */
package grms.types.schemas.jobdesc.wrapper;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.jobdesc.Task;

public interface TaskRequirements {

	/**
	 * Interface members are implicitly public even without the modifier, so implementations must
	 * declare wrap public.
	 */
	void wrap(Task task);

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
	 * Each numeric quantity has four getters: a plain value, a min and a max as double[], and a
	 * range as double[][], one dimension deeper. Unlike the explorer, where min and max are a
	 * single double, here they are arrays.
	 */
	public double[] getMemory() throws NoSuchParamException;

	public double[] getMinMemory() throws NoSuchParamException;

	public double[] getMaxMemory() throws NoSuchParamException;

	public double[][] getRangeMemory() throws NoSuchParamException;

	public double[] getFreememory() throws NoSuchParamException;

	public double[] getMinFreememory() throws NoSuchParamException;

	public double[] getMaxFreememory() throws NoSuchParamException;

	public double[][] getRangFreememory() throws NoSuchParamException;

	public double[] getCpucount() throws NoSuchParamException;

	public double[] getMinCpucount() throws NoSuchParamException;

	public double[] getMaxCpucount() throws NoSuchParamException;

	public double[][] getRangeCpucount() throws NoSuchParamException;

	public double[] getFreecpus() throws NoSuchParamException;

	public double[] getMinFreecpus() throws NoSuchParamException;

	public double[] getMaxFreecpus() throws NoSuchParamException;

	public double[][] getRangeFreecpus() throws NoSuchParamException;

	/**
	 * No CPU load getters are declared here, unlike ComputingResourceJobDescParamExplorer, which
	 * has min, max and range accessors for CPU load.
	 */
	public double[] getCpuspeed() throws NoSuchParamException;

	public double[] getMinCpuspeed() throws NoSuchParamException;

	public double[] getMaxCpuspeed() throws NoSuchParamException;

	public double[][] getRangeCpuspeed() throws NoSuchParamException;

	public double[] getDiskspace() throws NoSuchParamException;

	public double[] getMinDiskspace() throws NoSuchParamException;

	public double[] getMaxDiskspace() throws NoSuchParamException;

	public double[][] getRangeDiskspace() throws NoSuchParamException;

	public double[] getFreediskspace() throws NoSuchParamException;

	public double[] getMinFreediskspace() throws NoSuchParamException;

	public double[] getMaxFreediskspace() throws NoSuchParamException;

	public double[][] getRangeFreediskspace() throws NoSuchParamException;

	/**
	 * Bandwidth and latency use the same four-getter pattern as the host quantities above, with
	 * nothing network-specific in their signatures.
	 */
	public double[] getBandwidth() throws NoSuchParamException;

	public double[] getMinBandwidth() throws NoSuchParamException;

	public double[] getMaxBandwidth() throws NoSuchParamException;

	public double[][] getRangeBandwidth() throws NoSuchParamException;

	public double[] getLatency() throws NoSuchParamException;

	public double[] getMinLatency() throws NoSuchParamException;

	public double[] getMaxLatency() throws NoSuchParamException;

	public double[][] getRangeLatency() throws NoSuchParamException;

	public double[] getCapacity() throws NoSuchParamException;

	public double[] getMinCapacity() throws NoSuchParamException;

	public double[] getMaxCapacity() throws NoSuchParamException;

	public double[][] getRangeCapacity() throws NoSuchParamException;
}
