/*
 * Path and matrix helpers. trimPath cuts a Path to a fraction of its length using PathMeasure and
 * Path objects obtained from PathMathLocal, and getMatrixScale reads a scale factor through a
 * float array from the same source. Those objects are shared between calls, so each use first
 * resets, resets via setPath, or overwrites the parts it reads.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathMath {
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);
    public static final PathMathLocal measureLocal = new PathMathLocal(0);
    public static final PathMathLocal path1Local = new PathMathLocal(1);
    public static final PathMathLocal path2Local = new PathMathLocal(2);
    public static final PathMathLocal matrixValuesLocal = new PathMathLocal(3);

    /**
     * Checked exceptions from close() are swallowed, while RuntimeExceptions are rethrown.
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

    public static float getMatrixScale(Matrix matrix) {
        // Maps (0,0) and (√2/2, √2/2), a segment of length 1, and returns the mapped length. A
        // uniform scale of 3 gives 3, and a pure rotation gives 1.
        float[] points = (float[]) matrixValuesLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = HALF_SQRT2;
        points[3] = HALF_SQRT2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /**
     * Keeps the part between fractions startFraction and endFraction of the length, shifted by
     * offsetFraction and wrapped.
     */
    public static void trimPath(Path path, float startFraction, float endFraction, float offsetFraction) {
        PathMeasure pathMeasure = (PathMeasure) measureLocal.get();
        Path segment = (Path) path1Local.get();
        Path wrappedPart = (Path) path2Local.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left unchanged when start is 1 and end is 0, when the path is shorter than
        // 1, or when the span is within 0.01 of the full length.
        if (startFraction == 1.0f && endFraction == 0.0f) {
            return;
        }
        if (length < 1.0f || Math.abs((endFraction - startFraction) - 1.0f) < 0.01d) {
            return;
        }
        float start = length * startFraction;
        float end = endFraction * length;
        float min = Math.min(start, end);
        float max = Math.max(start, end);
        float offset = offsetFraction * length;
        float segmentStart = min + offset;
        float segmentEnd = offset + max;
        // Example with length 100, fractions 0.8 and 1.0 and offset 0.3: 110 and 130 both lie past
        // the end and wrap to 10 and 30.
        if (segmentStart >= length && segmentEnd >= length) {
            segmentStart = GeometryUtils.floorMod(segmentStart, length);
            segmentEnd = GeometryUtils.floorMod(segmentEnd, length);
        }
        if (segmentStart < 0.0f) {
            segmentStart = GeometryUtils.floorMod(segmentStart, length);
        }
        if (segmentEnd < 0.0f) {
            segmentEnd = GeometryUtils.floorMod(segmentEnd, length);
        }
        if (segmentStart == segmentEnd) {
            path.reset();
            return;
        }
        // A start past the end is made negative. With length 100, a wrapped range of 80 to 10
        // becomes -20 to 10, drawn below as 0 to 10 plus the tail 80 to 100.
        if (segmentStart >= segmentEnd) {
            segmentStart -= length;
        }
        segment.reset();
        pathMeasure.getSegment(segmentStart, segmentEnd, segment, true);
        // A range running past the end, such as 80 to 120, is drawn as 80 to 100 plus 0 to 20, the
        // end taken modulo the length.
        if (segmentEnd > length) {
            wrappedPart.reset();
            pathMeasure.getSegment(0.0f, segmentEnd % length, wrappedPart, true);
            segment.addPath(wrappedPart);
        } else if (segmentStart < 0.0f) {
            wrappedPart.reset();
            pathMeasure.getSegment(length + segmentStart, length, wrappedPart, true);
            segment.addPath(wrappedPart);
        }
        path.set(segment);
    }
}
