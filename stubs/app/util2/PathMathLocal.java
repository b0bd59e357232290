// Stand-in for the ThreadLocal initializers of Lottie's Utils (PathMeasure, two Paths, float[4]).
package app.util2;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMathLocal extends ThreadLocal {
    public final int kind;

    public PathMathLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 0:
                return new PathMeasure();
            case 1:
            case 2:
                return new Path();
            default:
                return new float[4];
        }
    }
}
