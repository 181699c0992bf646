/*
 * Passes visibility changes to the web view as an onAdVisibilityChanged event. The event carries
 * isVisible set to "1" or "0".
 */
package unnamed;

import java.util.HashMap;

public final class VisibilityListener implements VisibilityObserver {
    public final AdWebView webView;

    public VisibilityListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onVisibilityChanged(VisibilityEvent visibility) {
        String visibleFlag;
        HashMap params = new HashMap();
        // The flag is sent as a string, "1" when visible and "0" otherwise, in a new map for each
        // event.
        if (!visibility.isVisible) {
            visibleFlag = "0";
        } else {
            visibleFlag = "1";
        }

        params.put("isVisible", visibleFlag);
        this.webView.sendEvent("onAdVisibilityChanged", params);
    }
}
