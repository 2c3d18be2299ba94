/*
 * Checks that GrmsJobImpl, wrapping a parsed /resreqs.xml, reports job-1 as its job id. It also
 * checks that the tasks carrying a given job id come back as two for job-1, one for job-2, and
 * none for an unknown or null id.
 */
package grms.types.schemas.resreqs.wrapper.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import grms.types.schemas.TestDocs;
import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.Task;
import grms.types.schemas.resreqs.wrapper.GrmsJob;

import org.junit.Test;

public class GrmsJobImplTest {

    @Test
    public void findsTheTasksOfAJobId() throws Exception {
        ResourceRequirements doc = ResourceRequirements.unmarshal(TestDocs.reader("/resreqs.xml"));
        GrmsJob job = new GrmsJobImpl();
        job.wrap(doc);

        assertEquals("job-1", job.getJobId());
        Task[] tasks = job.getTask("job-1");
        assertEquals(2, tasks.length);
        // assertSame proves the result holds the document's own Task objects, and the second match
        // is task 2.
        assertSame(doc.getTask(2), tasks[1]);
        assertEquals(1, job.getTask("job-2").length);
        assertEquals(0, job.getTask("job-3").length);
        // the task without a job id matches nothing
        assertEquals(0, job.getTask((String) null).length);
    }
}
