/*
 * Executor that runs each task on the main thread through a Handler bound to the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        handler = new MainHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task is always queued, never run inline, even when execute is called on the main
        // thread.
        handler.post(runnable);
    }
}
