package app.math;

public final class IntMath {
    /** Returns 1 if a - b is negative, otherwise 0, without branching. */
    public static int isLess(int a, int b) {
        // The unsigned shift moves the sign bit down to bit 0, so 2 - 5 = -3 gives 1.
        return (a - b) >>> 31;
    }
}
