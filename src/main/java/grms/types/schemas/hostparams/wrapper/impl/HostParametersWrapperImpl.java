/*
 * Holds one HostParameters object given through wrap and answers queries over its Resources list.
 * getComputingResources and getQueueResources walk every ResourcesItem and collect its non-null
 * computing or queue entry. The frontend, standalone and by-id queries all build on those two
 * collectors. Querying before wrap throws UnknownParameter, except for the by-id lookups given a
 * null id, which return null first. Every query reports "nothing found" as null, never as an empty
 * array, so callers must null-check each result.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import grms.types.schemas.exception.UnknownParameter;
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.FrontendInfo;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.NodeInfo;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.Resources;
import grms.types.schemas.hostparams.ResourcesItem;
import grms.types.schemas.hostparams.wrapper.HostParametersWrapper;

import java.util.ArrayList;

public class HostParametersWrapperImpl implements HostParametersWrapper {

	/**
	 * Null until wrap is first called; each query reads it afresh, so a later wrap changes every
	 * later answer.
	 */
	protected HostParameters hostParams;

	@Override
	public void wrap(HostParameters hostParams) {
		// Only the reference is stored, so later changes made to the same HostParameters are seen
		// by the queries.
		this.hostParams = hostParams;
	}

	@Override
	public ComputingResource[] getComputingResources()
			throws UnknownParameter {
		if (this.hostParams == null) {
			throw new UnknownParameter("Host parameters are not defined.");
		}

		ArrayList<ComputingResource> tab = null;
		Resources resources = null;
		ResourcesItem item = null;
		ComputingResource compRes = null;

		resources = this.hostParams.getResources();
		// A missing Resources element gives the same null as a list with no computing entries.
		if (resources == null)
			return null;

		tab = new ArrayList<ComputingResource>();
		// Items whose computing entry is null are skipped; for example, three items of which only
		// the second has one give a one-element array.
		for (int i = 0; i < resources.getResourcesItemCount(); i++) {
			item = resources.getResourcesItem(i);
			compRes = item.getComputingResource();
			if (compRes != null)
				tab.add(compRes);
		}
		// An empty collection is turned into null to keep the "null means none" convention.
		if (tab.size() == 0)
			return null;

		return tab.toArray(new ComputingResource[0]);
	}

	@Override
	public QueueResource[] getQueueResources() throws UnknownParameter {
		if (this.hostParams == null) {
			throw new UnknownParameter("Host parameters are not defined.");
		}

		ArrayList<QueueResource> tab = null;
		Resources resources = null;
		ResourcesItem item = null;
		QueueResource queueResource = null;

		resources = this.hostParams.getResources();
		// A missing Resources element and a list with no queue entries both end as null, as in
		// getComputingResources.
		if (resources == null)
			return null;

		tab = new ArrayList<QueueResource>();
		for (int i = 0; i < resources.getResourcesItemCount(); i++) {
			item = resources.getResourcesItem(i);
			queueResource = item.getQueueResource();
			if (queueResource != null)
				tab.add(queueResource);
		}
		if (tab.size() == 0)
			return null;

		return tab.toArray(new QueueResource[0]);
	}

	@Override
	public ComputingResource[] getFrontends() throws UnknownParameter {
		if (this.hostParams == null) {
			throw new UnknownParameter("Host parameters are not defined.");
		}

		ArrayList<ComputingResource> frontends = null;
		ComputingResource[] compResources = null;
		ComputingResource compResource = null;

		// Frontends are the computing resources whose FrontendInfo is non-null, so this inherits
		// the UnknownParameter and null cases of getComputingResources.
		compResources = this.getComputingResources();

		if (compResources == null)
			return null;

		frontends = new ArrayList<ComputingResource>();

		for (int i = 0; i < compResources.length; i++) {
			compResource = compResources[i];
			if (compResource.getFrontendInfo() != null) {
				frontends.add(compResource);
			}
		}

		if (frontends.size() == 0)
			return null;
		else
			return frontends
					.toArray(new ComputingResource[0]);
	}

	@Override
	public ComputingResource getComputingResource(String id)
			throws UnknownParameter {

		ComputingResource[] compResources = null;

		// A null id returns before hostParams is consulted, so it does not throw even before wrap.
		if (id == null)
			return null;

		compResources = this.getComputingResources();
		if (compResources == null)
			return null;

		// The scan returns the first entry whose resource id matches, so with duplicate ids the
		// later entries are never returned; equals is called on the argument, so a null resource
		// id simply fails to match.
		for (int i = 0; i < compResources.length; i++) {
			if (id.equals(compResources[i].getResourceId())) {
				return compResources[i];
			}
		}

		return null;
	}

	@Override
	public ComputingResource[] getStandaloneComputingResources()
			throws UnknownParameter {
		ArrayList<ComputingResource> ret = new ArrayList<ComputingResource>();
		ComputingResource[] tab = null;
		ComputingResource resource = null;
		FrontendInfo frontendInf = null;
		NodeInfo nodeInf = null;
		boolean add = true;

		// There is no explicit null check of hostParams here; getComputingResources throws
		// UnknownParameter for this method.
		tab = this.getComputingResources();

		if (tab == null)
			return null;

		// A resource is dropped when any frontend interface refers to a queue resource, or its
		// node info refers to a frontend or queue resource. For example, interfaces with 0 and 1
		// queue references drop it, while a resource with neither info object is kept.
		for (int i = 0; i < tab.length; i++) {

			resource = tab[i];
			frontendInf = resource.getFrontendInfo();
			nodeInf = resource.getNodeInfo();
			add = true;

			if (frontendInf != null) {
				// The loop stops at the first interface with a queue reference, since add is then
				// false.
				for (int j = 0; (j < frontendInf.getInterfaceCount()) && add; j++) {
					if (frontendInf.getInterface(j).getQueueResourceIdRefCount() != 0)
						add = false;
				}
			}

			if (add && nodeInf != null) {
				if (add && nodeInf.getFrontendResourceIdRefCount() != 0)
					add = false;
				if (add && nodeInf.getQueueResourceIdRefCount() != 0)
					add = false;
			}

			if (add) {
				ret.add(resource);
			}
		}

		if (ret.size() == 0)
			return null;
		return ret.toArray(new ComputingResource[0]);
	}

	@Override
	public QueueResource getQueueResource(String id) throws UnknownParameter {

		QueueResource[] queueResources = null;

		if (id == null)
			return null;

		// This follows the same first-match scan as getComputingResource, but over the collected
		// queue resources.
		queueResources = this.getQueueResources();
		if (queueResources == null)
			return null;

		for (int i = 0; i < queueResources.length; i++) {
			if (id.equals(queueResources[i].getResourceId())) {
				return queueResources[i];
			}
		}

		return null;
	}
}
