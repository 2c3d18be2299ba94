/*
 * Declares an explorer of computing-resource parameters for the job-description schema. It extends
 * the generic ComputingResourceParamExplorer, bound to the job-description resource,
 * network-parameter, computing-parameter and other-parameter types and to the two parameter-name
 * enums. It then adds, for each named quantity, a minimum and a maximum returned as one double and
 * a range returned as a two-dimensional array. Every accessor declares NoSuchParamException, and
 * setResourceTemplates takes the ResourceTemplatesType the explorer is given.
 */
package grms.types.schemas.jobdesc.wrapper;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.jobdesc.ComputingResourceNetParameterType;
import grms.types.schemas.jobdesc.ComputingResourceParameterType;
import grms.types.schemas.jobdesc.ComputingResourceType;
import grms.types.schemas.jobdesc.OtherParameterType;
import grms.types.schemas.jobdesc.ResourceTemplatesType;
import grms.types.schemas.jobdesc.types.ComputingParameterName;
import grms.types.schemas.jobdesc.types.NetworkParameterName;
import grms.types.schemas.utils.ComputingResourceParamExplorer;

public interface ComputingResourceJobDescParamExplorer
		extends
		ComputingResourceParamExplorer<ComputingResourceType, ComputingResourceNetParameterType, ComputingResourceParameterType, OtherParameterType, ComputingParameterName, NetworkParameterName> {

	/**
	 * Each quantity gets the same three accessors, so adding one means declaring all three with
	 * matching names.
	 */
	public double getMinMemory() throws NoSuchParamException;

	public double getMaxMemory() throws NoSuchParamException;

	/**
	 * The range accessors return double[][], one more dimension than the single double that min
	 * and max give; the layout of the inner arrays is left to implementations.
	 */
	public double[][] getRangeMemory() throws NoSuchParamException;

	public double getMinFreememory() throws NoSuchParamException;

	public double getMaxFreememory() throws NoSuchParamException;

	public double[][] getRangeFreememory() throws NoSuchParamException;

	public double getMinCpucount() throws NoSuchParamException;

	public double getMaxCpucount() throws NoSuchParamException;

	public double[][] getRangeCpucount() throws NoSuchParamException;

	public double getMinFreecpus() throws NoSuchParamException;

	public double getMaxFreecpus() throws NoSuchParamException;

	public double[][] getRangeFreecpus() throws NoSuchParamException;

	public double getMinCpuload() throws NoSuchParamException;

	public double getMaxCpuload() throws NoSuchParamException;

	public double[][] getRangeCpuload() throws NoSuchParamException;

	public double getMinCpuspeed() throws NoSuchParamException;

	public double getMaxCpuspeed() throws NoSuchParamException;

	public double[][] getRangeCpuspeed() throws NoSuchParamException;

	public double getMinDiskspace() throws NoSuchParamException;

	public double getMaxDiskspace() throws NoSuchParamException;

	public double[][] getRangeDiskspace() throws NoSuchParamException;

	public double getMinFreediskspace() throws NoSuchParamException;

	public double getMaxFreediskspace() throws NoSuchParamException;

	public double[][] getRangeFreediskspace() throws NoSuchParamException;

	/**
	 * Bandwidth and latency are declared with the same signatures as the computing quantities, not
	 * through a separate network-specific form.
	 */
	public double getMinBandwidth() throws NoSuchParamException;

	public double getMaxBandwidth() throws NoSuchParamException;

	public double[][] getRangeBandwidth() throws NoSuchParamException;

	public double getMinLatency() throws NoSuchParamException;

	public double getMaxLatency() throws NoSuchParamException;

	public double[][] getRangeLatency() throws NoSuchParamException;

	public double getMinCapacity() throws NoSuchParamException;

	public double getMaxCapacity() throws NoSuchParamException;

	public double[][] getRangeCapacity() throws NoSuchParamException;
	/**
	 * Interface members are implicitly public, so implementations must still declare this method
	 * public. It is the only method here that takes an argument and returns nothing.
	 */
	void setResourceTemplates(ResourceTemplatesType rtt);
}
