/*
 * Adds nothing to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the runtime library's Handler on a given looper. */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
