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
        JsEventSender sender = this.webView;
        HashMap params = new HashMap();
        if (true != visibility.isVisible) {
            visibleFlag = "0";
        } else {
            visibleFlag = "1";
        }

        params.put("isVisible", visibleFlag);
        sender.sendEvent("onAdVisibilityChanged", params);
    }
}
