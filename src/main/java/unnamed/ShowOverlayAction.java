package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ShowOverlayAction extends RemoteOperation {
    public final OverlayClient fragment;
    public final Activity activity;
    public final OverlayCallback listener;

    public ShowOverlayAction(OverlayClient fragment, Activity activity, OverlayCallback listener) {
        super(fragment.connection, true);
        this.fragment = fragment;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        OverlayService instance = OverlayConnection.getService(this.fragment.connection);
        NullChecks.checkNotNull((OverlayService) instance);
        ((OverlayService) instance).showOverlay(RemoteObject.wrap(this.activity), this.listener, this.resultSink);
    }
}
