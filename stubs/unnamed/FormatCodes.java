/*
 * fromNumber(1) gives 3; numbers outside 0 to 3 give 0.
 */
package unnamed;

/** Stand-in for the ad SDK's format enum codes: value = number + 2, 1 unrecognized, 0 unknown number. */
public final class FormatCodes {
    public static final int COUNT = 4;

    public static int toNumber(int value) {
        if (value < 2) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 2;
    }

    public static int fromNumber(int number) {
        return number >= 0 && number < COUNT ? number + 2 : 0;
    }
}
