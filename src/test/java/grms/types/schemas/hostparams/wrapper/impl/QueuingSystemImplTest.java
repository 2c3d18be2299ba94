/*
 * Tests QueuingSystemImpl over /hostparams.xml, which is re-read before every test. It uses
 * frontend fe1 for the equal-node case, fe2 for the unequal case and fe3 for a frontend without
 * queues. The tests cover the queue and node sets, totals built from each node's or queue's first
 * value, averages, homogeneity checks, and which exception each failure raises.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static grms.types.schemas.hostparams.wrapper.impl.HostParametersWrapperImplTest.ids;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.exception.UnknownParameter;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.wrapper.HostParametersWrapper;
import grms.types.schemas.hostparams.wrapper.QueuingSystem;
import grms.types.schemas.hostparams.wrapper.exception.NotHomogeneous;

import org.junit.Before;
import org.junit.Test;

public class QueuingSystemImplTest {

    HostParameters hostParams;
    HostParametersWrapper wrapper;

    @Before
    public void read() throws Exception {
        hostParams = HostParameters.unmarshal(TestDocs.reader("/hostparams.xml"));
        wrapper = HostParametersWrapperImplTest.wrap(hostParams);
    }

    /**
     * Builds the system in two steps, with the no-argument constructor and then create, from the
     * shared document and the frontend looked up by id.
     */
    QueuingSystem system(String frontendId) throws Exception {
        QueuingSystem system = new QueuingSystemImpl();
        system.create(hostParams, wrapper.getComputingResource(frontendId));
        return system;
    }

    @Test
    public void joinsAFrontendWithItsQueuesAndNodes() throws Exception {
        QueuingSystem system = system("fe1");

        QueueResource[] queues = system.getQueues();
        assertEquals(2, queues.length);
        assertEquals("q2", queues[1].getResourceId());
        // n3 names a queue that fe1 lacks, n4 another frontend
        assertArrayEquals(new String[] {"n1", "n2"}, ids(system.getComputingNodes()));
        // Nodes can be filtered by queue: q1 has n1 and n2, q2 has only n2. A queue of another
        // frontend gives null, and so does null.
        assertArrayEquals(new String[] {"n1", "n2"}, ids(system.getComputingNodes(queues[0])));
        assertArrayEquals(new String[] {"n2"}, ids(system.getComputingNodes(queues[1])));
        assertNull(system.getComputingNodes(wrapper.getQueueResource("q3")));
        assertNull(system.getComputingNodes(null));
    }

    @Test
    public void sumsTheFirstValueOfEachNodeOrQueue() throws Exception {
        QueuingSystem system = system("fe1");

        // Each total adds only the first value of each node, or of each queue for job counts. For
        // fe1 the CPU count comes to 8.
        assertEquals(8, system.getCpuCnt(), 0);
        assertEquals(2000, system.getMemory(), 0);
        assertEquals(1000, system.getFreeMemory(), 0);
        assertEquals(4, system.getFreeCpus(), 0);
        // Here the 6 jobs match the 4 running plus the 2 waiting in this document.
        assertEquals(6, system.getJobsCount(), 0);
        assertEquals(4, system.getRunningJobsCount(), 0);
        assertEquals(2, system.getWaitingJobsCount(), 0);
    }

    @Test
    public void averagesTheNodesAveragesOfTheirStatistics() throws Exception {
        // n1: (2 + 6) / 2 = 4; n2: (6 + no avg) / 2 = 3
        assertEquals(3.5, system("fe1").getAvgFreeMemory(), 0);
        // m3 reports no OS name, which the average does not need
        assertEquals(3, system("fe2").getAvgCpuLoad(), 0);
        // fe1's nodes report no CPU load, so the average throws NoSuchParamException rather than
        // skipping them.
        assertTrue(thrown(() -> system("fe1").getAvgCpuLoad()) instanceof NoSuchParamException);
    }

    @Test
    public void equalNodesAreHomogeneous() throws Exception {
        QueuingSystem system = system("fe1");

        // When the nodes are equal, the single-value getters return one shared value, such as
        // "Linux" or 2000.
        assertTrue(system.isHomogeneous());
        assertEquals("Linux", system.getOsName());
        assertEquals(2000, system.getCpuSpeed(), 0);
        assertEquals(100, system.getBandwidth(), 0);
        // A homogeneous system still throws NoSuchParamException for a parameter that its nodes do
        // not define.
        assertTrue(thrown(() -> system.getLatency()) instanceof NoSuchParamException);
    }

    @Test
    public void unequalNodesAreNot() throws Exception {
        QueuingSystem system = system("fe2");

        assertFalse(system.isHomogeneous());
        // Once nodes differ, the single-value getters throw NotHomogeneous, whether the value is a
        // string like the OS name or a number like the capacity.
        assertTrue(thrown(() -> system.getOsName()) instanceof NotHomogeneous);
        assertTrue(thrown(() -> system.getCapacity()) instanceof NotHomogeneous);
        // A system that was never created also reports NotHomogeneous from a single-value getter.
        assertTrue(thrown(() -> new QueuingSystemImpl().getCpuSpeed()) instanceof NotHomogeneous);
    }

    @Test
    public void aFrontendWithoutQueuesHasNoNodes() throws Exception {
        // fe3 has no queues, so its queue and node lists are null, yet it still counts as
        // homogeneous.
        QueuingSystem system = system("fe3");

        assertNull(system.getQueues());
        assertNull(system.getComputingNodes());
        assertTrue(system.isHomogeneous());
        // The totals throw UnknownParameter here, both for node sums and for queue job counts.
        assertTrue(thrown(() -> system.getCpuCnt()) instanceof UnknownParameter);
        assertTrue(thrown(() -> system.getJobsCount()) instanceof UnknownParameter);
        // getQueues on a system that was never created throws UnknownParameter.
        assertTrue(thrown(() -> new QueuingSystemImpl().getQueues()) instanceof UnknownParameter);
    }
}
