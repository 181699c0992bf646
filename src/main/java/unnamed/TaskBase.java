/*
 * Base for tasks that compute a TaskResult from inputs and receive a result object, with one
 * optional listener to tell when invalidated.
 */
package unnamed;

public abstract class TaskBase {
	public TaskListener listener;

	public final void setListener(TaskListener listener) {
		this.listener = listener;
	}

	public final void notifyListener() {
		// Reads the field once, so a concurrent setListener(null) between the check and the call
		// cannot cause a NullPointerException.
		TaskListener listener = this.listener;
		if(listener != null) {
			listener.onInvalidated();
		}
	}

	public abstract TaskResult run(TaskInput[] args, TaskContext context);

	public abstract void onResult(Object res);
}
