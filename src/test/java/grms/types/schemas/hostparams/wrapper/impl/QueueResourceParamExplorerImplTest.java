/*
 * Checks QueueResourceParamExplorerImpl against queue q1 of /hostparams.xml. The tests cover
 * string, int and long conversions, a missing parameter, and a lookup with no queue set.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.wrapper.QueueResourceParamExplorer;

import org.junit.Test;

public class QueueResourceParamExplorerImplTest {

    @Test
    public void readsTheValuesOfTheFirstParameterWithTheName() throws Exception {
        HostParametersWrapperImpl wrapper = new HostParametersWrapperImpl();
        wrapper.wrap(HostParameters.unmarshal(TestDocs.reader("/hostparams.xml")));
        QueueResourceParamExplorer explorer = new QueueResourceParamExplorerImpl();
        explorer.explore(wrapper.getQueueResource("q1"));

        assertArrayEquals(new String[] {"short"}, explorer.getQueueName());
        // Both values of the first priority parameter are kept, in order.
        assertArrayEquals(new int[] {10, 20}, explorer.getPriority());
        // This value exceeds the int range, so it only parses because the maximum wall time is
        // read as a long.
        assertArrayEquals(new long[] {86400000000L}, explorer.getMaxWallTime());
        assertArrayEquals(new long[] {5}, explorer.getJobsCount());
        // A try/fail block is used instead of thrown() so that the exception's parameter name can
        // be asserted, here "nice".
        try {
            explorer.getNice();
            fail();
        } catch (NoSuchParamException e) {
            assertEquals("nice", e.getParamName());
        }
    }

    /**
     * A new explorer has no queue yet, so the first lookup throws.
     */
    @Test(expected = NoSuchParamException.class)
    public void throwsWithoutAQueue() throws Exception {
        new QueueResourceParamExplorerImpl().getQueueName();
    }
}
