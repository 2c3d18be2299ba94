/*
 * Checks the computing-resource parameter explorer on the first task of /resreqs.xml. explore
 * selects one computing resource, and every getter afterwards answers for that resource until
 * explore is called again. Value and range getters return arrays, while min and max getters return
 * single numbers. Forms, parameters or resources that are absent make the getters throw, each with
 * its own message.
 */
package grms.types.schemas.resreqs.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import grms.types.schemas.TestDocs;
import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.TaskResourceRequirements;
import grms.types.schemas.resreqs.wrapper.ComputingResourceResReqParamExplorer;

import org.junit.Before;
import org.junit.Test;

public class ComputingResourceParamExplorerImplTest {

    /**
     * Reassigned by read() before each test, and JUnit builds a fresh test instance per method, so
     * the explorer also starts unused in each test.
     */
    TaskResourceRequirements resources;
    ComputingResourceResReqParamExplorer explorer = new ComputingResourceParamExplorerImpl();

    @Before
    public void read() throws Exception {
        // Both tests take computing resources 0 and 1 from the first task's task-resource
        // requirements.
        resources = ResourceRequirements.unmarshal(TestDocs.reader("/resreqs.xml")).getTask(0)
                .getRequirements().getTaskResourceRequirements();
    }

    @Test
    public void readsValuesStringsBoundsAndRanges() throws Exception {
        // explore must come before any getter, because the getters read only the currently
        // explored resource.
        explorer.explore(resources.getComputingResource(0));

        // the first cpucount parameter wins
        assertArrayEquals(new double[] {4, 6}, explorer.getCpucount(), 0);
        // Unlike values and ranges, min and max come back as one number each.
        assertEquals(2, explorer.getMinCpucount(), 0);
        assertEquals(8, explorer.getMaxCpucount(), 0);
        assertArrayEquals(new double[][] {{1, 4}, {6, 8}}, explorer.getRangeCpucount());
        assertArrayEquals(new String[] {"Linux", "Unix"}, explorer.getOsname());
        assertArrayEquals(new double[] {2}, explorer.getLatency(), 0);
        assertEquals(5, explorer.getMaxLatency(), 0);
        assertArrayEquals(new double[][] {{1, 3}}, explorer.getRangeLatency());
        // Parameters without a dedicated getter are reached by name through getOtherParam.
        assertEquals("disk", explorer.getOtherParam("disk").getName());

        // Re-exploring switches every getter to the second resource, whose cpucount values and
        // memory ranges come back as empty arrays.
        explorer.explore(resources.getComputingResource(1));
        assertArrayEquals(new double[0], explorer.getCpucount(), 0);
        assertArrayEquals(new double[0][], explorer.getRangeMemory());
    }

    @Test
    public void missingValuesThrow() throws Exception {
        explorer.explore(resources.getComputingResource(0));

        // The value failures name the parameter inside the message text, while the cpuspeed and
        // bandwidth failures append the name in parentheses only in toString.
        assertEquals("Value for latency parameter is not defined.", thrown(() -> explorer.getMinLatency()).getMessage());
        assertEquals("Value for memory parameter is not defined.", thrown(() -> explorer.getMemory()).getMessage());
        assertEquals("Parameter is not defined.; (cpuspeed)", thrown(() -> explorer.getCpuspeed()).toString());
        assertEquals("Parameter is not defined.; (bandwidth)", thrown(() -> explorer.getBandwidth()).toString());
        assertEquals("cpuload", thrown(() -> explorer.getCpuLoad()).getMessage());
        // explore(null) leaves no current resource, after which even getOsname fails and asks for
        // a resource to be set first.
        explorer.explore(null);
        assertEquals("Computing resource is unavailable. Please set computing resource before exploring its values.",
                thrown(() -> explorer.getOsname()).getMessage());
    }
}
