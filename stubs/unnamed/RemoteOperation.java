package unnamed;

import android.os.RemoteException;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Play services' remote call: run() executes it; a failure ends in the result sink. */
public abstract class RemoteOperation implements Runnable {
    public final Object connection;
    public final boolean autoResolve;
    public final CompletableFuture<Object> resultSink = new CompletableFuture<>();

    public RemoteOperation(Object connection, boolean autoResolve) {
        this.connection = connection;
        this.autoResolve = autoResolve;
    }

    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
        try {
            execute();
        } catch (RemoteException | RuntimeException e) {
            this.resultSink.completeExceptionally(e);
        }
    }
}
