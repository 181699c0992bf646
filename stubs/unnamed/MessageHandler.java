package unnamed;

/** Stand-in for the ad SDK's handler of the web view's messages. */
public interface MessageHandler {
}
