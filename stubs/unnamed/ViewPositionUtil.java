package unnamed;

import android.view.View;

/** Stand-in for the support library's view offset helpers: hands on to the View's own methods. */
public final class ViewPositionUtil {
    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
