/*
 * Declares a preference reader over a resreqs Task with the same shape as the job-description
 * wrapper, but for resreqs types. Here the value getters may also throw ElementNotSpecified, not
 * just ValueNotSpecified. wrap has to bind a task before getParameter or getPreferences can find
 * anything.
 */
package grms.types.schemas.resreqs.wrapper;

import grms.types.schemas.exception.ElementNotSpecified;
import grms.types.schemas.exception.ValueNotSpecified;
import grms.types.schemas.resreqs.Parameter;
import grms.types.schemas.resreqs.PreferencesType;
import grms.types.schemas.resreqs.Task;

public interface TaskPreferences {
    public void wrap(Task task);

    public Parameter getParameter(String name) throws ElementNotSpecified;

    public PreferencesType getPreferences() throws ElementNotSpecified;

    public double getValue(Parameter parameter) throws ElementNotSpecified, ValueNotSpecified;

    public double getMinValue(Parameter parameter) throws ElementNotSpecified, ValueNotSpecified;

    public double getMaxValue(Parameter parameter) throws ElementNotSpecified, ValueNotSpecified;

    public double[] getRangeValue(Parameter parameter) throws ElementNotSpecified, ValueNotSpecified;

    public String getStringValue(Parameter parameter) throws ElementNotSpecified, ValueNotSpecified;
}
