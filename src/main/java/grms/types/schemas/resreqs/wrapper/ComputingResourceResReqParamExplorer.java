/*
 * Declares a parameter explorer for computing resources in resource requirements, fixing the six
 * type arguments of the generic ComputingResourceParamExplorer to the resreqs resource,
 * network-parameter, computing-parameter, other-parameter and name-enumeration types. On top of
 * that it adds typed accessors, grouped per parameter, each group with a Min, a Max and a Range
 * getter. Every accessor throws NoSuchParamException, so a caller has to handle a missing
 * parameter rather than test for a sentinel value.
 */
package grms.types.schemas.resreqs.wrapper;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.resreqs.ComputingResourceNetParameterType;
import grms.types.schemas.resreqs.ComputingResourceParameterType;
import grms.types.schemas.resreqs.ComputingResourceType;
import grms.types.schemas.resreqs.OtherParameterType;
import grms.types.schemas.resreqs.types.ComputingResourceParameterTypeNameType;
import grms.types.schemas.resreqs.types.NetworkParameterTypeNameType;
import grms.types.schemas.utils.ComputingResourceParamExplorer;

/**
 * The binding ties this explorer to the resreqs schema classes; an explorer for another schema
 * would bind the same generic interface to its own types.
 */
public interface ComputingResourceResReqParamExplorer extends ComputingResourceParamExplorer<ComputingResourceType, ComputingResourceNetParameterType, ComputingResourceParameterType, OtherParameterType, ComputingResourceParameterTypeNameType, NetworkParameterTypeNameType> {
    public double getMinMemory() throws NoSuchParamException;

    public double getMaxMemory() throws NoSuchParamException;

    /**
     * Range getters return a two-dimensional array, while Min and Max return one double, so a
     * range can carry several rows; the row and column layout is left to implementations.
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


    /**
     * This group is one of eleven here; it has no counterpart in TaskRequirements.
     */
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


    public double getMinBandwidth() throws NoSuchParamException;

    public double getMaxBandwidth() throws NoSuchParamException;

    public double[][] getRangeBandwidth() throws NoSuchParamException;


    public double getMinLatency() throws NoSuchParamException;

    public double getMaxLatency() throws NoSuchParamException;

    public double[][] getRangeLatency() throws NoSuchParamException;


    public double getMinCapacity() throws NoSuchParamException;

    public double getMaxCapacity() throws NoSuchParamException;

    public double[][] getRangeCapacity() throws NoSuchParamException;
}
