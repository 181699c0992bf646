package unnamed;

import android.os.Looper;

/** Stand-in for the ad SDK's thread utility. */
public final class UiThreadUtil {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
