package unnamed;

/** Stand-in for the ad SDK's callback of the signals library loader. */
public final class SignalsLibCallback {
    public final SignalCollector collector;

    public SignalsLibCallback(SignalCollector collector) {
        this.collector = collector;
    }
}
