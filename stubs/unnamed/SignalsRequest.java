package unnamed;

/** Stand-in for the ad SDK's signals request. */
public final class SignalsRequest {
    public final String sdkVersion;
    public final boolean gmsCoreAvailable;

    public SignalsRequest(String sdkVersion, boolean gmsCoreAvailable) {
        this.sdkVersion = sdkVersion;
        this.gmsCoreAvailable = gmsCoreAvailable;
    }
}
