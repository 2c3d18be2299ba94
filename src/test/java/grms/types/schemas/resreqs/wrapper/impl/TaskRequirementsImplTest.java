/*
 * Checks the resource-requirements TaskRequirementsImpl, which gathers one entry per computing or
 * network resource of a task that carries the asked form of a parameter. Resources without that
 * form are skipped, so array lengths follow the data rather than the resource count. Missing
 * requirement levels throw instead, with a message for each level.
 */
package grms.types.schemas.resreqs.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import grms.types.schemas.TestDocs;
import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.types.ComputingResourceParameterTypeNameType;
import grms.types.schemas.resreqs.types.NetworkParameterTypeNameType;

import org.junit.Before;
import org.junit.Test;

public class TaskRequirementsImplTest {

    /**
     * Re-read before each test, so the tests share no parsed state.
     */
    ResourceRequirements doc;

    @Before
    public void read() throws Exception {
        doc = ResourceRequirements.unmarshal(TestDocs.reader("/resreqs.xml"));
    }

    @Test
    public void gathersOneValuePerResourceThatHasTheParameter() throws Exception {
        TaskRequirementsImpl requirements = new TaskRequirementsImpl();
        requirements.wrap(doc.getTask(0));

        assertArrayEquals(new String[] {"Linux", "AIX"}, requirements.getOsname());
        // the second resource's cpucount has no single value, the third resource has none
        assertArrayEquals(new double[] {4}, requirements.getCpucount(), 0);
        // Two resources carry a min cpucount, so the array holds 2 and then 1, while only one
        // carries a max.
        assertArrayEquals(new double[] {2, 1}, requirements.getMinCpucount(), 0);
        assertArrayEquals(new double[] {8}, requirements.getMaxCpucount(), 0);
        assertArrayEquals(new double[] {512}, requirements.getMemory(), 0);
        assertArrayEquals(new double[] {2}, requirements.getLatency(), 0);
        assertArrayEquals(new double[] {5}, requirements.getMaxLatency(), 0);
        // No resource of this task has a min latency, so the result is an empty array rather than
        // an exception.
        assertArrayEquals(new double[0], requirements.getMinLatency(), 0);
        // getRangeValues takes the parameter's name type, so computing and network parameters
        // share one method, and each matching resource adds one pair.
        assertArrayEquals(new double[][] {{1, 4}, {2, 3}},
                requirements.getRangeValues(ComputingResourceParameterTypeNameType.CPUCOUNT));
        assertArrayEquals(new double[][] {{1, 3}}, requirements.getRangeValues(NetworkParameterTypeNameType.LATENCY));
    }

    @Test
    public void throwsWithoutTaskResourceRequirements() throws Exception {
        // Task 1 lacks task resource requirements and task 2 lacks requirements altogether, and
        // each gap fails the first getter with its own message.
        assertEquals("Resource requirements are not defined.",
                thrown(() -> new TaskRequirementsImpl(doc.getTask(1)).getMemory()).getMessage());
        assertEquals("Requirements are not defined.",
                thrown(() -> new TaskRequirementsImpl(doc.getTask(2)).getOsname()).getMessage());
    }
}
