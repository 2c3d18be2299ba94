package grms.types.schemas.resreqs.wrapper.impl;

import grms.types.schemas.resreqs.ResourceRequirements;
import grms.types.schemas.resreqs.Task;
import grms.types.schemas.resreqs.wrapper.GrmsJob;

import java.util.ArrayList;

/**
 * GrmsJobImpl is the implementation of the  GrmsJob interface.
 */
public class GrmsJobImpl implements GrmsJob {

	/**
	 * The wrapped element of the interface.
	 */
	protected ResourceRequirements resReq;

	/**
	 * Leaves resReq null, so wrap must be called before getTask or getJobId, which dereference it.
	 */
	public GrmsJobImpl() {
		resReq = null;
	}
	
	/**
	 * Creates a GrmsJobImpl object with a wrapped resource requirement 
	 * element.
	 * @param resReq wrapped element
	 */
	public GrmsJobImpl(ResourceRequirements resReq) {
		this.resReq = resReq;
	}
	
	/**
	 * Wraps a resource requirement element.
	 * @param resReq resource requirement element to wrap
	 */
	@Override
	public void wrap(ResourceRequirements resReq) {
		// Replaces any previously wrapped element, keeping the given reference.
		this.resReq = resReq;
	}

	/**
	 * Returns the wrapped resource requirement element.
	 * @return wrapped element
	 */
	public ResourceRequirements getResourceRequirements() {
		return resReq;
	}

	/**
	 * Returns all Task element from wrapped resource requirement element.
	 * @return array of Task elements
	 */
	@Override
	public Task[] getTask() {
		return resReq.getTask();
	}

	/**
	 * Returns the Task elements with the identifier equals with the given value 
	 * from the wrapped resource requirement object. The task identifier is the
	 * <em>jobId</em> attribute of the element.
	 * @param jobId job identifier
	 * @return array of Task elements with given job identifier
	 */
	@Override
	public Task[] getTask(String jobId) {
		Task[] tab = null;
		String id = null;
		ArrayList<Task> ret = null;
		tab = getTask();
		// With no task array the result is null rather than an empty array, so callers must handle
		// both cases.
		if (tab == null) {
			return null;
		}
		ret = new ArrayList<Task> ();
		// Keeps every match in document order. Tasks without a jobId never match, and a null
		// argument matches nothing because equals(null) is false.
		for (int i = 0; i < tab.length; i++) {
			id = tab[i].getJobId();
			if (id != null) {
				if (id.equals(jobId)) {
					ret.add(tab[i]);
				}
			}
		}
		return ret.toArray(new Task[0]);
	}

	/**
	 * Returns the <em>jobId</em> attribute of the first task element of the
	 * resource requirement element.
	 * @return job identifier
	 */
	public String getJobId() {
		// Reads only the first task and needs at least one task present.
		return resReq.getTask(0).getJobId();
	}

}
