/*
 * Remote operation that asks the overlay service behind a client's connection to show an overlay
 * over an activity. The listener and the inherited resultSink get the outcome.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ShowOverlayAction extends RemoteOperation {
    public final OverlayClient client;
    public final Activity activity;
    public final OverlayCallback listener;

    public ShowOverlayAction(OverlayClient client, Activity activity, OverlayCallback listener) {
        super(client.connection, true);
        this.client = client;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service comes from the client's connection when execute runs, so it must be present
        // by then for checkNotNull to pass.
        OverlayService instance = OverlayConnection.getService(this.client.connection);
        NullChecks.checkNotNull(instance);
        // The activity crosses the remote boundary wrapped by RemoteObject.wrap.
        instance.showOverlay(RemoteObject.wrap(this.activity), this.listener, this.resultSink);
    }
}
