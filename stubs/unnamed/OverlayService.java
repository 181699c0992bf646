/*
 * Answers at once: callback first, then the sink.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Play services' overlay service: shows in-process, answers through the callback and the sink. */
public class OverlayService {
    public void showOverlay(RemoteObject activity, OverlayCallback callback, CompletableFuture<Object> resultSink)
            throws RemoteException {
        callback.onOverlayShown(activity.object);
        resultSink.complete(activity.object);
    }
}
