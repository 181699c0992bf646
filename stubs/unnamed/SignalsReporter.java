package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's reporter of signal failures: it logs them and keeps them. */
public final class SignalsReporter {
    public final Context context;
    public final Executor executor;
    public final boolean cacheEnabled;
    public final List<Object[]> reports = new Vector<>();

    private SignalsReporter(Context context, Executor executor, boolean cacheEnabled) {
        this.context = context;
        this.executor = executor;
        this.cacheEnabled = cacheEnabled;
    }

    public static SignalsReporter create(Context context, Executor executor, boolean cacheEnabled) {
        return new SignalsReporter(context, executor, cacheEnabled);
    }

    public void reportException(int code, long millis, Throwable error) {
        this.reports.add(new Object[]{code, millis, error});
        Log.w("AdsSignals", "Signals failure " + code + " after " + millis + " ms", error);
    }
}
