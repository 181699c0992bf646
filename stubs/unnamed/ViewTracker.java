package unnamed;

import android.view.View;

import java.util.List;
import java.util.Vector;

/** Stand-in for the ad SDK's view tracker: keeps each tracked view with its kind. */
public final class ViewTracker {
    public static final List<Object[]> tracked = new Vector<>();

    public static void trackView(View view, int kind, Object extra) {
        tracked.add(new Object[]{view, kind, extra});
    }
}
