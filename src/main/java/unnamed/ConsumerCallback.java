/*
 * Once handed an AdWebView, installs the stored message handler on it under the stored event name.
 */
package unnamed;

public final class ConsumerCallback implements ResultConsumer {
    public final String event;
    public final MessageHandler command;

    public ConsumerCallback(HandlerRegistrar registrar, String eventName, MessageHandler handler) {
        event = eventName;
        command = handler;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be an AdWebView, or the cast throws.
        AdWebView webView = (AdWebView)obj;
        webView.addMessageHandler(event, command);
    }

    @Override
    public final void onError(Throwable th) {

    }
}
