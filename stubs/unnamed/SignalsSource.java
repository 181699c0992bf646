package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the ad SDK's source of signals. */
public interface SignalsSource {
    void onTouchEvent(MotionEvent event);

    void registerView(View view);

    String getViewSignals(Context context, View view, Activity activity);

    String getQuerySignals(Context context);

    void onTouch(int x, int y, int type);

    String getClickSignals(Context context, String clickString, View view);

    String getClickSignalsForActivity(Context context, String clickString, View view, Activity activity);
}
