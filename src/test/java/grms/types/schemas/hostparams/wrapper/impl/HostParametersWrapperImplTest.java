/*
 * Tests HostParametersWrapperImpl on three documents: the shared /hostparams.xml, a document
 * holding only one queue, and an empty one. The tests check list order, lookup by id, which lists
 * come back null, and what throws before wrap. The static helpers ids and wrap are reused by
 * QueuingSystemImplTest.
 */
package grms.types.schemas.hostparams.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.UnknownParameter;
import grms.types.schemas.hostparams.ComputingResource;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.QueueResource;
import grms.types.schemas.hostparams.wrapper.HostParametersWrapper;

import java.io.StringReader;

import org.junit.Test;

public class HostParametersWrapperImplTest {

    /**
     * Reduces resources to their ids so that whole lists can be compared in order with
     * assertArrayEquals.
     */
    static String[] ids(ComputingResource[] resources) {
        String[] ids = new String[resources.length];
        for (int i = 0; i < ids.length; i++) ids[i] = resources[i].getResourceId();
        return ids;
    }

    static HostParametersWrapper wrap(HostParameters hostParams) {
        HostParametersWrapper wrapper = new HostParametersWrapperImpl();
        wrapper.wrap(hostParams);
        return wrapper;
    }

    @Test
    public void listsAndFindsTheResources() throws Exception {
        HostParametersWrapper wrapper = wrap(HostParameters.unmarshal(TestDocs.reader("/hostparams.xml")));

        // Resources come back in document order, frontends first and then nodes, with queue
        // resources left out.
        assertArrayEquals(new String[] {"fe1", "fe2", "fe3", "n1", "n2", "n3", "n4", "m1", "m2", "m3", "s1"},
                ids(wrapper.getComputingResources()));
        QueueResource[] queues = wrapper.getQueueResources();
        // Queues are kept in a separate list. Index 2 holds q3, which matches their document
        // order.
        assertEquals(4, queues.length);
        assertEquals("q3", queues[2].getResourceId());
        assertArrayEquals(new String[] {"fe1", "fe2", "fe3"}, ids(wrapper.getFrontends()));
        // fe3's interface names no queue and s1 has no info at all
        assertArrayEquals(new String[] {"fe3", "s1"}, ids(wrapper.getStandaloneComputingResources()));
        // Lookups by id are limited to one kind. Asking for a queue id as a computing resource
        // gives null, and the reverse also gives null.
        assertEquals("n2", wrapper.getComputingResource("n2").getResourceId());
        assertEquals("q4", wrapper.getQueueResource("q4").getResourceId());
        assertNull(wrapper.getComputingResource("q1"));
        assertNull(wrapper.getQueueResource("n1"));
    }

    @Test
    public void givesNullWhereNothingMatches() throws Exception {
        // A list with no members comes back as null rather than as an empty array. That holds for
        // computing resources, frontends and standalone resources alike.
        HostParametersWrapper wrapper = wrap(HostParameters.unmarshal(new StringReader(
                "<hostParameters><resources><queueResource resourceId='q'/></resources></hostParameters>")));
        assertNull(wrapper.getComputingResources());
        assertNull(wrapper.getFrontends());
        assertNull(wrapper.getStandaloneComputingResources());
        assertNull(wrapper.getComputingResource("q"));

        // An empty document also gives null for the queue list.
        wrapper = wrap(HostParameters.unmarshal(new StringReader("<hostParameters/>")));
        assertNull(wrapper.getQueueResources());
        assertNull(wrapper.getComputingResources());
    }

    @Test
    public void throwsWhenNothingIsWrapped() throws Exception {
        // Without wrap, lookup by id returns null instead of throwing. The list getters throw,
        // either with "Host parameters are not defined." or as UnknownParameter.
        HostParametersWrapper wrapper = new HostParametersWrapperImpl();
        assertNull(wrapper.getComputingResource(null));
        Exception e = thrown(() -> wrapper.getQueueResources());
        assertEquals("Host parameters are not defined.", e.getMessage());
        assertTrue(thrown(() -> wrapper.getStandaloneComputingResources()) instanceof UnknownParameter);
    }
}
