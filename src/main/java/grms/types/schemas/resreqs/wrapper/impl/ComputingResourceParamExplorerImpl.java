package grms.types.schemas.resreqs.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.resreqs.ComputingResourceBaseTypeItem;
import grms.types.schemas.resreqs.ComputingResourceNetParameterType;
import grms.types.schemas.resreqs.ComputingResourceParameterType;
import grms.types.schemas.resreqs.ComputingResourceType;
import grms.types.schemas.resreqs.OtherParameterType;
import grms.types.schemas.resreqs.ParameterBoundaryType;
import grms.types.schemas.resreqs.ParameterTypeChoice;
import grms.types.schemas.resreqs.ParameterTypeChoiceItem;
import grms.types.schemas.resreqs.ParameterValue;
import grms.types.schemas.resreqs.Range;
import grms.types.schemas.resreqs.StringValue;
import grms.types.schemas.resreqs.types.ComputingResourceParameterTypeNameType;
import grms.types.schemas.resreqs.types.NetworkParameterTypeNameType;
import grms.types.schemas.resreqs.wrapper.ComputingResourceResReqParamExplorer;

import java.util.ArrayList;

/**
 * ComputingResourceParamExplorerImpl is the implementation of the
 * ComputingResourceResReqParamExplorer interface. It provides methods to download
 * computing resource parameter values from a ComputingResourceType element.
 */
public class ComputingResourceParamExplorerImpl implements
		ComputingResourceResReqParamExplorer {
	/**
	 * Value of the “Computing Resource” element of the wrapped schema object.
	 */
	protected ComputingResourceType computingResource;

	/**
	 * Downloads the selected parameter value out of the wrapped object.
	 * @param name parameter name
	 * @return ComputingResourceParameterType object containing parameter values
	 * @throws NoSuchParamException if the requested parameter is not defined
	 */
	@Override
	public ComputingResourceParameterType getHostParam(ComputingResourceParameterTypeNameType name)
		throws NoSuchParamException {
		
		// Returns the first host parameter, in item order, whose name equals the requested one.
		// Items that carry a network or other parameter instead of a host parameter are skipped.
		ComputingResourceBaseTypeItem crItem = null;
		boolean found = false;
		ComputingResourceParameterType hostParam = null;
		
		// A missing resource is reported with the same checked exception as a missing parameter,
		// so explore must be called before any lookup.
		if (computingResource == null) {
			throw new NoSuchParamException("Computing resource is unavailable. Please set computing resource before exploring its values."); 
		}
		// The !found guard ends the loop right after the match, so hostParam still holds the
		// matched parameter; without it later items would overwrite it.
		for (int i = 0; i < computingResource.getComputingResourceBaseTypeItemCount() 
			&& !found; i++) {
			crItem = computingResource.getComputingResourceBaseTypeItem(i);
			hostParam = crItem.getHostParameter();
			if (hostParam != null) {
				if (hostParam.getName().equals(name)) {
					found = true;
				}
			}
		}
		// On a miss hostParam may still hold the last non-matching host parameter, so the flag,
		// not a null check, decides whether to throw. A resource with no items also ends here.
		if (!found) {
			throw new NoSuchParamException(name, "Parameter is not defined.");
		}
		return hostParam;
	}
	
	/**
	 * Downloads the selected parameter value out of the wrapped object. 
	 * @param name parameter name
	 * @return ComputingResourceNetParameterType object containing
	 *  parameter values
	 * @throws NoSuchParamException if the requested parameter is not defined
	 */
	@Override
	public ComputingResourceNetParameterType getNetParam(NetworkParameterTypeNameType name)
		throws NoSuchParamException {
		
		// Same search as getHostParam, run over the network parameters of the items; the first
		// match in item order wins.
		ComputingResourceBaseTypeItem crItem = null;
		boolean found = false;
		ComputingResourceNetParameterType netParam = null;
		
		if (computingResource == null) {
			throw new NoSuchParamException("Computing resource is unavailable. Please set computing resource before exploring its values."); 
		}
		for (int i = 0; i < computingResource.getComputingResourceBaseTypeItemCount() 
			&& !found; i++) {
			crItem = computingResource.getComputingResourceBaseTypeItem(i);
			netParam = crItem.getNetworkParameter();
			if (netParam != null) {
				if (netParam.getName().equals(name)) {
					found = true;
				}
			}
		}
		// As in getHostParam, netParam can be non-null after a miss, so only the flag is reliable
		// here.
		if (!found) {
			throw new NoSuchParamException(name, "Parameter is not defined.");
		}
		return netParam;
	}

	/**
	 * Downloads the selected parameter value out of the wrapped object. 
	 * @param name parameter name
	 * @return OtherParameterType object containing
	 *  parameter values
	 * @throws NoSuchParamException if the requested parameter is not defined
	 */
	@Override
	public OtherParameterType getOtherParam(String name)
		throws NoSuchParamException {
		
		// Same search over the other parameters. The name is compared with String.equals, so the
		// match is exact and case-sensitive.
		ComputingResourceBaseTypeItem crItem = null;
		boolean found = false;
		OtherParameterType otherParam = null;
		
		if (computingResource == null) {
			throw new NoSuchParamException("Computing resource is unavailable. Please set computing resource before exploring its values."); 
		}
		for (int i = 0; i < computingResource.getComputingResourceBaseTypeItemCount() 
			&& !found; i++) {
			crItem = computingResource.getComputingResourceBaseTypeItem(i);
			otherParam = crItem.getOtherParameter();
			if (otherParam != null) {
				if (otherParam.getName().equals(name)) {
					found = true;
				}
			}
		}
		if (!found) {
			// Unlike the host and network searches, the message repeats the name because it is a
			// free-form string rather than an enumerated type.
			throw new NoSuchParamException(name, "Parameter " + name 
					+ " is not defined.");
		}
		return otherParam;
	}

	/**
	 * Returns the value of the <em>application</em> element.
	 * @return value of the <em>application</em> element
	 * @throws NoSuchParamException if the <em>application</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getApplicationName() throws NoSuchParamException {
		// String getters read the StringValue array of the first host parameter with the matching
		// name. A parameter without string values throws rather than returning an empty result.
		return getParamStringValue(ComputingResourceParameterTypeNameType.APPLICATION);
	}
	
	/**
	 * Returns the value of the <em>cpuarch</em> element.
	 * @return value of the <em>cpuarch</em> element
	 * @throws NoSuchParamException if the <em>cpuarch</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getCpuarch() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.CPUARCH);
	}
	
	/**
	 * Returns the value of the <em>cpucount</em> element.
	 * @return value of the <em>cpucount</em> element
	 * @throws NoSuchParamException if the <em>cpucount</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getCpucount() throws NoSuchParamException {
		// Numeric getters return only the single ParameterValue entries of the parameter. Range
		// entries are skipped here and are read through the getRange methods instead.
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.CPUCOUNT);
	}
	
	/**
	 * Always throws NoSuchParamException because the <em>cpuload</em> element
	 * is not supported.
	 * @throws NoSuchParamException
	 */
	@Override
	public double[] getCpuLoad() throws NoSuchParamException {
		// Thrown without searching, so a cpuload parameter present in the element is never
		// returned by this getter.
		throw new NoSuchParamException("cpuload");
	}

	/**
	 * Returns the value of the <em>cpuspeed</em> element.
	 * @return value of the <em>cpuspeed</em> element
	 * @throws NoSuchParamException if the <em>cpuspeed</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getCpuspeed() throws NoSuchParamException {
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.CPUSPEED);
	}

	/**
	 * Returns the value of the <em>diskspace</em> element.
	 * @return value of the <em>diskspace</em> element
	 * @throws NoSuchParamException if the <em>diskspace</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getDiskspace() throws NoSuchParamException {
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.DISKSPACE);
	}
	
	/**
	 * Returns the value of the <em>freecpus</em> element.
	 * @return value of the <em>freecpus</em> element
	 * @throws NoSuchParamException if the <em>freecpus</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getFreecpus() throws NoSuchParamException {
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.FREECPUS);
	}

	/**
	 * Returns the value of the <em>freediskspace</em> element.
	 * @return value of the <em>freediskspace</em> element
	 * @throws NoSuchParamException if the <em>freediskspace</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getFreediskspace() throws NoSuchParamException {
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.FREEDISKSPACE);
	}

	/**
	 * Returns the value of the <em>freememory</em> element.
	 * @return value of the <em>freememory</em> element
	 * @throws NoSuchParamException if the <em>freememory</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getFreememory() throws NoSuchParamException {
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.FREEMEMORY);
	}

	/**
	 * Returns the value of the <em>hostname</em> element.
	 * @return value of the <em>hostname</em> element
	 * @throws NoSuchParamException if the <em>hostname</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getHostname() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.HOSTNAME);
	}

	/**
	 * Returns the value of the <em>localresourcemanager</em> element.
	 * @return value of the <em>localresourcemanager</em> element
	 * @throws NoSuchParamException if the <em>localresourcemanager</em> element
	 *  is not described in the resource requirements element
	 */
	@Override
	public String[] getLocalResourceManager() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.LOCALRESOURCEMANAGER);
	}

	/**
	 * Returns the value of the <em>memory</em> element.
	 * @return value of the <em>memory</em> element
	 * @throws NoSuchParamException if the <em>memory</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getMemory() throws NoSuchParamException {
		return getParamDoubleValue(ComputingResourceParameterTypeNameType.MEMORY);
	}
	
	/**
	 * Returns the value of the <em>osname</em> element.
	 * @return value of the <em>osname</em> element
	 * @throws NoSuchParamException if the <em>osname</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getOsname() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.OSNAME);
	}

	/**
	 * Returns the value of the <em>osrelease</em> element.
	 * @return value of the <em>osrelease</em> element
	 * @throws NoSuchParamException if the <em>osrelease</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getOsrelease() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.OSRELEASE);
	}

	/**
	 * Returns the value of the <em>ostype</em> element.
	 * @return value of the <em>ostype</em> element
	 * @throws NoSuchParamException if the <em>ostype</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getOstype() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.OSTYPE);
	}

	/**
	 * Returns the value of the <em>osversion</em> element.
	 * @return value of the <em>osversion</em> element
	 * @throws NoSuchParamException if the <em>osversion</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public String[] getOsversion() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.OSVERSION);
	}

	/**
	 * Returns the value of the <em>remotesubmissioninterface</em> element.
	 * @return value of the <em>remotesubmissioninterface</em> element
	 * @throws NoSuchParamException if the <em>remotesubmissioninterface</em> 
	 * element is not described in the resource requirements element
	 */
	@Override
	public String[] getRemoteSubmissionInterface() throws NoSuchParamException {
		return getParamStringValue(ComputingResourceParameterTypeNameType.REMOTESUBMISSIONINTERFACE);
	}

	/**
	 * Returns the value of the <em>bandwidth</em> element.
	 * @return value of the <em>bandwidth</em> element
	 * @throws NoSuchParamException if the <em>bandwidth</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getBandwidth() throws NoSuchParamException {
		// BANDWIDTH is a network name, so the NetworkParameterTypeNameType overload is chosen at
		// compile time and the network parameters are searched, not the host ones.
		return getParamDoubleValue(NetworkParameterTypeNameType.BANDWIDTH);
	}

	/**
	 * Returns the value of the <em>latency</em> element.
	 * @return value of the <em>latency</em> element
	 * @throws NoSuchParamException if the <em>latency</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getLatency() throws NoSuchParamException {
		return getParamDoubleValue(NetworkParameterTypeNameType.LATENCY);
	}

	/**
	 * Returns the value of the <em>capacity</em> element.
	 * @return value of the <em>capacity</em> element
	 * @throws NoSuchParamException if the <em>capacity</em> element is not
	 *  described in the resource requirements element
	 */
	@Override
	public double[] getCapacity() throws NoSuchParamException {
		return getParamDoubleValue(NetworkParameterTypeNameType.CAPACITY);
	}

	/**
	 * Uses the supplied computing resource element.
	 * @param computingResource computing resource element
	 */
	@Override
	public void explore(ComputingResourceType computingResource) {
		// Keeps the given reference, so later changes to the element are seen by the getters. A
		// null argument is accepted, and every lookup then throws NoSuchParamException.
		this.computingResource = computingResource;
	}
	
	/**
	 * Returns the maximum value of the <em>bandwidth</em> element.
	 * @return the maximum value of the <em>bandwidth</em> element
	 * @throws NoSuchParamException if the <em>bandwidth</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxBandwidth() throws NoSuchParamException {
		// Reads the Max boundary of the network parameter. A parameter that exists but has no Max
		// boundary still throws.
		return getParamMaxValue(NetworkParameterTypeNameType.BANDWIDTH);
	}

	/**
	 * Returns the maximum value of the <em>capacity</em> element.
	 * @return the maximum value of the <em>capacity</em> element
	 * @throws NoSuchParamException if the <em>capacity</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxCapacity() throws NoSuchParamException {
		return getParamMaxValue(NetworkParameterTypeNameType.CAPACITY);
		
	}
	
	/**
	 * Returns the maximum value of the <em>cpucount</em> element.
	 * @return the maximum value of the <em>cpucount</em> element
	 * @throws NoSuchParamException if the <em>cpucount</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxCpucount() throws NoSuchParamException {
		// Reads only the Max boundary. A parameter given solely as values or ranges, without a Max
		// boundary, throws NoSuchParamException.
		return getParamMaxValue(ComputingResourceParameterTypeNameType.CPUCOUNT);
		
	}
	
	/**
	 * Always throws NoSuchParamException because the <em>cpuload</em> element
	 * is not supported.
	 * @throws NoSuchParamException
	 */
	public double getMaxCpuload() throws NoSuchParamException {
		// Rejected in the same way as getCpuLoad, for consistency with the other cpuload getters.
		throw new NoSuchParamException("cpuload");
	}

	/**
	 * Returns the maximum value of the <em>cpuspeed</em> element.
	 * @return the maximum value of the <em>cpuspeed</em> element
	 * @throws NoSuchParamException if the <em>cpuspeed</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxCpuspeed() throws NoSuchParamException {
		return getParamMaxValue(ComputingResourceParameterTypeNameType.CPUSPEED);
		
	}
	
	/**
	 * Returns the maximum value of the <em>diskspace</em> element.
	 * @return the maximum value of the <em>diskspace</em> element
	 * @throws NoSuchParamException if the <em>diskspace</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxDiskspace() throws NoSuchParamException {
		return getParamMaxValue(ComputingResourceParameterTypeNameType.DISKSPACE);

	}

	/**
	 * Returns the maximum value of the <em>freecpus</em> element.
	 * @return the maximum value of the <em>freecpus</em> element
	 * @throws NoSuchParamException if the <em>freecpus</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxFreecpus() throws NoSuchParamException {
		return getParamMaxValue(ComputingResourceParameterTypeNameType.FREECPUS);
		
	}

	/**
	 * Returns the maximum value of the <em>freediskspace</em> element.
	 * @return the maximum value of the <em>freediskspace</em> element
	 * @throws NoSuchParamException if the <em>freediskspace</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxFreediskspace() throws NoSuchParamException {
		return getParamMaxValue(ComputingResourceParameterTypeNameType.FREEDISKSPACE);
		
	}

	/**
	 * Returns the maximum value of the <em>freememory</em> element.
	 * @return the maximum value of the <em>freememory</em> element
	 * @throws NoSuchParamException if the <em>freememory</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxFreememory() throws NoSuchParamException {
		return getParamMaxValue(ComputingResourceParameterTypeNameType.FREEMEMORY);
		
	}

	/**
	 * Returns the maximum value of the <em>latency</em> element.
	 * @return the maximum value of the <em>latency</em> element
	 * @throws NoSuchParamException if the <em>latency</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxLatency() throws NoSuchParamException {
		return getParamMaxValue(NetworkParameterTypeNameType.LATENCY);
	}

	/**
	 * Returns the maximum value of the <em>memory</em> element.
	 * @return the maximum value of the <em>memory</em> element
	 * @throws NoSuchParamException if the <em>memory</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMaxMemory() throws NoSuchParamException {
		return getParamMaxValue(ComputingResourceParameterTypeNameType.MEMORY);
	}

	/**
	 * Returns the minimal value of the <em>bandwidth</em> element.
	 * @return the minimal value of the <em>bandwidth</em> element
	 * @throws NoSuchParamException if the <em>bandwidth</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinBandwidth() throws NoSuchParamException {
		return getParamMinValue(NetworkParameterTypeNameType.BANDWIDTH);
		
	}

	/**
	 * Returns the minimal value of the <em>capacity</em> element.
	 * @return the minimal value of the <em>capacity</em> element
	 * @throws NoSuchParamException if the <em>capacity</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinCapacity() throws NoSuchParamException {
		return getParamMinValue(NetworkParameterTypeNameType.CAPACITY);
	}

	/**
	 * Returns the mimial value of the <em>cpucount</em> element.
	 * @return the minimal value of the <em>cpucount</em> element
	 * @throws NoSuchParamException if the <em>cpucount</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinCpucount() throws NoSuchParamException {
		// Reads only the Min boundary. Nothing checks that it does not exceed the Max boundary of
		// the same parameter.
		return getParamMinValue(ComputingResourceParameterTypeNameType.CPUCOUNT);
		
	}

	/**
	 * Always throws NoSuchParamException because the <em>cpuload</em> element
	 * is not supported.
	 * @throws NoSuchParamException
	 */
	public double getMinCpuload() throws NoSuchParamException {
		throw new NoSuchParamException("cpuload");
	}

	/**
	 * Returns the minimal value of the <em>cpuspeed</em> element.
	 * @return the minimal value of the <em>cpuspeed</em> element
	 * @throws NoSuchParamException if the <em>cpuspeed</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinCpuspeed() throws NoSuchParamException {
		return getParamMinValue(ComputingResourceParameterTypeNameType.CPUSPEED);
	}

	/**
	 * Returns the minimal value of the <em>diskspace</em> element.
	 * @return the minimal value of the <em>diskspace</em> element
	 * @throws NoSuchParamException if the <em>diskspace</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinDiskspace() throws NoSuchParamException {
		return getParamMinValue(ComputingResourceParameterTypeNameType.DISKSPACE);
		
	}

	/**
	 * Returns the minimal value of the <em>freecpus</em> element.
	 * @return the minimal value of the <em>freecpus</em> element
	 * @throws NoSuchParamException if the <em>freecpus</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinFreecpus() throws NoSuchParamException {
		return getParamMinValue(ComputingResourceParameterTypeNameType.FREECPUS);
	}

	/**
	 * Returns the minimal value of the <em>freediskspace</em> element.
	 * @return the minimal value of the <em>freediskspace</em> element
	 * @throws NoSuchParamException if the <em>freediskspace</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinFreediskspace() throws NoSuchParamException {
		return getParamMinValue(ComputingResourceParameterTypeNameType.FREEDISKSPACE);
	}

	/**
	 * Returns the minimal value of the <em>freememory</em> element.
	 * @return the minimal value of the <em>freememory</em> element
	 * @throws NoSuchParamException if the <em>freememory</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinFreememory() throws NoSuchParamException {
		return getParamMinValue(ComputingResourceParameterTypeNameType.FREEMEMORY);
		
	}

	/**
	 * Returns the minimal value of the <em>latency</em> element.
	 * @return the minimal value of the <em>latency</em> element
	 * @throws NoSuchParamException if the <em>latency</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinLatency() throws NoSuchParamException {
		return getParamMinValue(NetworkParameterTypeNameType.LATENCY);
	}

	/**
	 * Returns the minimal value of the <em>memory</em> element.
	 * @return the minimal value of the <em>memory</em> element
	 * @throws NoSuchParamException if the <em>memory</em> element is not
	 *  described in the resource requirements element
	 */
	public double getMinMemory() throws NoSuchParamException {
		return getParamMinValue(ComputingResourceParameterTypeNameType.MEMORY);
	}

	/**
	 * Returns the range value of the <em>bandwidth</em> element.
	 * @return the range value of the <em>bandwidth</em> element
	 * @throws NoSuchParamException if the <em>bandwidth</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeBandwidth() throws NoSuchParamException {
		// Each returned row is one Range entry of the network parameter, as {min, max}.
		return getParamRangeValue(NetworkParameterTypeNameType.BANDWIDTH);
	}

	/**
	 * Returns the range value of the <em>capacity</em> element.
	 * @return the range value of the <em>capacity</em> element
	 * @throws NoSuchParamException if the <em>capacity</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeCapacity() throws NoSuchParamException {
		return getParamRangeValue(NetworkParameterTypeNameType.CAPACITY);
		
	}

	/**
	 * Returns the range value of the <em>cpucount</em> element.
	 * @return the range value of the <em>cpucount</em> element
	 * @throws NoSuchParamException if the <em>cpucount</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeCpucount() throws NoSuchParamException {
		// Only Range entries count here. A parameter listed only as single values returns a
		// zero-length array rather than throwing.
		return getParamRangeValue(ComputingResourceParameterTypeNameType.CPUCOUNT);
		
	}

	/**
	 * Always throws NoSuchParamException because the <em>cpuload</em> element
	 * is not supported.
	 * @throws NoSuchParamException
	 */
	public double[][] getRangeCpuload() throws NoSuchParamException {
		throw new NoSuchParamException("cpuload");
	}

	/**
	 * Returns the range value of the <em>cpuspeed</em> element.
	 * @return the range value of the <em>cpuspeed</em> element
	 * @throws NoSuchParamException if the <em>cpuspeed</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeCpuspeed() throws NoSuchParamException {
		return getParamRangeValue(ComputingResourceParameterTypeNameType.CPUSPEED);
	}
	
	/**
	 * Returns the range value of the <em>diskspace</em> element.
	 * @return the range value of the <em>diskspace</em> element
	 * @throws NoSuchParamException if the <em>diskspace</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeDiskspace() throws NoSuchParamException {
		return getParamRangeValue(ComputingResourceParameterTypeNameType.DISKSPACE);
		
	}

	/**
	 * Returns the range value of the <em>freecpus</em> element.
	 * @return the range value of the <em>freecpus</em> element
	 * @throws NoSuchParamException if the <em>freecpus</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeFreecpus() throws NoSuchParamException {
		return getParamRangeValue(ComputingResourceParameterTypeNameType.FREECPUS);
		
	}

	/**
	 * Returns the range value of the <em>freediskspace</em> element.
	 * @return the range value of the <em>freediskspace</em> element
	 * @throws NoSuchParamException if the <em>freediskspace</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeFreediskspace() throws NoSuchParamException {
		return getParamRangeValue(ComputingResourceParameterTypeNameType.FREEDISKSPACE);
		
	}

	/**
	 * Returns the range value of the <em>freememory</em> element.
	 * @return the range value of the <em>freememory</em> element
	 * @throws NoSuchParamException if the <em>freememory</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeFreememory() throws NoSuchParamException {
		return getParamRangeValue(ComputingResourceParameterTypeNameType.FREEMEMORY);
	}

	/**
	 * Returns the range value of the <em>latency</em> element.
	 * @return the range value of the <em>latency</em> element
	 * @throws NoSuchParamException if the <em>latency</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeLatency() throws NoSuchParamException {
		return getParamRangeValue(NetworkParameterTypeNameType.LATENCY);
		
	}

	/**
	 * Returns the range value of the <em>memory</em> element.
	 * @return the range value of the <em>memory</em> element
	 * @throws NoSuchParamException if the <em>momory</em> element is not
	 *  described in the resource requirements element
	 */
	public double[][] getRangeMemory() throws NoSuchParamException {
		return getParamRangeValue(ComputingResourceParameterTypeNameType.MEMORY);
	}

	/**
	 * Returns the MinValue element of the selected parameter.
	 * @param name selected parameter
	 * @return min value of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double getParamMinValue(
			ComputingResourceParameterTypeNameType name)
	throws NoSuchParamException {
		// Used by every getMin method that takes a host parameter name.
		ComputingResourceParameterType hostParam = null;
		ParameterBoundaryType pbt = null;
		
		// getHostParam throws first if the parameter itself is missing, so the null check below
		// only covers a parameter that has no Min boundary.
		hostParam = getHostParam(name);
		pbt = hostParam.getMin();
		if (pbt == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		// The boundary content is returned unchanged, with no unit conversion and no comparison
		// against Max.
		return pbt.getContent();		
	}
	
	/**
	 * Returns the MaxValue element of the selected parameter.
	 * @param name selected parameter
	 * @return max value of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double getParamMaxValue(
			ComputingResourceParameterTypeNameType name)
	throws NoSuchParamException {
		ComputingResourceParameterType hostParam = null;
		ParameterBoundaryType pbt = null;
		
		// The lookup and its failure modes are the same as in getParamMinValue; only the Max
		// boundary is read.
		hostParam = getHostParam(name);
		pbt = hostParam.getMax();
		if (pbt == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		return pbt.getContent();		
	}

	/**
	 * Returns the double values of the <em>ParameterTypeChoice</em> element of 
	 * the selected parameter.
	 * @param name selected parameter
	 * @return double values of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double[] getParamDoubleValue(
			ComputingResourceParameterTypeNameType name)
	throws NoSuchParamException {
		
		double[] value = null;
		ArrayList<Double> list = null;
		ComputingResourceParameterType hostParam = null;
		ParameterTypeChoice choice = null;
		ParameterTypeChoiceItem choiceItem = null;
		ParameterValue paramValue = null;
		
		// A parameter without a choice element throws, but one whose items are all ranges passes
		// this check and returns an empty array.
		hostParam = getHostParam(name);
		choice = hostParam.getParameterTypeChoice();
		if (choice == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		list = new ArrayList<Double> ();
		// Items keep their document order. Example: value 2, range 4..8, value 16 give {2.0,
		// 16.0}.
		for (int i = 0; i < choice.getParameterTypeChoiceItemCount(); i++) {
			choiceItem = choice.getParameterTypeChoiceItem(i);
			paramValue = choiceItem.getParameterValue();
			if (paramValue != null) {
				list.add(Double.valueOf(paramValue.getContent()));
			}
		}
		// Unboxes the list into a primitive array of exactly the collected size.
		value = new double[list.size()];
		for (int i = 0; i < value.length; i++) {
			value[i] = list.get(i).doubleValue();
		}
		return value;
	}
	
	/**
	 * Returns the string values of the selected parameter.
	 * @param name selected parameter
	 * @return string values of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected String[] getParamStringValue(
			ComputingResourceParameterTypeNameType name)
	throws NoSuchParamException {
		
		String[] value = null;
		StringValue[] stringValue = null;
		ComputingResourceParameterType hostParam = null;

		hostParam = getHostParam(name);
		// A null array throws. An empty array passes the check and is returned as an empty result.
		stringValue = hostParam.getStringValue();
		if (stringValue == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		value = new String[stringValue.length];
		for (int i = 0; i < value.length; i++) {
			// Entries keep their order, and duplicates are kept as well.
			value[i] = stringValue[i].getValue();
		}
		return value;
	}
	
	/**
	 * Returns the range values of the <em>ParameterTypeChoice</em> element of 
	 * the selected parameter.
	 * @param name selected parameter
	 * @return 2D array of double values of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double[][] getParamRangeValue(
			ComputingResourceParameterTypeNameType name)
	throws NoSuchParamException {
		
		double[][] value = null;
		ArrayList<Double> list = null;
		ComputingResourceParameterType hostParam = null;
		ParameterTypeChoice choice = null;
		ParameterTypeChoiceItem choiceItem = null;
		Range paramValue = null;
		
		// A parameter without a choice element throws; one holding only single values returns a
		// zero-length array.
		hostParam = getHostParam(name);
		choice = hostParam.getParameterTypeChoice();
		if (choice == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		list = new ArrayList<Double> ();
		for (int i = 0; i < choice.getParameterTypeChoiceItemCount(); i++) {
			choiceItem = choice.getParameterTypeChoiceItem(i);
			// Each Range adds its min and then its max, so the list always has an even length and
			// pairs stay adjacent.
			paramValue = choiceItem.getRange();
			if (paramValue != null) {
				list.add(Double.valueOf(paramValue.getMin().getContent()));
				list.add(Double.valueOf(paramValue.getMax().getContent()));
			}
		}
		// Rows are {min, max} exactly as stored, without sorting or validation. Example: ranges
		// 1..4 and 8..16 give the list [1, 4, 8, 16] and the rows {{1, 4}, {8, 16}}.
		value = new double[list.size() / 2][2];
		int i = 0;
		int j = 0;
		// i steps over pairs and j over rows. Because both values of a pair are added together, i
		// + 1 always lies within the list.
		while (i < list.size()) {
			value[j][0] = list.get(i).doubleValue();
			value[j][1] = list.get(i + 1).doubleValue();
			i = i + 2;
			j++;
		}
		return value;
	}
	
	/**
	 * Returns the MinValue element of the selected parameter.
	 * @param name selected parameter
	 * @return min value of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double getParamMinValue(
			NetworkParameterTypeNameType name)
	throws NoSuchParamException {
		// Network counterpart of the host overload. The static type of name decides which one
		// runs, and this one searches only network parameters.
		ComputingResourceNetParameterType netParam = null;
		ParameterBoundaryType pbt = null;
		
		netParam = getNetParam(name);
		pbt = netParam.getMin();
		if (pbt == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		return pbt.getContent();		
	}
	
	/**
	 * Returns the MaxValue element of the selected parameter.
	 * @param name selected parameter
	 * @return max value of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double getParamMaxValue(
			NetworkParameterTypeNameType name)
	throws NoSuchParamException {
		ComputingResourceNetParameterType netParam = null;
		ParameterBoundaryType pbt = null;
		
		// getNetParam throws first for a missing parameter, so this check only covers a network
		// parameter that lacks a Max boundary.
		netParam = getNetParam(name);
		pbt = netParam.getMax();
		if (pbt == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		return pbt.getContent();		
	}

	/**
	 * Returns the double values of the <em>ParameterTypeChoice</em> element of 
	 * the selected parameter.
	 * @param name selected parameter
	 * @return double values of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double[] getParamDoubleValue(
			NetworkParameterTypeNameType name)
	throws NoSuchParamException {
		
		double[] value = null;
		ArrayList<Double> list = null;
		ComputingResourceNetParameterType netParam = null;
		ParameterTypeChoice choice = null;
		ParameterTypeChoiceItem choiceItem = null;
		ParameterValue paramValue = null;
		
		// Same rules as the host version: no choice element throws, and range-only items give an
		// empty array.
		netParam = getNetParam(name);
		choice = netParam.getParameterTypeChoice();
		if (choice == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		list = new ArrayList<Double> ();
		for (int i = 0; i < choice.getParameterTypeChoiceItemCount(); i++) {
			choiceItem = choice.getParameterTypeChoiceItem(i);
			paramValue = choiceItem.getParameterValue();
			if (paramValue != null) {
				list.add(Double.valueOf(paramValue.getContent()));
			}
		}
		value = new double[list.size()];
		for (int i = 0; i < value.length; i++) {
			value[i] = list.get(i).doubleValue();
		}
		return value;
	}
	
	/**
	 * Returns the string values of the selected parameter.
	 * @param name selected parameter
	 * @return string values of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected String[] getParamStringValue(
			NetworkParameterTypeNameType name)
	throws NoSuchParamException {
		
		String[] value = null;
		StringValue[] stringValue = null;
		ComputingResourceNetParameterType netParam = null;

		// Same rules as the host version: a null StringValue array throws and an empty one yields
		// an empty result.
		netParam = getNetParam(name);
		stringValue = netParam.getStringValue();
		if (stringValue == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		value = new String[stringValue.length];
		for (int i = 0; i < value.length; i++) {
			value[i] = stringValue[i].getValue();
		}
		return value;
	}
	
	/**
	 * Returns the range values of the <em>ParameterTypeChoice</em> element of 
	 * the selected parameter.
	 * @param name selected parameter
	 * @return 2D array of double values of parameter
	 * @throws NoSuchParamException if the selected parameter or its value is
	 *  not defined
	 */
	protected double[][] getParamRangeValue(
			NetworkParameterTypeNameType name)
	throws NoSuchParamException {
		
		double[][] value = null;
		ArrayList<Double> list = null;
		ComputingResourceNetParameterType netParam = null;
		ParameterTypeChoice choice = null;
		ParameterTypeChoiceItem choiceItem = null;
		Range paramValue = null;
		
		// Same pairing as the host version. Example: one range 10..100 gives {{10, 100}}.
		netParam = getNetParam(name);
		choice = netParam.getParameterTypeChoice();
		if (choice == null) {
			throw new NoSuchParamException("Value for " + name.value()
					+ " parameter is not defined."); 
		}
		list = new ArrayList<Double> ();
		for (int i = 0; i < choice.getParameterTypeChoiceItemCount(); i++) {
			choiceItem = choice.getParameterTypeChoiceItem(i);
			paramValue = choiceItem.getRange();
			if (paramValue != null) {
				list.add(Double.valueOf(paramValue.getMin().getContent()));
				list.add(Double.valueOf(paramValue.getMax().getContent()));
			}
		}
		value = new double[list.size() / 2][2];
		int i = 0;
		int j = 0;
		while (i < list.size()) {
			value[j][0] = list.get(i).doubleValue();
			value[j][1] = list.get(i + 1).doubleValue();
			i = i + 2;
			j++;
		}
		return value;
	}
}
