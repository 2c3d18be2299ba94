/*
 * Checks TaskPreferencesImpl, which wraps one task of /resreqs.xml. It is read in two steps:
 * getParameter finds a parameter by name, then a getter reads one form of it (value, min, max,
 * range or string). Asking for a form the parameter lacks throws ValueNotSpecified. A missing
 * element on the way down throws ElementNotSpecified naming that level.
 */
package grms.types.schemas.resreqs.wrapper.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import grms.types.schemas.TestDocs;
import grms.types.schemas.exception.ElementNotSpecified;
import grms.types.schemas.exception.ValueNotSpecified;
import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.wrapper.TaskPreferences;

import org.junit.Test;

public class TaskPreferencesImplTest {

    @Test
    public void readsThePreferencesOfATask() throws Exception {
        ResourceRequirements doc = ResourceRequirements.unmarshal(TestDocs.reader("/resreqs.xml"));
        TaskPreferences preferences = new TaskPreferencesImpl();
        preferences.wrap(doc.getTask(0));

        assertEquals(1024, preferences.getValue(preferences.getParameter("memory")), 0);
        assertEquals(2, preferences.getMinValue(preferences.getParameter("cpus")), 0);
        assertEquals(8, preferences.getMaxValue(preferences.getParameter("maxmem")), 0);
        // A range comes back as a two-element array, here 1 to 3.
        assertArrayEquals(new double[] {1, 3}, preferences.getRangeValue(preferences.getParameter("speed")), 0);
        assertEquals("batch", preferences.getStringValue(preferences.getParameter("queue")));
        // Memory has a plain value but no max, so this call must throw ValueNotSpecified; fail()
        // catches the case where it returns instead.
        try {
            preferences.getMaxValue(preferences.getParameter("memory"));
            fail();
        } catch (ValueNotSpecified e) {
        }
    }

    @Test
    public void namesTheFirstMissingLevel() throws Exception {
        ResourceRequirements doc = ResourceRequirements.unmarshal(TestDocs.reader("/resreqs.xml"));
        TaskPreferences preferences = new TaskPreferencesImpl();
        // Task 1 has no task resource requirements, so the lookup of memory stops at that level
        // before any parameter is searched.
        preferences.wrap(doc.getTask(1));
        try {
            preferences.getParameter("memory");
            fail();
        } catch (ElementNotSpecified e) {
            assertEquals("Task resource requirements not specified for this task.", e.getMessage());
        }
    }
}
