// Stand-in for x4.i, the obfuscated float helper that Lottie's MiscUtils.lerp is inlined through.
package x4;

public final class i {
    /** Returns (a - b) * t + c. */
    public static float a(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
