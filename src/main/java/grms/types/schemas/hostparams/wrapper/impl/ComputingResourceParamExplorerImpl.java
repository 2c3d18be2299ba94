/*
 * Reads the host, network and free-form parameters of one ComputingResource set through explore.
 * explore must be called first, or every lookup throws NoSuchParamException. Each lookup scans the
 * resource's machine-parameter items in order and returns the first one whose parameter of the
 * requested kind has a matching name. The typed getters reach these scans through the
 * getParamValue overloads. Text parameters come back as their raw String arrays, and numeric ones
 * are parsed element by element into double arrays of the same length. The only shared state is
 * the computingResource field, which explore replaces.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.ComputingResourceNetParameterType;
import grms.types.schemas.hostparams.ComputingResourceParameterType;
import grms.types.schemas.hostparams.ComputingResourceType;
import grms.types.schemas.hostparams.ComputingResourceTypeItem;
import grms.types.schemas.hostparams.OtherParameterType;
import grms.types.schemas.hostparams.types.ComputingParameterName;
import grms.types.schemas.hostparams.types.NetworkParameterName;
import grms.types.schemas.hostparams.wrapper.ComputingResourceParameters;

public class ComputingResourceParamExplorerImpl implements ComputingResourceParameters
{
	/**
	 * Resource that every lookup reads; it is null until explore is called, and each later explore
	 * call replaces it.
	 */
	protected ComputingResource computingResource;
	
	/**
	 * Returns the host parameter of the first item whose name equals paramName. Items that carry
	 * no host parameter are skipped, and among duplicates the earliest wins.
	 */
	public ComputingResourceParameterType getHostParam(ComputingParameterName paramName) throws NoSuchParamException
	{
		if(computingResource == null)
		{
			// Checked before any scan, so a missing resource reaches callers as the declared
			// NoSuchParamException.
			throw new NoSuchParamException("Computing resource is unavailable. Please set computing resource before exploring its values.");
		}
		
		boolean found = false;
		ComputingResourceType machineParameters = null;
		ComputingResourceTypeItem crItem = null;
		ComputingResourceParameterType hostParam = null;
		
		machineParameters = computingResource.getMachineParameters();
		// The found test ends the loop right after a match, so later items cannot overwrite
		// hostParam.
		for(int i = 0; (i < machineParameters.getComputingResourceTypeItemCount()) && (found == false); i++)
		{
			crItem = machineParameters.getComputingResourceTypeItem(i);
			
			// This assignment runs for every item, so after a scan with no match hostParam holds
			// whatever the last item carried. The found flag, not hostParam, decides whether the
			// method returns or throws.
			if((hostParam = crItem.getHostParameter()) != null)
			{
				if(hostParam.getName().equals(paramName))
				{
					found = true;
				}
			}
			
		}
		// Covers both a scan with no matching item and an empty item list, where the loop body
		// never runs.
		if(found == false)
		{
			throw new NoSuchParamException(paramName, "Parameter is not defined.");
		}
		
		return hostParam;
	}

	/**
	 * Same scan as getHostParam, but over each item's network parameter, matched against a
	 * NetworkParameterName.
	 */
	public ComputingResourceNetParameterType getNetParam(NetworkParameterName paramName) throws NoSuchParamException
	{
		if(computingResource == null)
		{
			throw new NoSuchParamException("Computing resource is unavailable. Please set computing resource before exploring its values.");
		}
		
		boolean found = false;
		ComputingResourceType machineParameters = null;
		ComputingResourceTypeItem crItem = null;
		ComputingResourceNetParameterType netParam = null;
		
		machineParameters = computingResource.getMachineParameters();
		for(int i = 0; (i < machineParameters.getComputingResourceTypeItemCount()) && (found == false); i++)
		{
			crItem = machineParameters.getComputingResourceTypeItem(i);
			
			if((netParam = crItem.getNetworkParameter()) != null)
			{
				if(netParam.getName().equals(paramName))
				{
					found = true;
				}
			}
			
		}
		if(found == false)
		{
			throw new NoSuchParamException(paramName, "Parameter is not defined.");
		}
		
		return netParam;
	}
	
	/**
	 * Same first-match scan over free-form parameters, with the name given as a String and
	 * compared with equals.
	 */
	public OtherParameterType getOtherParam(String paramName) throws NoSuchParamException
	{
		if(computingResource == null)
		{
			throw new NoSuchParamException("Computing resource is unavailable. Please set computing resource before exploring its values.");
		}
		
		boolean found = false;
		ComputingResourceType machineParameters = null;
		ComputingResourceTypeItem crItem = null;
		OtherParameterType otherParam = null;
		
		machineParameters = computingResource.getMachineParameters();
		for(int i = 0; (i < machineParameters.getComputingResourceTypeItemCount()) && (found == false); i++)
		{
			crItem = machineParameters.getComputingResourceTypeItem(i);
			
			if((otherParam = crItem.getOtherParameter()) != null)
			{
				if(otherParam.getName().equals(paramName))
				{
					found = true;
				}
			}
			
		}
		if(found == false)
		{
			// Uses the String-name constructor, so the exception's getParamName returns paramName
			// unchanged and the message embeds it.
			throw new NoSuchParamException(paramName, "Parameter " + paramName + " is not defined.");
		}
		
		return otherParam;
	}
	
	/**
	 * The overload is chosen at compile time by the name's type: ComputingParameterName goes to
	 * the host-parameter scan and NetworkParameterName to the network scan. Lookup failures
	 * propagate unchanged.
	 */
	protected String[] getParamValue(ComputingParameterName cpName) throws NoSuchParamException
	{
		return getHostParam(cpName).getParamValue();
	}
	
	protected String[] getParamValue(NetworkParameterName npName) throws NoSuchParamException
	{
		return getNetParam(npName).getParamValue();
	}

	/**
	 * Text parameters are returned as the matched parameter's value array, unparsed.
	 */
	public String[] getApplicationName() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.APPLICATION);
	}

	public String[] getCpuarch() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.CPUARCH);
	}

	/**
	 * Parses each value with Double.parseDouble, keeping order and length: values {"2", "4"} give
	 * {2.0, 4.0}, and an empty value array gives an empty result. A non-numeric value throws the
	 * unchecked NumberFormatException, which the signature does not declare. The other numeric
	 * getters use the same loop.
	 */
	public double[] getCpucount() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.CPUCOUNT);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getCpuLoad() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.CPULOAD);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getCpuspeed() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.CPUSPEED);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getDiskspace() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.DISKSPACE);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getFreecpus() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.FREECPUS);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getFreediskspace() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.FREEDISKSPACE);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getFreememory() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.FREEMEMORY);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public String[] getHostname() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.HOSTNAME);
	}

	public String[] getLocalResourceManager() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.LOCALRESOURCEMANAGER);
	}

	public double[] getMemory() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(ComputingParameterName.MEMORY);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public String[] getOsname() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.OSNAME);
	}

	public String[] getOsrelease() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.OSRELEASE);
	}

	public String[] getOstype() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.OSTYPE);
	}

	public String[] getOsversion() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.OSVERSION);
	}

	public String[] getRemoteSubmissionInterface() throws NoSuchParamException
	{
		return getParamValue(ComputingParameterName.REMOTESUBMISSIONINTERFACE);
	}

	/**
	 * The numeric network getters use the same parse loop but resolve their NetworkParameterName
	 * through getNetParam rather than the host-parameter scan.
	 */
	public double[] getBandwidth() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(NetworkParameterName.BANDWIDTH);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getLatency() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(NetworkParameterName.LATENCY);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	public double[] getCapacity() throws NoSuchParamException
	{
		String[] sVal = null;
		double[] dVal = null;
		
		sVal = getParamValue(NetworkParameterName.CAPACITY);
		dVal = new double[sVal.length];
		for(int i = 0; i < dVal.length; i++)
		{
			dVal[i] = Double.parseDouble(sVal[i]);
		}
		
		return dVal;
	}

	/**
	 * Assigns the resource as given, with no check; passing null makes the following lookups throw
	 * NoSuchParamException until a resource is set again.
	 */
	public void explore(ComputingResource computingResource)
	{
		this.computingResource = computingResource;
	}
}
