package app.util2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathMath {
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);
    public static final h_2 measureLocal = new h_2(0);
    public static final h_2 path1Local = new h_2(1);
    public static final h_2 path2Local = new h_2(2);
    public static final h_2 matrixValuesLocal = new h_2(3);

    /**
     * Ignores null, swallows checked exceptions from close and rethrows runtime ones.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw ((RuntimeException) e);
                }
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Maps a 45-degree vector of length 1, so its mapped length is the scale. A uniform scale of 2
     * gives 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] points = (float[]) matrixValuesLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        float f = HALF_SQRT2;
        points[2] = f;
        points[3] = f;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /**
     * Keeps the part between fractions f and f2 of the length, shifted by f3 and wrapped.
     */
    public static void trimPath(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = (PathMeasure) measureLocal.get();
        Path path2 = (Path) path1Local.get();
        Path path3 = (Path) path2Local.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0, a path shorter than 1, or a span within 0.01 of the whole all leave
        // path unchanged.
        if (f == 1.0f && f2 == 0.0f) {
            return;
        }
        if (length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01d) {
            return;
        }
        float f4 = length * f;
        float f5 = f2 * length;
        float min = Math.min(f4, f5);
        float max = Math.max(f4, f5);
        float f6 = f3 * length;
        float f7 = min + f6;
        float f8 = f6 + max;
        // Example: length 100, 0.8 to 1.0, offset 0.3 gives 110..130, which wraps to 10..30.
        // Wrapping truncates to whole units.
        if (f7 >= length && f8 >= length) {
            f7 = GeometryUtils.floorMod(f7, length);
            f8 = GeometryUtils.floorMod(f8, length);
        }
        if (f7 < 0.0f) {
            f7 = GeometryUtils.floorMod(f7, length);
        }
        if (f8 < 0.0f) {
            f8 = GeometryUtils.floorMod(f8, length);
        }
        if (f7 == f8) {
            path.reset();
            return;
        }
        // Wrapped range: getSegment clamps the negative start to 0, and the missing tail is added
        // below.
        if (f7 >= f8) {
            f7 -= length;
        }
        path2.reset();
        pathMeasure.getSegment(f7, f8, path2, true);
        // Example: 80..120 on length 100 draws 80..100 above and 0..20 here.
        if (f8 > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, f8 % length, path3, true);
            path2.addPath(path3);
        } else if (f7 < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(length + f7, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }
}
