package unnamed;

/** Stand-in for the runtime library's asynchronous operation type. */
public interface AsyncOperation {
}
