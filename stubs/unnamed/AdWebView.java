/*
 * Only records; a repeated handler name replaces the earlier handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the ad's web view: keeps the events it is sent and the handlers it is given. */
public final class AdWebView implements JsEventSender {
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, MessageHandler> handlers = new HashMap<>();

    @Override
    public void sendEvent(String name, Map params) {
        this.events.add(new Object[]{name, params});
    }

    public void addMessageHandler(String name, MessageHandler handler) {
        this.handlers.put(name, handler);
    }
}
