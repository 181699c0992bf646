/*
 * One callback, given the activity.
 */
package unnamed;

/** Stand-in for Play services' overlay callback. */
public interface OverlayCallback {
    void onOverlayShown(Object activity);
}
