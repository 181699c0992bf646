package unnamed;

/** Stand-in for the ad network's load error. */
public final class qx {
    public final int code;
    public final String message;

    public qx(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
