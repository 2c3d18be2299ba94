/*
 * Checks the jobdesc TaskPreferencesImpl. One test resolves named preferences of /jobdesc.xml into
 * a value, a bound, a range or a string, and also checks which reads throw ValueNotSpecified.
 * Another feeds documents that stop one level deeper each time and checks that getPreferences
 * names the first missing level.
 */
package grms.types.schemas.jobdesc.wrapper.impl;

import static grms.types.schemas.TestDocs.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.ValueNotSpecified;
import grms.types.schemas.jobdesc.Task;
import grms.types.schemas.jobdesc.wrapper.TaskPreferences;

import java.io.StringReader;

import org.junit.Test;

public class TaskPreferencesImplTest {

    @Test
    public void readsValueBoundsRangeAndString() throws Exception {
        TaskPreferences preferences = new TaskPreferencesImpl(Task.unmarshal(TestDocs.reader("/jobdesc.xml")));

        // Each read works in two steps: getParameter finds the parameter by name, and then a typed
        // getter pulls one kind of value out of it.
        assertEquals(1024, preferences.getValue(preferences.getParameter("memory")), 0);
        assertEquals(2, preferences.getMinValue(preferences.getParameter("cpus")), 0);
        assertEquals(8, preferences.getMaxValue(preferences.getParameter("maxmem")), 0);
        assertArrayEquals(new double[] {1, 3}, preferences.getRangeValue(preferences.getParameter("speed")), 0);
        // the first parameter with the name wins
        assertEquals("batch", preferences.getStringValue(preferences.getParameter("queue")));
        // Parameters hold only the kinds of value the document gives them. memory has a value but
        // no min, queue has a string but no range, and speed has a range but no string.
        assertTrue(thrown(() -> preferences.getMinValue(preferences.getParameter("memory"))) instanceof ValueNotSpecified);
        assertTrue(thrown(() -> preferences.getRangeValue(preferences.getParameter("queue"))) instanceof ValueNotSpecified);
        assertTrue(thrown(() -> preferences.getStringValue(preferences.getParameter("speed"))) instanceof ValueNotSpecified);
        // A null parameter throws ValueNotSpecified rather than NullPointerException.
        assertTrue(thrown(() -> preferences.getValue(null)) instanceof ValueNotSpecified);
        // An unknown name fails with ElementNotSpecified, whose message starts with the requested
        // name.
        assertEquals("disk parameter not defined for this task.",
                thrown(() -> preferences.getParameter("disk")).getMessage());
    }

    @Test
    public void namesTheFirstMissingLevel() throws Exception {
        // Each row pairs a task document with the expected message. A null document means
        // wrap(null), and every later row adds one more level of the tree.
        String[][] cases = {
            {null, "Task is not specified."},
            {"<task/>", "Requirements not specified for this task."},
            {"<task><requirements/></task>", "Resource requirements not specified for this task."},
            {"<task><requirements><resourceRequirements/></requirements></task>", "Preferences not specified for this task."},
        };
        for (String[] c : cases) {
            // A new instance is made for each row, so the wrapped task comes only from that row's
            // wrap call.
            TaskPreferences preferences = new TaskPreferencesImpl();
            preferences.wrap(c[0] == null ? null : Task.unmarshal(new StringReader(c[0])));
            assertEquals(c[1], thrown(() -> preferences.getPreferences()).getMessage());
        }
    }
}
