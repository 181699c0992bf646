/*
 * Throws NullPointerException on null.
 */
package unnamed;

/** Stand-in for Play services' precondition checks. */
public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
