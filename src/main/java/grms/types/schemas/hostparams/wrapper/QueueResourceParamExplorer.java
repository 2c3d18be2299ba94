/*
 * Contract for reading the parameters of one QueueResource, which explore receives. The
 * no-argument getters then read that queue, so explore comes first. Each getter returns an array:
 * names as String, priorities, nice and status as int, and job limits, counts and times as long.
 * getParam returns the raw QueueParameterType for any QueueParameterName, and every getter except
 * explore declares NoSuchParamException.
 */
package grms.types.schemas.hostparams.wrapper;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.hostparams.QueueParameterType;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.types.QueueParameterName;

public interface QueueResourceParamExplorer
{

	public void explore(QueueResource queueResource);

	public String[] getQueueName() throws NoSuchParamException;
	
	public int[] getPriority() throws NoSuchParamException;
	
	public int[] getDynamicPriority() throws NoSuchParamException;
	
	public int[] getNice() throws NoSuchParamException;
	
	public int[] getStatus() throws NoSuchParamException;
	
	public long[] getMaxJobs() throws NoSuchParamException;
	
	public long[] getMaxJobsRunning() throws NoSuchParamException;
	
	public long[] getMaxJobsPending() throws NoSuchParamException;
	
	public long[] getMaxWallTime() throws NoSuchParamException;
	
	public long[] getMaxCpuTime() throws NoSuchParamException;
	
	public long[] getJobsCount() throws NoSuchParamException;
	
	public long[] getRunningJobsCount() throws NoSuchParamException;
	
	public long[] getWaitingJobsCount() throws NoSuchParamException;
	
	public long[] getJobWaitingTime() throws NoSuchParamException;
	
	public QueueParameterType getParam(QueueParameterName paramName) throws NoSuchParamException;
}
