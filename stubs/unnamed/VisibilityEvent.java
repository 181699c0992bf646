package unnamed;

/** Stand-in for the ad SDK's visibility event. */
public final class VisibilityEvent {
    public final boolean isVisible;

    public VisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
