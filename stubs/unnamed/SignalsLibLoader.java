package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's signals library loader: no signals library can be had here. */
public final class SignalsLibLoader {
    public final Context context;
    public final int version;
    public final SignalsLibCallback callback;
    public final boolean option;

    public SignalsLibLoader(Context context, int version, SignalsLibCallback callback, boolean option) {
        this.context = context;
        this.version = version;
        this.callback = callback;
        this.option = option;
    }

    public boolean load(int attempt) {
        Log.w("AdsSignals", "No signals library " + this.version + " can be had here (attempt " + attempt + ")");
        return false;
    }
}
