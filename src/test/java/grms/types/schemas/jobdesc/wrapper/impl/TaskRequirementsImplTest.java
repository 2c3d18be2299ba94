/*
 * Checks the job-description TaskRequirementsImpl against a Task parsed from the /jobdesc.xml test
 * resource. The first test uses the no-argument constructor followed by wrap, and checks that each
 * parameter comes back as an array of values. The second passes the task to the constructor
 * instead, and checks that an empty requirements element makes the first getter throw
 * NoSuchParamException.
 */
package grms.types.schemas.jobdesc.wrapper.impl;

import static org.junit.Assert.assertArrayEquals;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.jobdesc.Task;
import grms.types.schemas.jobdesc.wrapper.TaskRequirements;

import java.io.StringReader;

import org.junit.Test;

public class TaskRequirementsImplTest {

    @Test
    public void gathersOneValuePerResourceThatHasTheParameterTemplatesIncluded() throws Exception {
        TaskRequirements requirements = new TaskRequirementsImpl();
        requirements.wrap(Task.unmarshal(TestDocs.reader("/jobdesc.xml")));

        assertArrayEquals(new String[] {"Linux", "AIX"}, requirements.getOsname());
        // Numeric arrays are compared with a delta of 0, so each value must match exactly.
        assertArrayEquals(new double[] {1024, 8192}, requirements.getMemory(), 0);
        assertArrayEquals(new double[] {2}, requirements.getCpucount(), 0);
        assertArrayEquals(new double[] {512, 4096}, requirements.getMinMemory(), 0);
        assertArrayEquals(new double[] {4096}, requirements.getMaxMemory(), 0);
        // Each range is a two-element array, with the lower bound first in these data.
        assertArrayEquals(new double[][] {{256, 512}, {8192, 16384}}, requirements.getRangeMemory());
        assertArrayEquals(new double[] {100, 1000}, requirements.getBandwidth(), 0);
        assertArrayEquals(new double[] {1000}, requirements.getMaxBandwidth(), 0);
        assertArrayEquals(new double[][] {{1, 5}}, requirements.getRangeBandwidth());
        // A parameter that no resource carries gives an empty array rather than an exception.
        assertArrayEquals(new String[0], requirements.getHostname());
    }

    @Test(expected = NoSuchParamException.class)
    public void throwsWithoutResourceRequirements() throws Exception {
        // The inline XML has a requirements element with no children, which is enough for
        // getOsname to throw.
        new TaskRequirementsImpl(Task.unmarshal(new StringReader("<task><requirements/></task>"))).getOsname();
    }
}
