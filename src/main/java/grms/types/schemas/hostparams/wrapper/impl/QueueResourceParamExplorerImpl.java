/*
 * Looks up typed values of one queue's parameters. explore stores the queue, and getParam scans
 * that queue's parameter list for a name. The int and long helpers parse every string value of the
 * parameter found, and each named getter picks one parameter name and one of these conversions.
 * Calling explore again switches every later lookup to the new queue.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.hostparams.QueueParameterType;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.types.QueueParameterName;
import grms.types.schemas.hostparams.wrapper.QueueResourceParamExplorer;

/**
 * Reads parameters from the single QueueResource set by explore, the way
 * ComputingResourceParamExplorerImpl reads a computing resource; until explore gets a non-null
 * queue, every lookup throws NoSuchParamException.
 */
public class QueueResourceParamExplorerImpl implements QueueResourceParamExplorer
{
	/**
	 * Null until explore is called, and explore(null) sets it back to null.
	 */
	protected QueueResource queueResource;

	/**
	 * No check is made here. A null queue is only reported later, by getParam.
	 */
	public void explore(QueueResource queueResource)
	{
		this.queueResource = queueResource;
	}

	/**
	 * Returns the first queue parameter whose name equals paramName.
	 */
	public QueueParameterType getParam(QueueParameterName paramName) throws NoSuchParamException
	{
		// Guarding here covers every getter, since each one reaches the queue through getParam.
		if(queueResource == null)
		{
			throw new NoSuchParamException("Queue resource is unavailable. Please set queue resource before exploring its values.");
		}
		
		QueueParameterType queueParam = null;
		// The count is re-read on every pass, and the loop stops at the first match. Later
		// parameters with the same name are never seen.
		for(int i = 0; i < queueResource.getQueueParameterCount(); i++)
		{
			queueParam = queueResource.getQueueParameter(i);
			if(queueParam.getName().equals(paramName))
			{
				return queueParam;
			}
		}
		// The exception carries paramName. The tests read it back with getParamName, for example
		// "nice".
		throw new NoSuchParamException(paramName, "Parameter is not defined.");
	}

	/**
	 * Converts every value with Integer.parseInt, keeping length and order.
	 */
	protected int[] getIntValue(QueueParameterName paramName) throws NoSuchParamException
	{
		// A value that is not a decimal integer makes Integer.parseInt throw
		// NumberFormatException, which passes through unwrapped. An empty value array gives an
		// empty int array.
		String[] sVal = getParam(paramName).getParamValue();
		int[] iVal = new int[sVal.length];
		for(int i = 0; i < iVal.length; i++)
		{
			// For the test queue q1, the priority values "10" and "20" become {10, 20}.
			iVal[i] = Integer.parseInt(sVal[i]);
		}
		
		return iVal;
	}

	/**
	 * Converts every value with Long.parseLong, keeping length and order.
	 */
	protected long[] getLongValue(QueueParameterName paramName) throws NoSuchParamException
	{
		String[] sVal = getParam(paramName).getParamValue();
		long[] lVal = new long[sVal.length];
		for(int i = 0; i < lVal.length; i++)
		{
			// Long parsing lets values beyond the int range through. The test's maximum wall time
			// of 86400000000 is larger than Integer.MAX_VALUE.
			lVal[i] = Long.parseLong(sVal[i]);
		}
		
		return lVal;
	}

	public String[] getQueueName() throws NoSuchParamException
	{
		// The queue name is the only getter that skips number parsing and returns the parameter's
		// strings as stored.
		return getParam(QueueParameterName.QUEUENAME).getParamValue();
	}

	public int[] getPriority() throws NoSuchParamException
	{
		return getIntValue(QueueParameterName.PRIORITY);
	}

	public int[] getDynamicPriority() throws NoSuchParamException
	{
		return getIntValue(QueueParameterName.DYNAMICPRIORITY);
	}

	public int[] getNice() throws NoSuchParamException
	{
		return getIntValue(QueueParameterName.NICE);
	}

	public int[] getStatus() throws NoSuchParamException
	{
		return getIntValue(QueueParameterName.STATUS);
	}

	public long[] getMaxJobs() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.MAXJOBS);
	}

	public long[] getMaxJobsRunning() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.MAXJOBSRUNNING);
	}

	public long[] getMaxJobsPending() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.MAXJOBSPENDING);
	}

	public long[] getMaxWallTime() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.MAXWALLTIME);
	}

	public long[] getMaxCpuTime() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.MAXCPUTIME);
	}

	public long[] getJobsCount() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.JOBSCOUNT);
	}

	public long[] getRunningJobsCount() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.RUNNINGJOBSCOUNT);
	}

	public long[] getWaitingJobsCount() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.WAITINGJOBSCOUNT);
	}

	public long[] getJobWaitingTime() throws NoSuchParamException
	{
		return getLongValue(QueueParameterName.JOBWAITINGTIME);
	}
}
