package unnamed;

/** Stand-in for the runtime library's task context type. */
public interface TaskContext {
}
