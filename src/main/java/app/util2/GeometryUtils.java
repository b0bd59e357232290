/*
 * Small float and PointF helpers plus one Lottie key-path matching step. floorMod works on
 * truncated ints, and PathMath uses it to wrap distances along a path.
 */
package app.util2;

import android.graphics.PointF;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.utils.MiscUtils;

public abstract class GeometryUtils {
    public static final PointF ZERO_POINT = new PointF();

    /**
     * Returns a new point and leaves both arguments unchanged.
     */
    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * Clamps value into [min, max]. When min > max the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulo on the integer parts of both values.
    public static int floorMod(float dividend, float divisor) {
        // The casts truncate toward zero. For example, floorMod(-7.9, 3.2) uses -7 and 3: the
        // quotient is -2, the signs differ and 3 * -2 != -7, so the quotient drops to -3 and the
        // result is 2. A divisor between -1 and 1 becomes 0, and the division throws
        // ArithmeticException.
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        return x - (y * ((x ^ y) < 0 && y * quotient != x ? quotient - 1 : quotient));
    }

    public static void collectMatches(com.airbnb.lottie.model.KeyPath pattern, int depth, ArrayList results, com.airbnb.lottie.model.KeyPath currentPath, KeyPathElementContent element) {
        // A match is added only when pattern fully resolves the element's name at depth; otherwise
        // results is left unchanged.
        if (pattern.fullyResolvesTo(element.getName(), depth)) {
            com.airbnb.lottie.model.KeyPath extendedPath = currentPath.addKey(element.getName());
            com.airbnb.lottie.model.KeyPath match = extendedPath.resolve(element);
            results.add(match);
        }
    }

    public static float interpolate(float start, float end, float fraction) {
        return MiscUtils.lerp(start, end, fraction);
    }
}
