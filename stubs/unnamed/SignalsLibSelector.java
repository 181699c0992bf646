package unnamed;

import android.content.Context;
import android.os.Build;

/** Stand-in for the ad SDK's choice of the signals library version for this device. */
public final class SignalsLibSelector {
    public static int select(Context context, SignalsReporter reporter) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 2 : 1;
    }
}
