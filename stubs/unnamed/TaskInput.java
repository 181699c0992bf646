package unnamed;

/** Stand-in for the runtime library's task input type. */
public interface TaskInput {
}
