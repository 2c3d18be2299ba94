/*
 * Gives typed access to the preference parameters of a wrapped Task. The task comes from a
 * constructor or from wrap, and it is the only state. getPreferences and getParameter read that
 * task, while the value getters work only on the Parameter they are passed. A caller normally
 * finds a Parameter by name with getParameter, then reads it with the getter that fits its kind:
 * one value, a min, a max, a two-element range or a string. Each step checks one level of the tree
 * for null and throws ValueNotSpecified or ElementNotSpecified at the first gap.
 */
package grms.types.schemas.resreqs.wrapper.impl;

import grms.types.schemas.exception.ElementNotSpecified;
import grms.types.schemas.exception.ValueNotSpecified;
import grms.types.schemas.resreqs.Parameter;
import grms.types.schemas.resreqs.ParameterBoundaryType;
import grms.types.schemas.resreqs.ParameterChoice;
import grms.types.schemas.resreqs.ParameterValueType;
import grms.types.schemas.resreqs.PreferencesType;
import grms.types.schemas.resreqs.RangeType;
import grms.types.schemas.resreqs.Requirements;
import grms.types.schemas.resreqs.Task;
import grms.types.schemas.resreqs.TaskResourceRequirements;
import grms.types.schemas.resreqs.wrapper.TaskPreferences;

/**
 * Wraps a resreqs Task and reads its preference parameters. Every getter throws instead of
 * returning null when a level of the tree is absent.
 */
public class TaskPreferencesImpl implements TaskPreferences {
    /**
     * Null until it is set; getPreferences then throws ElementNotSpecified instead of
     * dereferencing it.
     */
    protected Task task = null;

    public TaskPreferencesImpl() {
        this.task = null;
    }

    public TaskPreferencesImpl(Task task) {
        this.task = task;
    }

    @Override
    public void wrap(Task task) {
        // Replaces the wrapped task, so one instance can be reused for several tasks; later
        // lookups read the new one.
        this.task = task;
    }

    @Override
    public double getMaxValue(Parameter parameter) throws ValueNotSpecified {
        if (parameter == null) throw new ValueNotSpecified();

        ParameterChoice choice = null;
        ParameterBoundaryType value = null;

        // Min, max, range and value are all read from this choice object, so a missing choice
        // fails all four getters alike.
        choice = parameter.getParameterChoice();
        if (choice == null) throw new ValueNotSpecified();

        value = choice.getMax();
        if (value == null) throw new ValueNotSpecified();

        return value.getContent();
    }

    @Override
    public double getMinValue(Parameter parameter) throws ValueNotSpecified {
        if (parameter == null) throw new ValueNotSpecified();

        ParameterChoice choice = null;
        ParameterBoundaryType value = null;

        choice = parameter.getParameterChoice();
        if (choice == null) throw new ValueNotSpecified();

        value = choice.getMin();
        if (value == null) throw new ValueNotSpecified();

        return value.getContent();
    }

    @Override
    public double[] getRangeValue(Parameter parameter) throws ValueNotSpecified {
        if (parameter == null) throw new ValueNotSpecified();

        ParameterChoice choice = null;
        RangeType value = null;
        double[] tab = null;

        choice = parameter.getParameterChoice();
        if (choice == null) throw new ValueNotSpecified();

        value = choice.getRange();
        if (value == null) throw new ValueNotSpecified();

        // Index 0 holds the range's minimum and index 1 its maximum; for example, a range of 2 to
        // 8 gives {2.0, 8.0}.
        tab = new double[2];
        tab[0] = value.getMin().getContent();
        tab[1] = value.getMax().getContent();

        return tab;
    }

    @Override
    public String getStringValue(Parameter parameter) throws ValueNotSpecified {
        if (parameter == null) throw new ValueNotSpecified();

        String value = null;

        // Unlike the numeric getters, this reads the string from the parameter itself, not from
        // its choice.
        value = parameter.getStringValue();
        if (value == null) throw new ValueNotSpecified();

        return value;
    }

    @Override
    public double getValue(Parameter parameter) throws ValueNotSpecified {
        if (parameter == null) throw new ValueNotSpecified();

        ParameterChoice choice = null;
        ParameterValueType value = null;

        choice = parameter.getParameterChoice();
        if (choice == null) throw new ValueNotSpecified();

        value = choice.getValue();
        if (value == null) throw new ValueNotSpecified();

        return value.getContent();
    }

    /**
     * Walks task, requirements, task resource requirements, then preferences. The message names
     * the first level found missing.
     */
    @Override
    public PreferencesType getPreferences() throws ElementNotSpecified {
        Requirements requirements = null;
        TaskResourceRequirements trr = null;
        PreferencesType pref = null;

        if (task == null) throw new ElementNotSpecified("Task is not specified.");

        requirements = task.getRequirements();
        if (requirements == null) throw new ElementNotSpecified("Requirements not specified for this task.");

        trr = requirements.getTaskResourceRequirements();
        if (trr == null) throw new ElementNotSpecified("Task resource requirements not specified for this task.");

        pref = trr.getPreferences();
        if (pref == null) throw new ElementNotSpecified("Preferences not specified for this task.");

        return pref;
    }

    @Override
    public Parameter getParameter(String name) throws ElementNotSpecified {
        PreferencesType prefs = null;
        Parameter param = null;

        // Any ElementNotSpecified from a missing level passes up unchanged, so the caller learns
        // which level was absent.
        prefs = getPreferences();
        for (int i = 0; i < prefs.getParameterCount(); i++) {
            param = prefs.getParameter(i);
            // The first parameter whose name matches wins, so later duplicates are never seen.
            // Resetting param on a miss keeps the last non-matching entry from being returned.
            // With parameters cpucount and memory, looking up memory misses at index 0, matches at
            // index 1 and breaks.
            if (param.getName().equals(name)) break;
            else param = null;
        }

        // Reached with null both when the list is empty and when no name matched; for example,
        // looking up disk throws "disk parameter not defined for this task."
        if (param == null) throw new ElementNotSpecified(name + " parameter not defined for this task.");

        return param;
    }
}
