package unnamed;

/** Stand-in for the ad SDK's visibility observer. */
public interface VisibilityObserver {
    void onVisibilityChanged(VisibilityEvent event);
}
