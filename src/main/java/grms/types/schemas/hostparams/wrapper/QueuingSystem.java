/*
 * Contract for a view of one queuing system: create is handed a HostParameters document and a
 * frontend ComputingResource, and getFrontend and getFrontendId expose that frontend without
 * declaring exceptions. Queues and computing nodes come back as arrays, with an overload that
 * returns the nodes for a given QueueResource. Aggregate figures such as CPU count, memory, job
 * counts, free CPUs and averages are doubles and may throw NoSuchParamException or
 * UnknownParameter. The OS, CPU architecture and speed, and network getters each return one value
 * and also declare NotHomogeneous, and isHomogeneous is the matching query.
 */
package grms.types.schemas.hostparams.wrapper;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.exception.UnknownParameter;
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.wrapper.exception.NotHomogeneous;

public interface QueuingSystem 
{
	public void create(HostParameters hParams, ComputingResource frontend);
	public ComputingResource getFrontend();
	public QueueResource[] getQueues() throws UnknownParameter;
	public ComputingResource[] getComputingNodes() throws UnknownParameter;
	public ComputingResource[] getComputingNodes(QueueResource queue) throws UnknownParameter;
	
	public String getFrontendId();
	
	public double getCpuCnt() throws NoSuchParamException, UnknownParameter;
	public double getMemory() throws NoSuchParamException, UnknownParameter;
	public double getFreeMemory() throws NoSuchParamException, UnknownParameter;
	
	public double getJobsCount() throws NoSuchParamException, UnknownParameter;
	public double getRunningJobsCount() throws NoSuchParamException, UnknownParameter;
	public double getWaitingJobsCount() throws NoSuchParamException, UnknownParameter;
	
	public double getAvgFreeMemory() throws NoSuchParamException, UnknownParameter;
	public double getFreeCpus() throws NoSuchParamException, UnknownParameter;
	public double getAvgCpuLoad() throws NoSuchParamException, UnknownParameter;

	public boolean isHomogeneous();
	public String getOsName() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public String getOsRelease() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public String getOsVersion() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public String getOsType() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public String getCpuArch() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public double getCpuSpeed() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public double getBandwidth() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public double getLatency() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
	public double getCapacity() throws NoSuchParamException, UnknownParameter, NotHomogeneous;
}
