/*
 * Binds the generic ComputingResourceParamExplorer to the host-parameters schema types: the
 * computing resource, its network, host and other parameter types, and the computing and network
 * parameter-name types. It adds no members of its own, and ComputingResourceParamExplorerImpl
 * implements it.
 */
package grms.types.schemas.hostparams.wrapper;

import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.ComputingResourceNetParameterType;
import grms.types.schemas.hostparams.ComputingResourceParameterType;
import grms.types.schemas.hostparams.OtherParameterType;
import grms.types.schemas.hostparams.types.ComputingParameterName;
import grms.types.schemas.hostparams.types.NetworkParameterName;
import grms.types.schemas.utils.ComputingResourceParamExplorer;

public interface ComputingResourceParameters 
extends ComputingResourceParamExplorer<ComputingResource, 
										ComputingResourceNetParameterType, 
										ComputingResourceParameterType, 
										OtherParameterType, 
										ComputingParameterName, 
										NetworkParameterName>
{

}
