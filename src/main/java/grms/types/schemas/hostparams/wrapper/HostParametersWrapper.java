/*
 * Contract for reading a HostParameters document, which is passed to wrap. The accessors take no
 * document, so they read state that wrap sets up. They return queue and computing resources as
 * arrays or look one up by string id, and every accessor declares UnknownParameter.
 */
package grms.types.schemas.hostparams.wrapper;

import grms.types.schemas.exception.UnknownParameter;
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.QueueResource;

public interface HostParametersWrapper 
{
	public void wrap(HostParameters hostParameters);
	public QueueResource[] getQueueResources() throws UnknownParameter;
	public ComputingResource[] getComputingResources() throws UnknownParameter;
	public ComputingResource[] getStandaloneComputingResources() throws UnknownParameter;
	public QueueResource getQueueResource(String queueId) throws UnknownParameter;
	public ComputingResource getComputingResource(String crId) throws UnknownParameter;
	public ComputingResource[] getFrontends() throws UnknownParameter;
}
