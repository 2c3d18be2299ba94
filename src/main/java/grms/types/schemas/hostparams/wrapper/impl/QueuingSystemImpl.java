/*
 * Gives a queuing-system view over a host parameter tree: starting from one frontend resource, it
 * picks out the computing nodes and queues that belong to it and reports combined figures for
 * them. Membership is worked out afresh from hostParams on every query by getComputingNodes and
 * getQueues. The numeric getters walk those results with a parameter explorer, summing or
 * averaging values. The architecture, OS, CPU speed and network getters read the first node only
 * and require the cached homogeneity flag. That flag comes from checkHomogenity, which compares
 * each node with the first, and is set in the two-argument constructor or in create, so both
 * inputs must be set through one of these before queries.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.exception.UnknownParameter;
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.ComputingResourceNetParameterType;
import grms.types.schemas.hostparams.ComputingResourceParameterType;
import grms.types.schemas.hostparams.FrontendInfo;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.Interface;
import grms.types.schemas.hostparams.NodeInfo;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.Resources;
import grms.types.schemas.hostparams.ResourcesItem;
import grms.types.schemas.hostparams.StatValuesType;
import grms.types.schemas.hostparams.types.ComputingParameterName;
import grms.types.schemas.hostparams.types.NetworkParameterName;
import grms.types.schemas.hostparams.types.QueueParameterName;
import grms.types.schemas.hostparams.wrapper.ComputingResourceParameters;
import grms.types.schemas.hostparams.wrapper.QueueResourceParamExplorer;
import grms.types.schemas.hostparams.wrapper.QueuingSystem;
import grms.types.schemas.hostparams.wrapper.exception.NotHomogeneous;

import java.util.ArrayList;

public class QueuingSystemImpl implements QueuingSystem {

    /**
     * Host parameter tree whose resource items are scanned on every node and queue lookup; while
     * it is null, getComputingNodes and getQueues throw UnknownParameter.
     */
    protected HostParameters hostParams;
    /**
     * Frontend resource that anchors membership: a node must name its resource id, and both nodes
     * and queues must match a queue id listed on one of its interfaces.
     */
    protected ComputingResource frontend;

    /**
     * Informacja o tym czy system kolejkowy zawiera wezly homegoniczne, czy nie
     */
    protected boolean isHomogeneous;

    /**
     * Leaves both inputs null and the flag false, so create must run before queries; until then
     * the node and queue lookups throw UnknownParameter and the first-node getters throw
     * NotHomogeneous.
     */
    public QueuingSystemImpl() {
	hostParams = null;
	frontend = null;
	isHomogeneous = false;
    }

    /**
     * The homogeneity flag is computed once here from the given tree and frontend; later changes
     * to the tree do not reach it unless create is called again.
     */
    public QueuingSystemImpl(HostParameters hostParams,
	    ComputingResource frontend) {
	this.hostParams = hostParams;
	this.frontend = frontend;

	// wyznaczamy informacje o tym czy system kolejkowy zawiera wezly
	// homogeniczne, czy nie
	isHomogeneous = this.checkHomogenity();
    }

    /**
     * Replaces both inputs and recomputes the homogeneity flag, which otherwise keeps the value
     * computed earlier.
     */
    @Override
    public void create(HostParameters hostParams, ComputingResource frontend) {
	this.hostParams = hostParams;
	this.frontend = frontend;

	// wyznaczamy informacje o tym czy system kolejkowy zawiera wezly
	// homogeniczne, czy nie
	isHomogeneous = this.checkHomogenity();
    }

    @Override
    public ComputingResource getFrontend() {
	return this.frontend;
    }

    @Override
    public double getAvgFreeMemory() throws NoSuchParamException,
	    UnknownParameter {
	return computeAvgValue(ComputingParameterName.FREEMEMORY);
    }

    /**
     * CPU load, like free memory above, is averaged over the member nodes rather than summed; see
     * computeAvgValue.
     */
    @Override
    public double getAvgCpuLoad() throws NoSuchParamException, UnknownParameter {
	return computeAvgValue(ComputingParameterName.CPULOAD);
    }

    /**
     * Bandwidth, capacity and latency are read from the first member node only, so they need the
     * homogeneity flag to be set.
     */
    @Override
    public double getBandwidth() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getLongParamValue(NetworkParameterName.BANDWIDTH);
    }

    @Override
    public double getCapacity() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getLongParamValue(NetworkParameterName.CAPACITY);
    }

    @Override
    public ComputingResource[] getComputingNodes() throws UnknownParameter {
	// Both inputs are required; their absence is an exception, whereas a tree with no resources
	// element only yields null.
	if (this.hostParams == null) {
	    throw new UnknownParameter();
	}

	if (this.frontend == null) {
	    throw new UnknownParameter(
		    "Unable to identify frontend for queueing system.");
	}

	// pola na identyfikatory
	String frontendId = null;
	String frontendQueueId = null;
	String frontendRefId = null;
	String queueIdRef = null;

	// pola na skladowe parametrow hosta
	ComputingResource compRes = null;

	ArrayList<ComputingResource> tab = null;
	Resources resources = null;
	ResourcesItem resItem = null;
	NodeInfo nodeInfo = null;
	FrontendInfo frontendInfo = null;
	Interface intrf = null;

	// A node is added only when both flags end up true: it names this frontend, and one of its
	// queues is listed on the frontend.
	boolean foundCompRes;
	boolean foundQueue;

	// A tree without a resources element returns null, the same result as a tree where no node
	// matches.
	resources = this.hostParams.getResources();
	if (resources == null) {
	    return null;
	}

	tab = new ArrayList<ComputingResource>();
	// Frontend id compared against each node's frontend references; it is read once, before the
	// scan.
	frontendId = this.frontend.getResourceId();

	// Each resource item contributes at most one node; items without a computing resource or
	// without node info are skipped.
	for (int i = 0; i < resources.getResourcesItemCount(); i++) {
	    resItem = resources.getResourcesItem(i);
	    compRes = resItem.getComputingResource();

	    if (compRes != null) {
		nodeInfo = compRes.getNodeInfo();

		// comp resource musi miec node infa - tylko wtedy jest nam
		// potrzebny
		if (nodeInfo != null) {

		    // flagi, ktore mowia o tym, ze:
		    // - znalazlismy juz odpowiedni element wezla obliczeniowego
		    // - znalazlismy juz kolejke, do ktorej ten wezel prowadzi
		    foundCompRes = false;
		    foundQueue = false;

		    // dla kazdego z elementow frontendRefId - jesli
		    // zawiera id frontendu, to znaczy, ze on wlasnie
		    // prowadzi do tego frontendu, czyli nalezy do systemu
		    // kolejkowego tego frontendu
		    for (int j = 0; j < nodeInfo.getFrontendResourceIdRefCount()
			    && !foundCompRes; j++) {
			// The scan stops at the first reference equal to the frontend id, so a node that names
			// several frontends still qualifies if any one of them is this frontend.
			frontendRefId = nodeInfo.getFrontendResourceIdRef(j);
			if (frontendId.equals(frontendRefId)) {
			    foundCompRes = true;
			}
		    }

		    // jesli natrafilismu na taki comp resource, to przegladamy
		    // nazwy kolejek, do jakich dany uklad wezla nalezy
		    frontendInfo = this.frontend.getFrontendInfo();
		    // The queue check runs only after the frontend check passed, since foundCompRes is
		    // part of the loop condition. A node qualifies when any of its queue references equals
		    // any queue id on any frontend interface; for example, node refs {q2} against
		    // interfaces [{q1},{q2,q3}] match on the second interface and the loops stop there.
		    for (int j = 0; j < nodeInfo.getQueueResourceIdRefCount()
			    && foundCompRes && !foundQueue; j++) {
			queueIdRef = nodeInfo.getQueueResourceIdRef(j);

			// pobieramy identyfikatory kolejek z frontenda i
			// sprawdzamy, czy wezel prowadzi do ktorejs z nich
			for (int interfaceIdx = 0; interfaceIdx < frontendInfo
				.getInterfaceCount()
				&& !foundQueue; interfaceIdx++) {
			    intrf = frontendInfo.getInterface(interfaceIdx);

			    for (int queueIdx = 0; queueIdx < intrf
				    .getQueueResourceIdRefCount()
				    && !foundQueue; queueIdx++) {
				frontendQueueId = intrf
					.getQueueResourceIdRef(queueIdx);

				if (frontendQueueId.equals(queueIdRef)) {
				    foundQueue = true;
				}
			    }
			}
		    }

		    // jesli identyfikator wezla i
		    // identyfikator kolejki faktycznie
		    // znalazly odniesienie
		    // do frontenda wskazywanego przez ten system kolejkowy
		    // tzn. ze ten comp resource prowadzi do naszej kolejki
		    // dodaj go do listy znalezionych wezlow otrzymywanego
		    // systemu kolejkowego
		    if (foundCompRes && foundQueue) {
			// dodajemy do wynikowej listy
			tab.add(compRes);
		    }
		}// if nodeInfo
	    }
	}// for resources

	// No match gives null rather than an empty array, so callers test for null; the aggregate
	// helpers also treat a zero length as missing.
	if (tab.size() == 0) {
	    return null;
	} else {
	    return tab
		    .toArray(new ComputingResource[] {});
	}
    }

    @Override
    public ComputingResource[] getComputingNodes(QueueResource queueResource)
	    throws UnknownParameter {
	// A null queue is not an error and simply yields null.
	if (queueResource == null) {
	    return null;
	}

	// identyfikatory kolejek
	String queueId = null;
	String refId = null;

	ComputingResource[] compResources = null;
	ComputingResource compRes = null;
	NodeInfo nodeInfo = null;

	ArrayList<ComputingResource> tab = null;

	// wszystkie wezly systemu kolejkowego
	compResources = this.getComputingNodes();
	// Only nodes already tied to this frontend are considered, so a node that references the queue
	// but not the frontend is left out; null from the full lookup passes through as null.
	if (compResources == null) {
	    return null;
	}

	tab = new ArrayList<ComputingResource>();
	queueId = queueResource.getResourceId();

	for (int i = 0; i < compResources.length; i++) {
	    compRes = compResources[i];
	    nodeInfo = compRes.getNodeInfo();

	    // tylko jesli comp resource ma node infa, to moze rozwiazac
	    // referencje do kolejki
	    if (nodeInfo != null) {

		// iterujemy po wszystkich referencjach do kolejek danego
		// comp resource
		for (int j = 0; j < nodeInfo.getQueueResourceIdRefCount(); j++) {
		    refId = nodeInfo.getQueueResourceIdRef(j);

		    // jesli referencja jest taka jak nazwa kolejki,
		    // to znaczy, ze udalo nam sie rozwiazac ten wezel
		    if (queueId.equals(refId)) {
			tab.add(compRes);
			// The break keeps a node that lists the same queue more than once from being added
			// twice.
			break;
		    }
		}// for queues
	    }// if nodeInfo
	}// for comp resources

	if (tab.size() == 0) {
	    return null;
	} else {
	    return tab
		    .toArray(new ComputingResource[] {});
	}
    }

    @Override
    public String getCpuArch() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getStringParamValue(ComputingParameterName.CPUARCH);
    }

    /**
     * Total over member nodes of the first free-CPU value each node reports; getMemory and
     * getFreeMemory below sum in the same way.
     */
    @Override
    public double getFreeCpus() throws NoSuchParamException, UnknownParameter {
	return computeSumValue(ComputingParameterName.FREECPUS);
    }

    @Override
    public double getMemory() throws NoSuchParamException, UnknownParameter {
	return computeSumValue(ComputingParameterName.MEMORY);
    }

    @Override
    public double getFreeMemory() throws NoSuchParamException, UnknownParameter {
	return computeSumValue(ComputingParameterName.FREEMEMORY);
    }

    /**
     * Reads the id straight from frontend, so create or the two-argument constructor must have set
     * it first.
     */
    @Override
    public String getFrontendId() {
	return this.frontend.getResourceId();
    }

    @Override
    public double getLatency() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getLongParamValue(NetworkParameterName.LATENCY);
    }

    /**
     * CPU speed is taken from the first node alone, not summed, through the ComputingParameterName
     * overload of getLongParamValue.
     */
    @Override
    public double getCpuSpeed() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getLongParamValue(ComputingParameterName.CPUSPEED);
    }

    /**
     * The OS and architecture strings likewise come from the first node and need the homogeneity
     * flag.
     */
    @Override
    public String getOsName() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getStringParamValue(ComputingParameterName.OSNAME);
    }

    @Override
    public String getOsRelease() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getStringParamValue(ComputingParameterName.OSRELEASE);
    }

    @Override
    public String getOsType() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getStringParamValue(ComputingParameterName.OSTYPE);
    }

    @Override
    public String getOsVersion() throws NoSuchParamException, UnknownParameter,
	    NotHomogeneous {
	return getStringParamValue(ComputingParameterName.OSVERSION);
    }

    @Override
    public QueueResource[] getQueues() throws UnknownParameter {
	if (this.hostParams == null) {
	    throw new UnknownParameter();
	}
	if (this.frontend == null) {
	    throw new UnknownParameter(
		    "Unable to identify frontend for queueing system.");
	}

	Resources resources = null;
	ResourcesItem resItem = null;
	QueueResource queueResource = null;

	ArrayList<QueueResource> tab = null;
	FrontendInfo frontendInfo = null;

	boolean foundQueue = false;
	Interface intrf = null;
	String frontendQueueId = null;

	resources = this.hostParams.getResources();
	if (resources == null) {
	    return null;
	}
	// The frontend's interface queue lists are the only source of queue membership; queue items
	// whose id appears in none of them are dropped.
	frontendInfo = this.frontend.getFrontendInfo();
	tab = new ArrayList<QueueResource>();

	// dla kazdej kolejki
	for (int i = 0; i < resources.getResourcesItemCount(); i++) {
	    resItem = resources.getResourcesItem(i);
	    queueResource = resItem.getQueueResource();

	    // Items with no queue resource are skipped, and a queue is added once even if several
	    // interfaces list it, since foundQueue ends both inner loops.
	    if (queueResource != null) {

		// pobieramy identyfikatory kolejek z frontenda i sprawdzamy,
		// czy jest wsrod nich dana kolejka
		foundQueue = false;
		for (int interfaceIdx = 0; interfaceIdx < frontendInfo
			.getInterfaceCount()
			&& !foundQueue; interfaceIdx++) {
		    intrf = frontendInfo.getInterface(interfaceIdx);

		    for (int queueIdx = 0; queueIdx < intrf
			    .getQueueResourceIdRefCount()
			    && !foundQueue; queueIdx++) {
			frontendQueueId = intrf.getQueueResourceIdRef(queueIdx);
			if (frontendQueueId.equals(queueResource.getResourceId())) {
			    foundQueue = true;
			}
		    }
		}

		// jesli jest to posszukiwana kolejka,
		// to dodajemy ja do tablicy
		if (foundQueue) {
		    // dodajemy do wynikowej listy
		    tab.add(queueResource);
		}
	    }
	}

	if (tab.size() == 0) {
	    return null;
	} else {
	    return tab.toArray(new QueueResource[] {});
	}
    }

    /**
     * Job counts are summed over the frontend's queues, not its nodes, by the QueueParameterName
     * overload of computeSumValue.
     */
    @Override
    public double getRunningJobsCount() throws NoSuchParamException,
	    UnknownParameter {
	return computeSumValue(QueueParameterName.RUNNINGJOBSCOUNT);
    }

    /**
     * Total CPU count, adding one value per member node.
     */
    @Override
    public double getCpuCnt() throws NoSuchParamException, UnknownParameter {
	return computeSumValue(ComputingParameterName.CPUCOUNT);
    }

    @Override
    public double getJobsCount() throws NoSuchParamException, UnknownParameter {
	return computeSumValue(QueueParameterName.JOBSCOUNT);
    }

    @Override
    public double getWaitingJobsCount() throws NoSuchParamException,
	    UnknownParameter {
	return computeSumValue(QueueParameterName.WAITINGJOBSCOUNT);
    }

    /**
     * Returns the flag cached by the last constructor or create call; nothing is recomputed here.
     */
    @Override
    public boolean isHomogeneous() {
	return this.isHomogeneous;
    }

    /**
     * Two-level mean: for each node, the avg fields of the parameter's statistics are added and
     * divided by the total number of statistics, including those without an avg; the node means
     * are then averaged over the node count. For example, a node with avg 2, avg 4 and one
     * statistic without avg gives 6/3 = 2, and nodes at 2 and 6 give 4.
     */
    protected double computeAvgValue(ComputingParameterName paramSelector)
	    throws UnknownParameter, NoSuchParamException {
	ComputingResource[] compResources = null;
	ComputingResourceParameters explorer = null;
	ComputingResourceParameterType hostParam = null;
	StatValuesType stats = null;

	double retValue = 0;
	double localAvg = 0;

	compResources = this.getComputingNodes();
	// No member nodes is reported as UnknownParameter, so the final division never sees a zero
	// node count.
	if (compResources == null || compResources.length == 0) {
	    throw new UnknownParameter();
	}

	// One explorer is pointed at each node in turn by explore before that node's values are read.
	explorer = new ComputingResourceParamExplorerImpl();

	// przegladamy wszystkie ComputingResources
	for (int i = 0; i < compResources.length; i++) {

	    explorer.explore(compResources[i]);

	    hostParam = explorer.getHostParam(paramSelector);

	    localAvg = 0;

	    // sumujemy srednie ze wszystkich statystyk parametru
	    for (int j = 0; j < hostParam.getStatValuesCount(); j++) {
		stats = hostParam.getStatValues(j);
		if (stats.hasAvg()) {
		    localAvg += stats.getAvg();
		}
	    }

	    // Skipping the division when there are no statistics avoids a 0/0 NaN; such a node
	    // contributes 0 but still counts in the final divisor.
	    if (hostParam.getStatValuesCount() != 0) {
		localAvg /= hostParam.getStatValuesCount();
	    }

	    retValue += localAvg;
	}// for compResources

	retValue /= compResources.length;
	return retValue;
    }

    /**
     * Adds the first value of the selected parameter from every member node; nodes reporting
     * memory 4 and 8 give 12. Only the selectors in the switch are handled; any other, such as
     * CPULOAD, throws NoSuchParamException on the first node.
     */
    protected double computeSumValue(ComputingParameterName paramSelector)
	    throws NoSuchParamException, UnknownParameter {
	ComputingResource[] compResources = null;
	ComputingResourceParameters explorer = null;

	double retValue = 0;
	double[] paramValues = null;

	compResources = this.getComputingNodes();
	if (compResources == null || compResources.length == 0) {
	    throw new UnknownParameter();
	}

	explorer = new ComputingResourceParamExplorerImpl();

	// przegladamy wszystkie ComputingResources
	for (int i = 0; i < compResources.length; i++) {

	    explorer.explore(compResources[i]);

	    // wybieramy dana statystyke i dodajemy ja do sumy
	    switch (paramSelector) {
	    case MEMORY:
		paramValues = explorer.getMemory();
		break;
	    case FREEMEMORY:
		paramValues = explorer.getFreememory();
		break;
	    case CPUCOUNT:
		paramValues = explorer.getCpucount();
		break;
	    case FREECPUS:
		paramValues = explorer.getFreecpus();
		break;
	    case CPUSPEED:
		paramValues = explorer.getCpuspeed();
		break;
	    case DISKSPACE:
		paramValues = explorer.getDiskspace();
		break;
	    case FREEDISKSPACE:
		paramValues = explorer.getFreediskspace();
		break;
	    default:
		throw new NoSuchParamException("Parameter not supported.");
	    }

	    // Only index 0 of each node's array is used; further values for the same node are ignored.
	    retValue += paramValues[0];
	}// for compResources

	return retValue;

    }

    /**
     * Queue counterpart of the sum above: walks getQueues instead of getComputingNodes and adds
     * the first long value of the chosen count from each queue, so three queues with 1, 0 and 5
     * running jobs give 6.
     */
    protected long computeSumValue(QueueParameterName paramSelector)
	    throws NoSuchParamException, UnknownParameter {
	QueueResource[] queueResources = null;
	QueueResourceParamExplorer explorer = null;

	long retValue = 0;
	long[] paramValues = null;

	queueResources = this.getQueues();
	// No matching queues, or no resources element at all, is reported as UnknownParameter.
	if (queueResources == null || queueResources.length == 0) {
	    throw new UnknownParameter();
	}

	explorer = new QueueResourceParamExplorerImpl();

	// przegladamy wszystkie kolejki
	for (int i = 0; i < queueResources.length; i++) {
	    explorer.explore(queueResources[i]);

	    // wybieramy dana statystyke i dodajemy ja do sumy
	    switch (paramSelector) {
	    case JOBSCOUNT:
		paramValues = explorer.getJobsCount();
		break;
	    case RUNNINGJOBSCOUNT:
		paramValues = explorer.getRunningJobsCount();
		break;
	    case WAITINGJOBSCOUNT:
		paramValues = explorer.getWaitingJobsCount();
		break;
	    default:
		throw new NoSuchParamException("Parameter not supported.");
	    }

	    retValue += paramValues[0];
	}// for queueResources

	return retValue;

    }

    /**
     * Homogeneity is checked before the node lookup, so a mixed system gets NotHomogeneous first.
     * An empty system passes that check, because checkHomogenity treats no nodes as homogeneous,
     * and then fails here with UnknownParameter.
     */
    protected double getLongParamValue(ComputingParameterName paramSelector)
	    throws NotHomogeneous, NoSuchParamException, UnknownParameter {
	ComputingResource[] compResources = null;
	ComputingResourceParameters explorer = null;
	double[] paramValues = null;

	if (!(this.isHomogeneous())) {
	    throw new NotHomogeneous();
	}

	compResources = this.getComputingNodes();
	if (compResources == null || compResources.length == 0) {
	    throw new UnknownParameter();
	}

	explorer = new ComputingResourceParamExplorerImpl();

	// wszyskie wezly sa takie same - bierzemy zatem pierwszy
	explorer.explore(compResources[0]);

	// CPUSPEED is the only selector this overload accepts; every other computing parameter throws
	// NoSuchParamException.
	switch (paramSelector) {
	case CPUSPEED:
	    paramValues = explorer.getCpuspeed();
	    break;
	default:
	    throw new NoSuchParamException("Parameter not supported.");
	}

	return paramValues[0];
    }

    /**
     * Same order of checks as the computing overload, but for the three network parameters of the
     * first node.
     */
    protected double getLongParamValue(NetworkParameterName paramSelector)
	    throws NotHomogeneous, NoSuchParamException, UnknownParameter {
	ComputingResource[] compResources = null;
	ComputingResourceParameters explorer = null;
	double[] paramValues = null;

	if (!(this.isHomogeneous())) {
	    throw new NotHomogeneous();
	}

	compResources = this.getComputingNodes();
	if (compResources == null || compResources.length == 0) {
	    throw new UnknownParameter();
	}

	explorer = new ComputingResourceParamExplorerImpl();

	// wszyskie wezly sa takie same - bierzemy zatem pierwszy
	explorer.explore(compResources[0]);

	switch (paramSelector) {
	case BANDWIDTH:
	    paramValues = explorer.getBandwidth();
	    break;
	case LATENCY:
	    paramValues = explorer.getLatency();
	    break;
	case CAPACITY:
	    paramValues = explorer.getCapacity();
	    break;
	default:
	    throw new NoSuchParamException("Parameter not supported.");
	}

	return paramValues[0];
    }

    /**
     * Returns the first string value of an OS or architecture parameter of the first node, under
     * the same homogeneity and non-empty requirements as getLongParamValue.
     */
    protected String getStringParamValue(ComputingParameterName paramSelector)
	    throws NotHomogeneous, NoSuchParamException, UnknownParameter {
	ComputingResource[] compResources = null;
	ComputingResourceParameters explorer = null;
	String[] paramValues = null;

	if (!(this.isHomogeneous())) {
	    throw new NotHomogeneous();
	}

	compResources = this.getComputingNodes();
	if (compResources == null || compResources.length == 0) {
	    throw new UnknownParameter();
	}

	explorer = new ComputingResourceParamExplorerImpl();

	// wszyskie wezly sa takie same - bierzemy zatem pierwszy
	explorer.explore(compResources[0]);

	switch (paramSelector) {
	case OSNAME:
	    paramValues = explorer.getOsname();
	    break;
	case OSTYPE:
	    paramValues = explorer.getOstype();
	    break;
	case CPUARCH:
	    paramValues = explorer.getCpuarch();
	    break;
	case OSVERSION:
	    paramValues = explorer.getOsversion();
	    break;
	case OSRELEASE:
	    paramValues = explorer.getOsrelease();
	    break;
	default:
	    throw new NoSuchParamException("Parameter not supported.");
	}

	return paramValues[0];
    }

    /**
	 * Sprawdza, czy wezly w systemie kolejkowym nie roznia sie miedzy soba w
	 * zadnym z parametrow
	 */
    protected boolean checkHomogenity() {
	// jesli brakuje dowolnego z pol, nie
	// wiadomo co porowynac
	if (hostParams == null || frontend == null) {
	    return false;
	}

	ComputingResource[] compResources = null;
	ComputingResource referenceCompRes = null;
	try {
	    // This runs inside the constructor and create, so an UnknownParameter from the lookup
	    // becomes a false result instead of escaping.
	    compResources = getComputingNodes();
	} catch (UnknownParameter e1) {
	    // nie udalo sie uzyskac listy wezlow
	    // wynikowo system uznajemy za niejednorodny
	    return false;
	}

	// Both null (no resources or no matching nodes) and a single node count as homogeneous, so the
	// first-node getters get past their flag check and then throw UnknownParameter on an empty
	// system.
	if (compResources == null) {
	    // jesli nie ma wezlow w systemie to nie wiemy,
	    // mozna uznac, ze jest homogeniczny
	    return true;
	}
	if (compResources.length < 2) {
	    // jesli tylko jeden wezel to jest homogeniczny
	    return true;
	}

	// iterujemy po wszyskich wezlach i porownujemy
	// je pomiedzy soba - dokonujemy porownan parametr po parametrze
	// tak aby znalezc potencjalne zmiany
	// za znacznik zmiany uznaje nielosc w charakterystykach sprzetu,
	// ukladu sztur oraz systemu operacyjnego
	referenceCompRes = compResources[0];
	// Each node is compared with the first one only, and the loop returns false at the first node
	// that differs.
	for (int i = 1; i < compResources.length; i++)
	    if (compare(referenceCompRes, compResources[i]) == false) {
		return false;
	    }

	// nie znalezlismy niehomogenicznosci
	return true;

    }

    /**
     * Funkcja sprawdza, czy dwa uklady wezla sa takie same, czy nie. Wynikowo
     * zwraca:
     * <ol type="1">
     * <li>FALSE - jesli sa rozne
     * <li>TRUE - jesli sa takie same
     * </ol>
     * <p>
     * Porownanie opiera sie na sprawdzeniu wszystkich parametrow wezla
     */
    protected boolean compare(ComputingResource cr1, ComputingResource cr2) {
	ComputingResourceParameters refExplorer = null;
	ComputingResourceParameters cr2Explorer = null;
	String[] refValues = null;
	String[] cr2Values = null;
	double[] refDoubleValues = null;
	double[] cr2DoubleValues = null;
	boolean equal = true;

	// tworzymy explorery
	refExplorer = new ComputingResourceParamExplorerImpl();
	// Each side gets its own explorer so values from both nodes can be read side by side.
	refExplorer.explore(cr1);
	cr2Explorer = new ComputingResourceParamExplorerImpl();
	cr2Explorer.explore(cr2);

	// sprawdzamy stringowe atrybuty
	try {
	    // Both arrays are reset before each read, so a parameter a node lacks stays null instead
	    // of carrying over the previous parameter's value; null on one side only counts as a
	    // difference, while null on both counts as equal.
	    refValues = null;
	    cr2Values = null;
	    refValues = refExplorer.getOsname();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2Values = cr2Explorer.getOsname();
	} catch (NoSuchParamException e) {
	}
	// Parameters are checked in a fixed order (OS name, OS type, architecture, OS version, OS
	// release, memory, CPU count, CPU speed, bandwidth) and the method returns at the first
	// mismatch.
	equal &= compare(refValues, cr2Values);
	if (equal == false) {
	    return false;
	}

	try {
	    refValues = null;
	    cr2Values = null;
	    refValues = refExplorer.getOstype();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2Values = cr2Explorer.getOstype();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refValues, cr2Values);
	if (equal == false) {
	    return false;
	}

	try {
	    refValues = null;
	    cr2Values = null;
	    refValues = refExplorer.getCpuarch();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2Values = cr2Explorer.getCpuarch();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refValues, cr2Values);
	if (equal == false) {
	    return false;
	}

	try {
	    refValues = null;
	    cr2Values = null;
	    refValues = refExplorer.getOsversion();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2Values = cr2Explorer.getOsversion();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refValues, cr2Values);
	if (equal == false) {
	    return false;
	}

	try {
	    refValues = null;
	    cr2Values = null;
	    refValues = refExplorer.getOsrelease();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2Values = cr2Explorer.getOsrelease();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refValues, cr2Values);
	if (equal == false) {
	    return false;
	}

	// sprawdzamy liczbowe atrybuty wezla
	try {
	    // Free memory and CPU load are not among the compared values, so nodes that differ only in
	    // current usage still count as alike.
	    refDoubleValues = null;
	    cr2DoubleValues = null;
	    refDoubleValues = refExplorer.getMemory();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2DoubleValues = cr2Explorer.getMemory();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refDoubleValues, cr2DoubleValues);
	if (equal == false) {
	    return false;
	}

	try {
	    refDoubleValues = null;
	    cr2DoubleValues = null;
	    refDoubleValues = refExplorer.getCpucount();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2DoubleValues = cr2Explorer.getCpucount();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refDoubleValues, cr2DoubleValues);
	if (equal == false) {
	    return false;
	}

	try {
	    refDoubleValues = null;
	    cr2DoubleValues = null;
	    refDoubleValues = refExplorer.getCpuspeed();
	} catch (NoSuchParamException e) {
	}
	try {
	    cr2DoubleValues = cr2Explorer.getCpuspeed();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refDoubleValues, cr2DoubleValues);
	if (equal == false) {
	    return false;
	}

	// sprawdzamy parametry sieciowy (przykladowo)
	try {
	    // Bandwidth is the only network parameter compared; its values come from getParamValue as
	    // strings, so the String overload checks them.
	    ComputingResourceNetParameterType refNetParam = null;
	    refValues = null;
	    cr2Values = null;
	    refNetParam = refExplorer.getNetParam(NetworkParameterName.BANDWIDTH);
	    refValues = refNetParam.getParamValue();
	} catch (NoSuchParamException e) {
	}
	try {
	    ComputingResourceNetParameterType cr2NetParam = null;
	    cr2NetParam = cr2Explorer
		    .getNetParam(NetworkParameterName.BANDWIDTH);
	    cr2Values = cr2NetParam.getParamValue();
	} catch (NoSuchParamException e) {
	}
	equal &= compare(refValues, cr2Values);
	if (equal == false) {
	    return false;
	}

	return equal;
    }

    /**
     * Element-wise equality: null matches only null, lengths must agree, and elements are compared
     * in order with String.equals; {"x"} against {"x","y"} fails on length.
     */
    protected boolean compare(String[] tab1, String[] tab2) {
	if (tab1 == null && tab2 == null) {
	    return true;
	}
	if (tab1 == null && tab2 != null || tab1 != null && tab2 == null) {
	    return false;
	}

	if (tab1.length != tab2.length) {
	    return false;
	}

	for (int i = 0; i < tab1.length; i++) {
	    if (!tab1[i].equals(tab2[i])) {
		return false;
	    }
	}
	return true;
    }

    /**
     * Same rules for numbers, using exact == on each element with no tolerance, so 2.0 and
     * 2.0000001 count as different.
     */
    protected boolean compare(double[] tab1, double[] tab2) {
	if (tab1 == null && tab2 == null) {
	    return true;
	}
	if (tab1 == null && tab2 != null || tab1 != null && tab2 == null) {
	    return false;
	}

	if (tab1.length != tab2.length) {
	    return false;
	}

	for (int i = 0; i < tab1.length; i++) {
	    if (tab1[i] != tab2[i]) {
		return false;
	    }
	}
	return true;
    }

}
