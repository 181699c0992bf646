/*
 * Declares only sendEvent.
 */
package unnamed;

import java.util.Map;

/** Stand-in for the ad SDK's sender of JavaScript events. */
public interface JsEventSender {
    void sendEvent(String name, Map params);
}
