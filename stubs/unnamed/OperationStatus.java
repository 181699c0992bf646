/*
 * Holds only a code.
 */
package unnamed;

/** Stand-in for Play services' operation status. */
public final class OperationStatus {
    public final int code;

    public OperationStatus(int code) {
        this.code = code;
    }
}
