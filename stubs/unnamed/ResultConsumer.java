package unnamed;

/** Stand-in for the runtime library's result callback. */
public interface ResultConsumer {
    void accept(Object result);

    void onError(Throwable error);
}
