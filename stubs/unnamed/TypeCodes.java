package unnamed;

/** Stand-in for the ad SDK's type enum codes: value = number + 2. */
public final class TypeCodes {
    public static int toNumber(int value) {
        return FormatCodes.toNumber(value);
    }
}
