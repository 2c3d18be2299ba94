/*
 * Declares read access to a Task's preferences: wrap binds the task, getParameter finds a
 * Parameter by name, and the value readers return it as a double, minimum, maximum, double[] range
 * or string. Lookups declare ElementNotSpecified, and the value readers also declare
 * ValueNotSpecified.
 */
package grms.types.schemas.jobdesc.wrapper;

import grms.types.schemas.exception.ElementNotSpecified;
import grms.types.schemas.exception.ValueNotSpecified;
import grms.types.schemas.jobdesc.Parameter;
import grms.types.schemas.jobdesc.PreferencesType;
import grms.types.schemas.jobdesc.Task;

public interface TaskPreferences {

	public void wrap(Task task);
	
	public Parameter getParameter(String name) throws ElementNotSpecified;

	public PreferencesType getPreferences() throws ElementNotSpecified;

	public double getValue(Parameter param) throws ElementNotSpecified,
			ValueNotSpecified;

	public double getMinValue(Parameter param) throws ElementNotSpecified,
			ValueNotSpecified;

	public double getMaxValue(Parameter param) throws ElementNotSpecified,
			ValueNotSpecified;

	/**
	 * Unlike the requirement and explorer range getters, this range is a one-dimensional array for
	 * a single parameter.
	 */
	public double[] getRangeValue(Parameter param) throws ElementNotSpecified,
			ValueNotSpecified;

	public String getStringValue(Parameter param) throws ElementNotSpecified,
			ValueNotSpecified;
}
