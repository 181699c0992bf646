/*
 * Bridges a StatusCallback to CallbackDispatcher. It reports each result together with the
 * dispatcher and slot index it was built for.
 */
package unnamed;

public final class CallbackAdapter
        implements StatusCallback {

    public CallbackAdapter(CallbackDispatcher dispatcher, int index) {
        owner = dispatcher;
        this.index = index;
    }

    @Override
    public final void onResult(OperationStatus status, Object obj) {
        // The status and this adapter's index reach the dispatcher, so the dispatcher can tell
        // which slot finished.
        CallbackDispatcher.dispatch(owner, index, status, null);
    }

    public final CallbackDispatcher owner;
    public final int index;
}
