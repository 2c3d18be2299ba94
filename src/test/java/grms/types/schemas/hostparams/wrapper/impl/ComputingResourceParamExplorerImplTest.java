/*
 * Checks the hostparams computing-resource explorer against resource s1 of /hostparams.xml. The
 * tests cover host, network and other parameters, the name carried by a missing-parameter error,
 * and how lookups behave after explore(null).
 */
package grms.types.schemas.hostparams.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.NoSuchParamException;
import grms.types.schemas.hostparams.HostParameters;
import grms.types.schemas.hostparams.wrapper.ComputingResourceParameters;

import org.junit.Test;

public class ComputingResourceParamExplorerImplTest {

    /**
     * Each call parses the document again and builds a new wrapper and explorer, so tests share no
     * explorer state.
     */
    static ComputingResourceParameters explore(String id) throws Exception {
        HostParametersWrapperImpl wrapper = new HostParametersWrapperImpl();
        wrapper.wrap(HostParameters.unmarshal(TestDocs.reader("/hostparams.xml")));
        ComputingResourceParameters explorer = new ComputingResourceParamExplorerImpl();
        explorer.explore(wrapper.getComputingResource(id));
        return explorer;
    }

    @Test
    public void readsHostNetworkAndOtherParameters() throws Exception {
        ComputingResourceParameters explorer = explore("s1");

        assertArrayEquals(new String[] {"AIX"}, explorer.getOsname());
        // A parameter can hold several values, and all of them come back in document order, as {2,
        // 8} here.
        assertArrayEquals(new double[] {2, 8}, explorer.getCpucount(), 0);
        assertArrayEquals(new double[] {0.5}, explorer.getLatency(), 0);
        // Other parameters are looked up by free-form string name instead of an enum.
        assertArrayEquals(new String[] {"ssd"}, explorer.getOtherParam("disk").getParamValue());
    }

    @Test
    public void aMissingParameterThrowsWithItsName() throws Exception {
        ComputingResourceParameters explorer = explore("s1");
        assertEquals("memory", ((NoSuchParamException) thrown(() -> explorer.getMemory())).getParamName());
        assertEquals("bandwidth", ((NoSuchParamException) thrown(() -> explorer.getBandwidth())).getParamName());
        // The name match is case sensitive, so "Disk" does not find the "disk" parameter. toString
        // gives the message followed by "; (name)".
        Exception e = thrown(() -> explorer.getOtherParam("Disk"));
        assertEquals("Parameter Disk is not defined.; (Disk)", e.toString());
        // Resetting to null makes even parameters that were just found throw.
        explorer.explore(null);
        assertTrue(thrown(() -> explorer.getOsname()) instanceof NoSuchParamException);
    }
}
