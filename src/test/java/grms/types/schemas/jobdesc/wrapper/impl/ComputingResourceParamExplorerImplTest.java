/*
 * Checks the jobdesc computing-resource explorer against the two computing resources of
 * /jobdesc.xml. Resource 0 carries its own parameters, with values, bounds and ranges, and the
 * tests check the messages for each kind of missing value. Resource 1 refers to a template, so its
 * lookups fail until the document's resource templates are handed to the explorer with
 * setResourceTemplates.
 */
package grms.types.schemas.jobdesc.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import grms.types.schemas.TestDocs;
import grms.types.schemas.jobdesc.RequirementsType;
import grms.types.schemas.jobdesc.ResourceRequirementsType;
import grms.types.schemas.jobdesc.Task;
import grms.types.schemas.jobdesc.wrapper.ComputingResourceJobDescParamExplorer;

import org.junit.Before;
import org.junit.Test;

public class ComputingResourceParamExplorerImplTest {

    RequirementsType requirements;
    ResourceRequirementsType resources;
    /**
     * JUnit makes a new test instance for every test method, so each test starts with a fresh
     * explorer and no templates.
     */
    ComputingResourceJobDescParamExplorer explorer = new ComputingResourceParamExplorerImpl();

    @Before
    public void read() throws Exception {
        // The requirements are kept as well as the resource requirements, because the resource
        // templates are read from them.
        requirements = Task.unmarshal(TestDocs.reader("/jobdesc.xml")).getRequirements();
        resources = requirements.getResourceRequirements();
    }

    @Test
    public void readsValuesStringsBoundsAndRanges() throws Exception {
        explorer.explore(resources.getComputingResource(0));

        // the first memory parameter wins
        assertArrayEquals(new double[] {1024, 2048}, explorer.getMemory(), 0);
        // Min and max come back as single numbers, while plain values come back as an array.
        assertEquals(512, explorer.getMinMemory(), 0);
        assertEquals(4096, explorer.getMaxMemory(), 0);
        // Each range is a {min, max} pair, listed in document order.
        assertArrayEquals(new double[][] {{256, 512}, {1024, 2048}}, explorer.getRangeMemory());
        assertArrayEquals(new String[] {"Linux", "Unix"}, explorer.getOsname());
        assertArrayEquals(new double[] {100}, explorer.getBandwidth(), 0);
        assertEquals(10, explorer.getMinBandwidth(), 0);
        assertArrayEquals(new double[][] {{1, 5}}, explorer.getRangeBandwidth());
        assertEquals("disk", explorer.getOtherParam("disk").getName());
    }

    @Test
    public void missingValuesThrow() throws Exception {
        explorer.explore(resources.getComputingResource(0));

        // A parameter that exists but lacks the requested value or bound fails with "Value for
        // <name> parameter is not defined.".
        assertEquals("Value for bandwidth parameter is not defined.",
                thrown(() -> explorer.getMaxBandwidth()).getMessage());
        assertEquals("Value for cpucount parameter is not defined.",
                thrown(() -> explorer.getCpucount()).getMessage());
        // A parameter that is absent altogether fails differently: its toString ends with the
        // parameter name in parentheses.
        assertEquals("Parameter is not defined.; (cpuspeed)", thrown(() -> explorer.getCpuspeed()).toString());
        // A missing range gives a message made of just the parameter name.
        assertEquals("cpuload", thrown(() -> explorer.getRangeCpuload()).getMessage());
    }

    @Test
    public void aTemplateReferenceIsResolvedThroughTheTemplates() throws Exception {
        // Resource 1 refers to a template, and lookups fail until the templates are supplied.
        explorer.explore(resources.getComputingResource(1));
        assertEquals("Computing resource template is not defined.",
                thrown(() -> explorer.getOsname()).getMessage());

        // Once the templates are set, later lookups on the same explored resource are resolved
        // through them.
        explorer.setResourceTemplates(requirements.getResourceTemplates());
        // the template wins over the resource's own parameters
        assertArrayEquals(new String[] {"AIX"}, explorer.getOsname());
        assertArrayEquals(new double[] {8192}, explorer.getMemory(), 0);
        assertEquals(1000, explorer.getMaxBandwidth(), 0);
        // getOtherParam("disk") fails with this message once the template is in use.
        assertEquals("Parameter disk is not defined.", thrown(() -> explorer.getOtherParam("disk")).getMessage());
    }
}
