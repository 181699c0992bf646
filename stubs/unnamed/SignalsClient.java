package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Vector;

/** Stand-in for the ad SDK's signals client: its signal strings are made of the touches and views it was given. */
public class SignalsClient implements SignalsSource {
    public final String sdkVersion;
    public final Context context;
    public final boolean useGmsCore;
    public final List<String> touches = new Vector<>();
    public final List<View> views = new Vector<>();

    public SignalsClient(String sdkVersion, Context context, boolean useGmsCore) {
        this.sdkVersion = sdkVersion;
        this.context = context;
        this.useGmsCore = useGmsCore;
    }

    public static SignalsClient create(String sdkVersion, Context context, boolean useGmsCore, int mode) {
        return new SignalsClient(sdkVersion, context, useGmsCore);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        onTouch((int) event.getX(), (int) event.getY(), event.getActionMasked());
    }

    @Override
    public void onTouch(int x, int y, int type) {
        this.touches.add(x + "," + y + "," + type);
    }

    @Override
    public void registerView(View view) {
        this.views.add(view);
    }

    @Override
    public String getQuerySignals(Context context) {
        return signals("query", null);
    }

    @Override
    public String getViewSignals(Context context, View view, Activity activity) {
        return signals("view", view);
    }

    @Override
    public String getClickSignals(Context context, String clickString, View view) {
        return getClickSignalsForActivity(context, clickString, view, null);
    }

    @Override
    public String getClickSignalsForActivity(Context context, String clickString, View view, Activity activity) {
        return signals("click " + clickString, view);
    }

    private String signals(String kind, View view) {
        return getClass().getSimpleName() + " " + this.sdkVersion + " " + kind + " touches=" + this.touches
                + " views=" + this.views.size()
                + (view == null ? "" : " view=" + view.getWidth() + "x" + view.getHeight());
    }
}
