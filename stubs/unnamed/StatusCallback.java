package unnamed;

/** Stand-in for Play services' status callback. */
public interface StatusCallback {
    void onResult(OperationStatus status, Object result);
}
