package unnamed;

/** Stand-in for the runtime library's task listener. */
public interface TaskListener {
    void onInvalidated();
}
