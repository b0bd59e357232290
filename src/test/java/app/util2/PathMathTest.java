/*
 * Tests for PathMath and GeometryUtils geometry helpers, plus two ReceiverCompat helpers that set
 * BitmapFactory options. They run under native graphics so that Path, PathMeasure and bitmap
 * decoding do real work. Path trimming is measured on a straight line of known length, so the
 * remaining length reads directly as a fraction of it.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathMathTest {
    /**
     * A horizontal line has a length equal to its x extent, so 100 units make the trimmed lengths
     * easy to read.
     */
    private static Path line(float length) {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(length, 0f);
        return path;
    }

    @Test
    public void trimPathKeepsTheWrappedPart() {
        Path path = line(100f);
        // Shifting the 0.8–1.0 range by 0.3 gives 1.1–1.3, which is past the end and wraps around;
        // its width of 0.2 on a 100-long line leaves 20.
        PathMath.trimPath(path, 0.8f, 1.0f, 0.3f);
        assertEquals(20f, new PathMeasure(path, false).getLength(), 0.5f);
    }

    @Test
    public void trimPathLeavesWholeOrInvertedRangesAlone() {
        Path path = line(100f);
        // A start after the end leaves the full 100 in place.
        PathMath.trimPath(path, 1.0f, 0.0f, 0f);
        assertEquals(100f, new PathMeasure(path, false).getLength(), 0.5f);
        // The full 0–1 range stays whole whatever the offset.
        PathMath.trimPath(path, 0f, 1.0f, 0.5f);
        assertEquals(100f, new PathMeasure(path, false).getLength(), 0.5f);
    }

    @Test
    public void matrixScaleAndFloorMod() {
        Matrix matrix = new Matrix();
        matrix.setScale(2f, 2f);
        // A uniform scale of 2 gives a matrix scale of 2.
        assertEquals(2f, PathMath.getMatrixScale(matrix), 0.001f);
        // The expected 2 equals Math.floorMod(-3, 5), which matches -3.7 being cut toward zero
        // before the modulo.
        assertEquals(2, GeometryUtils.floorMod(-3.7f, 5f));
        // 0 + (10 − 0) × 0.25 = 2.5.
        assertEquals(2.5f, GeometryUtils.interpolate(0f, 10f, 0.25f), 0.0001f);
    }

    @Test
    public void keyPathMatchesResolveToTheContent() {
        // Only getName matters here; it gives "Shape" for the key path to match against.
        KeyPathElementContent content = new KeyPathElementContent() {
            @Override
            public String getName() {
                return "Shape";
            }

            @Override
            public void setContents(List<Content> before, List<Content> after) {
            }

            @Override
            public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
            }

            @Override
            public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
            }
        };
        ArrayList results = new ArrayList();
        // At depth 1 the key "Shape" matches the content's name, so a resolved path is added.
        GeometryUtils.collectMatches(new KeyPath("Layer", "Shape"), 1, results, new KeyPath("Layer"), content);
        // "Other" does not match the name, so nothing is added.
        GeometryUtils.collectMatches(new KeyPath("Layer", "Other"), 1, results, new KeyPath("Layer"), content);
        assertEquals(1, results.size());
        assertEquals(new KeyPath("Layer", "Shape").keysToString(), ((KeyPath) results.get(0)).keysToString());
        assertSame(content, ((KeyPath) results.get(0)).getResolvedElement());
    }

    private static Bitmap decode(byte[] png, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(png, 0, png.length, options);
    }

    @Test
    public void bitmapOptionsChooseTheDecodedColorSpace() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 ARGB bitmap is encoded to PNG in memory to give the decoder real input.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder honours the preferred colour space; once it is cleared, decoding falls back
        // to sRGB.
        ReceiverCompat.setPreferredColorSpace(options, ColorSpace.get(ColorSpace.Named.DISPLAY_P3));
        assertEquals(ColorSpace.get(ColorSpace.Named.DISPLAY_P3), decode(png.toByteArray(), options).getColorSpace());
        ReceiverCompat.clearPreferredColorSpace(options);
        assertEquals(ColorSpace.get(ColorSpace.Named.SRGB), decode(png.toByteArray(), options).getColorSpace());
    }
}
