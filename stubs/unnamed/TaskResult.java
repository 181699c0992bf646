package unnamed;

/** Stand-in for the runtime library's task result type. */
public interface TaskResult {
}
