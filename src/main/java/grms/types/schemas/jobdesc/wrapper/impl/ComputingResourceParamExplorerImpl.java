/*
 * Answers questions about one computing-resource description from a job description: named host,
 * network and free-form parameters, and their values, bounds and ranges. Callers first hand over
 * the resource with explore and, if the resource points at a shared template by id, the template
 * collection with setResourceTemplates. Both objects are kept in fields and read again on every
 * lookup, so replacing either one changes the answers to later calls. Each typed getter passes a
 * parameter-name constant to a protected helper. The helper locates the parameter through
 * getHostParam or getNetParam and then extracts plain doubles, strings, boundaries or min/max
 * pairs from it. A missing resource, template, parameter or value is reported by throwing
 * NoSuchParamException rather than by returning null.
 */
package grms.types.schemas.jobdesc.wrapper.impl;

import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.jobdesc.ComputingResourceBaseTypeChoice;
import grms.types.schemas.jobdesc.ComputingResourceBaseTypeChoiceItem;
import grms.types.schemas.jobdesc.ComputingResourceNetParameterType;
import grms.types.schemas.jobdesc.ComputingResourceParameterType;
import grms.types.schemas.jobdesc.ComputingResourceTemplate;
import grms.types.schemas.jobdesc.ComputingResourceTemplateItem;
import grms.types.schemas.jobdesc.ComputingResourceType;
import grms.types.schemas.jobdesc.OtherParameterType;
import grms.types.schemas.jobdesc.ParameterBoundaryType;
import grms.types.schemas.jobdesc.ParameterTypeChoice;
import grms.types.schemas.jobdesc.ParameterTypeChoiceItem;
import grms.types.schemas.jobdesc.Range;
import grms.types.schemas.jobdesc.ResourceTemplatesType;
import grms.types.schemas.jobdesc.ResourceTemplatesTypeItem;
import grms.types.schemas.jobdesc.StringValue;
import grms.types.schemas.jobdesc.Value;
import grms.types.schemas.jobdesc.types.ComputingParameterName;
import grms.types.schemas.jobdesc.types.NetworkParameterName;
import grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer;

import java.util.ArrayList;

/**
 * This is default implementation of {@link ComputingResourceJobDescParamExplorer}
 * {@link ComputingResourceTemplate}
 */
public class ComputingResourceParamExplorerImpl implements ComputingResourceJobDescParamExplorer
{
    /**
     * Resource being explored; it is null until explore is called, and every lookup in this class
     * throws NoSuchParamException while it is still null. Protected, so subclasses read and may
     * replace the same object.
     */
    protected ComputingResourceType computingResource;
    
    /**
     * Template collection that is searched only when the explored resource carries a template id
     * reference; for a resource whose parameters are given inline it may stay null without causing
     * any error.
     */
    protected ResourceTemplatesType resourceTemplates;
    
    /**
     * Default constructor
     */
    public ComputingResourceParamExplorerImpl()
    {
    }
    
    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getHostParam(grms.types.schemas.jobdesc.types.ComputingParameterName)
     */
    @Override
    public ComputingResourceParameterType getHostParam(ComputingParameterName paramName)
        throws NoSuchParamException
    {
        // Precondition for every lookup: explore must have been called with a non-null resource,
        // otherwise even parameters that exist cannot be reached.
        if (this.computingResource == null) {
            throw new NoSuchParamException("Computing resource is unavailable. Please set computing " +
                "resource before exploring its values."
            );
        }
        // The flag, not a null test on hostParam, decides success. After a loop that finds no
        // match, hostParam still holds whatever the last inspected item returned, which may be a
        // non-null host parameter with a different name. The flag is also part of both loop
        // conditions, so the search stops at the first match and the first of several equally
        // named parameters wins.
        boolean found = false;
        ComputingResourceBaseTypeChoiceItem crItem = null;
        ComputingResourceParameterType hostParam = null;
        ComputingResourceBaseTypeChoice choice = null;
        ComputingResourceTemplateItem crtItem = null;
        ComputingResourceTemplate crt = null;
        ResourceTemplatesTypeItem item = null;
        String refId = null;
        // A template reference takes precedence: when the resource names a template, its inline
        // parameter list is never consulted, even if it also holds the requested parameter.
        if ((refId = this.computingResource.getTemplateIdReference()) != null) {
            // A resource that refers to a template cannot be resolved without the collection, so
            // this fails with the parameter name attached instead of silently reporting the
            // parameter as undefined.
            if (this.resourceTemplates == null) {
                throw new NoSuchParamException(paramName, "Computing resource template is not defined.");
            }
            // Walks every template in order until a match is found. If two templates share the
            // referenced id, the second is searched only when the first one lacked the parameter.
            for (int i = 0; ((i<this.resourceTemplates.getResourceTemplatesTypeItemCount()) && !found); i++) {
                item = this.resourceTemplates.getResourceTemplatesTypeItem(i);
                crt = item.getComputingResourceTemplate();
                // equals is called on refId, which is known to be non-null at this point, so a
                // template without an id simply fails to match.
                if (refId.equals(crt.getTemplateId())) {
                    for (int j = 0; ((j<crt.getComputingResourceTemplateItemCount()) && !found); j++) {
                        crtItem = crt.getComputingResourceTemplateItem(j);
                        // A template item holds one kind of parameter, so items carrying a network
                        // or other parameter yield null here and are skipped. The name comparison
                        // uses equals between the stored name and the requested constant.
                        if (((hostParam = crtItem.getHostParameter()) != null) &&
                            hostParam.getName().equals(paramName)
                        ) {
                            found = true;
                        }
                    }
                }
            }
        }
        else if ((choice = this.computingResource.getComputingResourceBaseTypeChoice()) != null) {
            // Inline path, used only when there is no template reference. If the resource has
            // neither a reference nor an inline choice, no loop runs, found stays false and the
            // method throws below.
            for (int i = 0; ((i<choice.getComputingResourceBaseTypeChoiceItemCount()) && !found); i++) {
                crItem = choice.getComputingResourceBaseTypeChoiceItem(i);
                if (((hostParam = crItem.getHostParameter()) != null) &&
                    hostParam.getName().equals(paramName)
                ) {
                    found = true;
                }
            }
        }
        // Reached with found false when no template matched the id, the matching template lacked
        // the parameter, or the inline list lacked it; all of these cases produce the same "not
        // defined" error.
        if (!found) {
            throw new NoSuchParamException(paramName, "Parameter is not defined.");
        }
        return hostParam;
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getNetParam(grms.types.schemas.jobdesc.types.NetworkParameterName)
     */
    @Override
    public ComputingResourceNetParameterType getNetParam(NetworkParameterName paramName)
        throws NoSuchParamException
    {
        // Same precondition as getHostParam. The whole method mirrors that search but reads the
        // network parameter from each item, so the two lookups follow the same template-first
        // rule.
        if (this.computingResource == null) {
            throw new NoSuchParamException("Computing resource is unavailable. Please set computing " +
                "resource before exploring its values."
            );
        }
        boolean found = false;
        ComputingResourceBaseTypeChoiceItem crItem = null;
        ComputingResourceTemplateItem crtItem = null;
        ComputingResourceNetParameterType netParam = null;
        String refId = null;
        ComputingResourceBaseTypeChoice choice = null;
        ComputingResourceTemplate crt = null;
        ResourceTemplatesTypeItem item = null;
        // As in the host search, a non-null template id reference means only the referenced
        // template is searched for the network parameter.
        if ((refId = this.computingResource.getTemplateIdReference()) != null) {
            if (this.resourceTemplates == null) {
                throw new NoSuchParamException(paramName, "Computing resource template is not defined.");
            }
            for (int i = 0; ((i<this.resourceTemplates.getResourceTemplatesTypeItemCount()) && !found); i++) {
                item = this.resourceTemplates.getResourceTemplatesTypeItem(i);
                crt = item.getComputingResourceTemplate();
                if (refId.equals(crt.getTemplateId())) {
                    for (int j = 0; ((j<crt.getComputingResourceTemplateItemCount()) && !found); j++) {
                        crtItem = crt.getComputingResourceTemplateItem(j);
                        // Items that carry a host or other parameter return null here and are
                        // passed over; the first network parameter whose name equals the request
                        // ends both loops.
                        if (((netParam = crtItem.getNetworkParameter()) != null) &&
                            netParam.getName().equals(paramName)
                        ) {
                            found = true;
                        }
                    }
                }
            }
        }
        else if ((choice = this.computingResource.getComputingResourceBaseTypeChoice()) != null) {
            for (int i = 0; ((i<choice.getComputingResourceBaseTypeChoiceItemCount()) && !found); i++) {
                crItem = choice.getComputingResourceBaseTypeChoiceItem(i);
                if (((netParam = crItem.getNetworkParameter()) != null) &&
                    netParam.getName().equals(paramName)
                ) {
                    found = true;
                }
            }
        }
        // Only the flag is trusted here, because netParam may still hold a non-matching parameter
        // from the last item inspected.
        if (!found) {
            throw new NoSuchParamException(paramName, "Parameter is not defined.");
        }
        return netParam;
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getOtherParam(java.lang.String)
     */
    @Override
    public OtherParameterType getOtherParam(String paramName)
        throws NoSuchParamException
    {
        // Free-form parameters are found by the same template-first search as host and network
        // ones, but they are keyed by a plain string rather than an enum constant.
        if (this.computingResource == null) {
            throw new NoSuchParamException("Computing resource is unavailable. Please set computing " +
            "resource before exploring its values."
        );
        }
        boolean found = false;
        ComputingResourceBaseTypeChoiceItem crItem = null;
        ComputingResourceTemplateItem crtItem = null;
        OtherParameterType otherParam = null;
        String refId = null;
        ComputingResourceBaseTypeChoice choice = null;
        ComputingResourceTemplate crt = null;
        ResourceTemplatesTypeItem item = null;
        if ((refId = this.computingResource.getTemplateIdReference()) != null) {
            if (this.resourceTemplates == null) {
                throw new NoSuchParamException(paramName, "Computing resource template is not defined.");
            }
            for (int i = 0; ((i<this.resourceTemplates.getResourceTemplatesTypeItemCount()) && !found); i++) {
                item = this.resourceTemplates.getResourceTemplatesTypeItem(i);
                crt = item.getComputingResourceTemplate();
                if (refId.equals(crt.getTemplateId())) {
                    for (int j = 0; ((j<crt.getComputingResourceTemplateItemCount()) && !found); j++) {
                        crtItem = crt.getComputingResourceTemplateItem(j);
                        // The match is String.equals on the stored name, so it is case-sensitive
                        // and exact. A stored parameter without a name would make this call fail
                        // rather than be skipped.
                        if (((otherParam = crtItem.getOtherParameter()) != null) &&
                            otherParam.getName().equals(paramName)
                        ) {
                            found = true;
                        }
                    }
                }
            }
        }
        else if ((choice = this.computingResource.getComputingResourceBaseTypeChoice()) != null) {
            for (int i = 0; ((i<choice.getComputingResourceBaseTypeChoiceItemCount()) && !found); i++) {
                crItem = choice.getComputingResourceBaseTypeChoiceItem(i);
                if (((otherParam = crItem.getOtherParameter()) != null) &&
                    otherParam.getName().equals(paramName)) 
                {
                    found = true;
                }
            }
        }
        if (!found) {
            // Unlike the host and network lookups, this message embeds the requested name, since a
            // free-form name is not constrained by any enum.
            throw new NoSuchParamException(paramName, "Parameter " + paramName + " is not defined.");
        }
        return otherParam;
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getApplicationName()
     */
    @Override
    public String[] getApplicationName()
        throws NoSuchParamException
    {
        // The textual getters for application, architecture, host name, resource manager, OS
        // fields and submission interface all route through getParamStringValue with the matching
        // host-parameter constant.
        return getParamStringValue(ComputingParameterName.APPLICATION);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getCpuarch()
     */
    @Override
    public String[] getCpuarch()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.CPUARCH);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getCpucount()
     */
    @Override
    public double[] getCpucount()
        throws NoSuchParamException
    {
        // The numeric host getters route through getParamDoubleValue. Because the argument is a
        // ComputingParameterName, the compiler picks the host overload, which searches host
        // parameters only.
        return getParamDoubleValue(ComputingParameterName.CPUCOUNT);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getCpuLoad()
     */
    @Override
    public double[] getCpuLoad()
        throws NoSuchParamException
    {
        throw new NoSuchParamException("cpuload");
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getCpuspeed()
     */
    @Override
    public double[] getCpuspeed()
        throws NoSuchParamException
    {
        return getParamDoubleValue(ComputingParameterName.CPUSPEED);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getDiskspace()
     */
    @Override
    public double[] getDiskspace()
        throws NoSuchParamException
    {
        return getParamDoubleValue(ComputingParameterName.DISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getFreecpus()
     */
    @Override
    public double[] getFreecpus()
        throws NoSuchParamException
    {
        return getParamDoubleValue(ComputingParameterName.FREECPUS);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getFreediskspace()
     */
    @Override
    public double[] getFreediskspace()
        throws NoSuchParamException
    {
        return getParamDoubleValue(ComputingParameterName.FREEDISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getFreememory()
     */
    @Override
    public double[] getFreememory()
        throws NoSuchParamException
    {
        return getParamDoubleValue(ComputingParameterName.FREEMEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getHostname()
     */
    @Override
    public String[] getHostname()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.HOSTNAME);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getLocalResourceManager()
     */
    @Override
    public String[] getLocalResourceManager()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.LOCALRESOURCEMANAGER);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMemory()
     */
    @Override
    public double[] getMemory()
        throws NoSuchParamException
    {
        return getParamDoubleValue(ComputingParameterName.MEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getOsname()
     */
    @Override
    public String[] getOsname()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.OSNAME);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getOsrelease()
     */
    @Override
    public String[] getOsrelease()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.OSRELEASE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getOstype()
     */
    @Override
    public String[] getOstype()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.OSTYPE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getOsversion()
     */
    @Override
    public String[] getOsversion()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.OSVERSION);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRemoteSubmissionInterface()
     */
    @Override
    public String[] getRemoteSubmissionInterface()
        throws NoSuchParamException
    {
        return getParamStringValue(ComputingParameterName.REMOTESUBMISSIONINTERFACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getBandwidth()
     */
    @Override
    public double[] getBandwidth()
        throws NoSuchParamException
    {
        // Passing a NetworkParameterName selects the network overload of getParamDoubleValue, so
        // bandwidth, latency and capacity are looked up among network parameters and never among
        // host ones.
        return getParamDoubleValue(NetworkParameterName.BANDWIDTH);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getLatency()
     */
    @Override
    public double[] getLatency()
        throws NoSuchParamException
    {
        return getParamDoubleValue(NetworkParameterName.LATENCY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getCapacity()
     */
    @Override
    public double[] getCapacity()
        throws NoSuchParamException
    {
        return getParamDoubleValue(NetworkParameterName.CAPACITY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#explore(grms.types.schemas.jobdesc.ComputingResourceType)
     */
    @Override
    public void explore(ComputingResourceType computingResource)
    {
        // Replaces the resource for all later lookups. The template collection is kept as it was,
        // so a new resource that refers to a template is resolved against whatever collection was
        // set earlier.
        this.computingResource = computingResource;
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxBandwidth()
     */
    @Override
    public double getMaxBandwidth()
        throws NoSuchParamException
    {
        // Max, min and range getters differ only in which helper they call. The enum type of the
        // constant again chooses between the host and network overloads.
        return getParamMaxValue(NetworkParameterName.BANDWIDTH);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxCapacity()
     */
    @Override
    public double getMaxCapacity()
        throws NoSuchParamException
    {
        return getParamMaxValue(NetworkParameterName.CAPACITY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxCpucount()
     */
    @Override
    public double getMaxCpucount()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.CPUCOUNT);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxCpuload()
     */
    @Override
    public double getMaxCpuload()
        throws NoSuchParamException
    {
        throw new NoSuchParamException("cpuload");
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxCpuspeed()
     */
    @Override
    public double getMaxCpuspeed()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.CPUSPEED);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxDiskspace()
     */
    @Override
    public double getMaxDiskspace()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.DISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxFreecpus()
     */
    @Override
    public double getMaxFreecpus()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.FREECPUS);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxFreediskspace()
     */
    @Override
    public double getMaxFreediskspace()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.FREEDISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxFreememory()
     */
    @Override
    public double getMaxFreememory()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.FREEMEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxLatency()
     */
    @Override
    public double getMaxLatency()
        throws NoSuchParamException
    {
        return getParamMaxValue(NetworkParameterName.LATENCY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMaxMemory()
     */
    @Override
    public double getMaxMemory()
        throws NoSuchParamException
    {
        return getParamMaxValue(ComputingParameterName.MEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinBandwidth()
     */
    @Override
    public double getMinBandwidth()
        throws NoSuchParamException
    {
        // Minimum getters read the lower boundary that is declared directly on the parameter. This
        // is separate from the per-item ranges returned by the range getters.
        return getParamMinValue(NetworkParameterName.BANDWIDTH);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinCapacity()
     */
    @Override
    public double getMinCapacity()
        throws NoSuchParamException
    {
        return getParamMinValue(NetworkParameterName.CAPACITY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinCpucount()
     */
    @Override
    public double getMinCpucount()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.CPUCOUNT);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinCpuload()
     */
    @Override
    public double getMinCpuload()
        throws NoSuchParamException
    {
        throw new NoSuchParamException("cpuload");
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinCpuspeed()
     */
    @Override
    public double getMinCpuspeed()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.CPUSPEED);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinDiskspace()
     */
    @Override
    public double getMinDiskspace()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.DISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinFreecpus()
     */
    @Override
    public double getMinFreecpus()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.FREECPUS);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinFreediskspace()
     */
    @Override
    public double getMinFreediskspace()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.FREEDISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinFreememory()
     */
    @Override
    public double getMinFreememory()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.FREEMEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinLatency()
     */
    @Override
    public double getMinLatency()
        throws NoSuchParamException
    {
        return getParamMinValue(NetworkParameterName.LATENCY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getMinMemory()
     */
    @Override
    public double getMinMemory()
        throws NoSuchParamException
    {
        return getParamMinValue(ComputingParameterName.MEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeBandwidth()
     */
    @Override
    public double[][] getRangeBandwidth()
        throws NoSuchParamException
    {
        // Range getters return one row of two numbers for each range item defined on the
        // parameter, rather than a single lower and upper bound.
        return getParamRangeValue(NetworkParameterName.BANDWIDTH);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeCapacity()
     */
    @Override
    public double[][] getRangeCapacity()
        throws NoSuchParamException
    {
        return getParamRangeValue(NetworkParameterName.CAPACITY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeCpucount()
     */
    @Override
    public double[][] getRangeCpucount()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.CPUCOUNT);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeCpuload()
     */
    @Override
    public double[][] getRangeCpuload()
        throws NoSuchParamException
    {
        throw new NoSuchParamException("cpuload");
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeCpuspeed()
     */
    @Override
    public double[][] getRangeCpuspeed()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.CPUSPEED);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeDiskspace()
     */
    @Override
    public double[][] getRangeDiskspace()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.DISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeFreecpus()
     */
    @Override
    public double[][] getRangeFreecpus()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.FREECPUS);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeFreediskspace()
     */
    @Override
    public double[][] getRangeFreediskspace()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.FREEDISKSPACE);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeFreememory()
     */
    @Override
    public double[][] getRangeFreememory()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.FREEMEMORY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeLatency()
     */
    @Override
    public double[][] getRangeLatency()
        throws NoSuchParamException
    {
        return getParamRangeValue(NetworkParameterName.LATENCY);
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#getRangeMemory()
     */
    @Override
    public double[][] getRangeMemory()
        throws NoSuchParamException
    {
        return getParamRangeValue(ComputingParameterName.MEMORY);
    }

    /**
     * Gets minimum value of same host parameter. 
     * @param paramName The name of parameter
     * 
     * @return Minimum value of same host parameter
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected double getParamMinValue(ComputingParameterName paramName)
        throws NoSuchParamException
    {
        ComputingResourceParameterType hostParam = null;
        ParameterBoundaryType pbt = null;
        // Any failure of the lookup, such as no resource, a missing template or an unknown name,
        // propagates unchanged. Only a missing lower boundary is reported by this method itself.
        hostParam = getHostParam(paramName);
        pbt = hostParam.getMin();
        // A parameter can exist without a lower boundary; in that case this throws with the enum's
        // value() text in the message rather than returning a default such as zero.
        if (pbt == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + 
                " parameter is not defined."
            );
        }
        return pbt.getContent();
    }

    /**
     * Gets maximum value of same host parameter. 
     * @param paramName The name of parameter
     * 
     * @return Maximum value of same host parameter
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected double getParamMaxValue(ComputingParameterName paramName)
        throws NoSuchParamException
    {
        ComputingResourceParameterType hostParam = null;
        ParameterBoundaryType pbt = null;
        hostParam = getHostParam(paramName);
        // Upper counterpart of getParamMinValue: the host parameter is found first, and a missing
        // max boundary is reported separately from a missing parameter.
        pbt = hostParam.getMax();
        if (pbt ==  null) {
            throw new NoSuchParamException("Value for " + paramName.value() + 
                    " parameter is not defined."
                );
        }
        return pbt.getContent();
    }

    /**
     * Gets numerical elements of parameter value. 
     * @param paramName The name of parameter
     * 
     * @return {@link double} array numerical elements of parameter value
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected double[] getParamDoubleValue(ComputingParameterName paramName)
        throws NoSuchParamException
    {
        double[] value = null;
        ArrayList<Double> list = null;
        ComputingResourceParameterType hostParam = null;
        ParameterTypeChoice choice = null;
        ParameterTypeChoiceItem choiceItem = null;
        Value paramValue = null;
        // Locates the host parameter; values are then read from its choice list, which may mix
        // single values and ranges.
        hostParam = getHostParam(paramName);
        choice = hostParam.getParameterTypeChoice();
        // A parameter defined without any choice list has no numeric values, which is treated the
        // same as an undefined value.
        if (choice == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + " parameter is not defined.");
        }
        list = new ArrayList<Double>();
        // Collects only the items that carry a single value. Range items and other items are
        // skipped, so the result can be empty without any error. Example: items [value 2, range
        // 1..4, value 8] give [2.0, 8.0].
        for (int i = 0; i<choice.getParameterTypeChoiceItemCount(); i++) {
            choiceItem = choice.getParameterTypeChoiceItem(i);
            paramValue = choiceItem.getValue();
            if (paramValue != null) {
                list.add(Double.valueOf(paramValue.getContent()));
            }
        }
        // Unboxes the collected values into a primitive array of exactly the collected size,
        // preserving the order of the items.
        value = new double[list.size()];
        for (int i = 0; i<value.length; i++) {
            value[i] = list.get(i).doubleValue();
        }
        return value;
    }

    /**
     * Gets textual elements of parameter value. 
     * @param paramName The name of parameter
     * 
     * @return {@link String} array textual elements of parameter value
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected String[] getParamStringValue(ComputingParameterName paramName)
        throws NoSuchParamException
    {
        String[] value = null;
        StringValue[] stringValue = null;
        ComputingResourceParameterType hostParam = null;
        hostParam = getHostParam(paramName);
        // Textual values are stored as an array on the parameter itself, not in the choice list
        // used by the numeric helpers.
        stringValue = hostParam.getStringValue();
        // Only a missing array counts as undefined; an empty array passes this check and yields an
        // empty result.
        if (stringValue == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + " parameter is not defined.");
        }
        // Copies each element's text into a new array of the same length and order, so callers get
        // plain strings instead of schema objects.
        value = new String[stringValue.length];
        for (int j = 0; j<value.length; j++) {
            value[j] = stringValue[j].getValue();
        }
        return value; 
    }

    /**
     * Gets numerical range of parameter values. 
     * @param paramName The name of parameter
     * 
     * @return {@link double} matrix numerical range of parameter values
     * 
     * @throws NoSuchParamException When parameter value for paramName isn't defined
     */
    protected double[][] getParamRangeValue(ComputingParameterName paramName)
        throws NoSuchParamException
    {
        double[][] value = null;
        ArrayList<Double> list = null;
        ComputingResourceParameterType hostParam = null;
        ParameterTypeChoice choice = null;
        ParameterTypeChoiceItem choiceItem = null;
        Range paramValue = null;
        // Same lookup as getParamDoubleValue, but this collects only range items, so single values
        // are ignored here.
        hostParam = getHostParam(paramName);
        choice = hostParam.getParameterTypeChoice();
        if (choice == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + " parameter is not defined.");
        }
        list = new ArrayList<Double>();
        // Each range item adds its min and then its max to one flat list. Items without a range
        // add nothing.
        for (int i = 0; i<choice.getParameterTypeChoiceItemCount(); i++) {
            choiceItem = choice.getParameterTypeChoiceItem(i);
            paramValue = choiceItem.getRange();
            if (paramValue != null) {
                // Both ends are read without a null check, so a range item is expected to carry
                // both boundaries.
                list.add(paramValue.getMin().getContent());
                list.add(paramValue.getMax().getContent());
            }
        }
        // The list always grows by pairs, so its size is even and dividing by two gives the exact
        // row count. Example: ranges 1..4 and 8..16 give the list [1, 4, 8, 16] and the result
        // [[1, 4], [8, 16]]; with no ranges the result has zero rows.
        value = new double[list.size()/2][2];
        // Index i steps through the flat list two entries at a time while j counts output rows, so
        // row j is built from entries 2j and 2j+1.
        for (int i = 0, j = 0; i<list.size(); i+=2, j++) {
            value[j][0] = list.get(i).doubleValue();
            value[j][1] = list.get(i+1).doubleValue();
        }
        return value;
    }

    /**
     * Gets minimum value of same network parameter. 
     * @param paramName The name of parameter
     * 
     * @return Minimum value of same network parameter
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected double getParamMinValue(NetworkParameterName paramName)
        throws NoSuchParamException
    {
        ComputingResourceNetParameterType netParam = null;
        ParameterBoundaryType pbt = null;
        // Network version of the minimum lookup: the search goes through getNetParam, and a
        // missing lower boundary on the found parameter throws instead of returning a default.
        netParam = getNetParam(paramName);
        pbt = netParam.getMin();
        if (pbt == null) {
            throw new NoSuchParamException("Value for " + paramName.value() +
                " parameter is not defined."
            );
        }
        return pbt.getContent();
    }

    /**
     * Gets maximum value of same network parameter. 
     * @param paramName The name of parameter
     * 
     * @return Maximum value of same network parameter
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected double getParamMaxValue(NetworkParameterName paramName)
        throws NoSuchParamException
    {
        ComputingResourceNetParameterType netParam = null;
        ParameterBoundaryType pbt = null;
        // Network version of the maximum lookup, with the same split between a missing parameter
        // and a missing upper boundary.
        netParam = getNetParam(paramName);
        pbt = netParam.getMax();
        if (pbt == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + 
                    " parameter is not defined."
                );
        }
        return pbt.getContent();
    }

    /**
     * Gets numerical elements of parameter value. 
     * @param paramName The name of network parameter
     * 
     * @return {@link double} array numerical elements of parameter value
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected double[] getParamDoubleValue(NetworkParameterName paramName)
        throws NoSuchParamException
    {
        double[] value = null;
        ArrayList<Double> list = null;
        ComputingResourceNetParameterType netParam = null;
        ParameterTypeChoice choice = null;
        ParameterTypeChoiceItem choiceItem = null;
        Value paramValue = null;
        // The network parameter's choice list is processed exactly as in the host version: only
        // single-value items are collected, in order.
        netParam = getNetParam(paramName);
        choice = netParam.getParameterTypeChoice();
        if (choice == null) {
            throw new NoSuchParamException("Value for " + paramName.value() +
                " parameter is not defined."
            );
        }
        list = new ArrayList<Double>();
        // Range items are skipped here too. Example: items [value 10, range 5..20] give [10.0].
        for (int i = 0; i<choice.getParameterTypeChoiceItemCount(); i++) {
            choiceItem = choice.getParameterTypeChoiceItem(i);
            paramValue = choiceItem.getValue();
            if (paramValue != null) {
                list.add(Double.valueOf(paramValue.getContent()));
            }
        }
        value = new double[list.size()];
        for (int i = 0; i<value.length; i++) {
            value[i] = list.get(i).doubleValue();
        }
        return value;
    }

    /**
     * Gets textual elements of same network parameter. 
     * @param paramName The name of network parameter
     * 
     * @return {@link String} array textual elements of network parameter value
     * 
     * @throws NoSuchParamException When parameter isn't defined
     */
    protected String[] getParamStringValue(NetworkParameterName paramName)
        throws NoSuchParamException
    {
        String[] value = null;
        StringValue[] stringValue = null;
        ComputingResourceNetParameterType netParam = null;
        // Reads the string array from the network parameter. No public getter in this class calls
        // this overload, but it is available to subclasses.
        netParam = getNetParam(paramName);
        stringValue = netParam.getStringValue();
        if (stringValue == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + " parameter is not defined.");
        }
        value = new String[stringValue.length];
        for (int j = 0; j<value.length; j++) {
            value[j] = stringValue[j].getValue();
        }
        return value; 
    }

    /**
     * Gets numerical range of parameter values. 
     * @param paramName The name of network parameter
     * 
     * @return {@link double} matrix numerical range of parameter values
     * 
     * @throws NoSuchParamException When parameter value for paramName isn't defined
     */
    protected double[][] getParamRangeValue(NetworkParameterName paramName)
        throws NoSuchParamException
    {
        double[][] value = null;
        ArrayList<Double> list = null;
        ComputingResourceNetParameterType netParam = null;
        ParameterTypeChoice choice = null;
        ParameterTypeChoiceItem choiceItem = null;
        Range paramValue = null;
        // Network counterpart of the host range helper: every range item on the found network
        // parameter becomes one two-element row.
        netParam = getNetParam(paramName);
        choice = netParam.getParameterTypeChoice();
        if (choice == null) {
            throw new NoSuchParamException("Value for " + paramName.value() + " parameter is not defined.");
        }
        list = new ArrayList<Double>();
        for (int i = 0; i<choice.getParameterTypeChoiceItemCount(); i++) {
            choiceItem = choice.getParameterTypeChoiceItem(i);
            paramValue = choiceItem.getRange();
            if (paramValue != null) {
                list.add(paramValue.getMin().getContent());
                list.add(paramValue.getMax().getContent());
            }
        }
        // The row count is again exact because entries are only ever added in min/max pairs.
        value = new double[list.size()/2][2];
        for (int i = 0, j = 0; i<list.size(); i+=2, j++) {
            value[j][0] = list.get(i).doubleValue();
            value[j][1] = list.get(i+1).doubleValue();
        }
        return value;
    }

    /* (non-Javadoc)
     * @see grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer#setResourceTemplates(grms.types.schemas.jobdesc.ResourceTemplatesType)
     */
    @Override
    public void setResourceTemplates(ResourceTemplatesType resourceTemplates)
    {
        // Replaces the collection used for later template lookups. Because it is read only during
        // a lookup, it can be set before or after explore, as long as it is set before a getter
        // needs a template.
        this.resourceTemplates = resourceTemplates;
    }
}
