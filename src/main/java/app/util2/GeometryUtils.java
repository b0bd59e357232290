package app.util2;

import android.graphics.PointF;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.utils.MiscUtils;

public abstract class GeometryUtils {
    /**
     * Shared and mutable: a write through it changes it for every caller.
     */
    public static final PointF ZERO_POINT = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Clamps f into [f2, f3]. When f2 > f3 the result is always f2.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    // Floor modulo on the integer parts of both values.
    public static int floorMod(float f, float f2) {
        // Example: (-3.7, 5) truncates to -3 and 5 and gives 2. A divisor that truncates to 0
        // throws ArithmeticException.
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        return i - (i2 * ((i ^ i2) < 0 && i2 * i3 != i ? i3 - 1 : i3));
    }

    public static void collectMatches(com.airbnb.lottie.model.KeyPath pattern, int depth, ArrayList results, com.airbnb.lottie.model.KeyPath currentPath, KeyPathElementContent element) {
        if (pattern.fullyResolvesTo(element.getName(), depth)) {
            com.airbnb.lottie.model.KeyPath extendedPath = currentPath.addKey(element.getName());
            com.airbnb.lottie.model.KeyPath match = extendedPath.resolve(element);
            results.add(match);
        }
    }

    public static float interpolate(float f, float f2, float f3) {
        return MiscUtils.lerp(f, f2, f3);
    }
}
