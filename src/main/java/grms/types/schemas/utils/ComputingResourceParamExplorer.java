package grms.types.schemas.utils;

import grms.types.schemas.exception.NoSuchParamException;

/**
 * Reads the parameters of one computing resource of any of the three schemas. explore sets the
 * resource; every lookup throws NoSuchParamException when no resource is set or the parameter is
 * missing.
 *
 * @param <R> the computing resource
 * @param <N> the network parameter
 * @param <H> the host parameter
 * @param <O> the other parameter
 * @param <CPN> the computing parameter name
 * @param <NPN> the network parameter name
 */
public interface ComputingResourceParamExplorer<R, N, H, O, CPN, NPN>
{
	public void explore(R computingResource);

	public H getHostParam(CPN paramName) throws NoSuchParamException;

	public N getNetParam(NPN paramName) throws NoSuchParamException;

	public O getOtherParam(String paramName) throws NoSuchParamException;

	public String[] getApplicationName() throws NoSuchParamException;

	public String[] getCpuarch() throws NoSuchParamException;

	public double[] getCpucount() throws NoSuchParamException;

	public double[] getCpuLoad() throws NoSuchParamException;

	public double[] getCpuspeed() throws NoSuchParamException;

	public double[] getDiskspace() throws NoSuchParamException;

	public double[] getFreecpus() throws NoSuchParamException;

	public double[] getFreediskspace() throws NoSuchParamException;

	public double[] getFreememory() throws NoSuchParamException;

	public String[] getHostname() throws NoSuchParamException;

	public String[] getLocalResourceManager() throws NoSuchParamException;

	public double[] getMemory() throws NoSuchParamException;

	public String[] getOsname() throws NoSuchParamException;

	public String[] getOsrelease() throws NoSuchParamException;

	public String[] getOstype() throws NoSuchParamException;

	public String[] getOsversion() throws NoSuchParamException;

	public String[] getRemoteSubmissionInterface() throws NoSuchParamException;

	public double[] getBandwidth() throws NoSuchParamException;

	public double[] getLatency() throws NoSuchParamException;

	public double[] getCapacity() throws NoSuchParamException;
}
