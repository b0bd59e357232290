/*
 * Checks Glide ModelLoader factories built from MultiTypeHolder and DispatchAdapter with kinds 0,
 * 8, 7 and 6. Each test loads the dalle_watermark drawable through a loader and compares the bytes
 * with the raw resource. load() drives a fetcher the way the engine does: it captures the data or
 * the failure in a single slot, asserts the expected data class, reads the data fully and then
 * calls cleanup. The paths covered are a content-resolver loader for android.resource URIs, a
 * resource-id loader that delegates to that URI loader through a factory lambda, an id loader that
 * yields descriptors directly, and stream versions of the URI and id loaders.
 */
package webview.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import app.util.DispatchAdapter;

import com.ai.dalleai.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;

import loader.ResourceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideLoadersTest {
    /** Runs the load as Glide's engine does and gives the bytes of the data it yields. */
    private static byte[] load(ModelLoader.LoadData loadData, Class type) throws IOException {
        // The callback must fire before loadData returns. A later callback leaves null here, which
        // fails the type check below.
        Object[] result = new Object[1];
        loadData.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object data) {
                result[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                result[0] = e;
            }
        });
        Object data = result[0];
        // String.valueOf puts a captured exception's text into the failure message.
        assertTrue(String.valueOf(data), type.isInstance(data));
        // A descriptor is read through the stream it creates; any other result is already an
        // InputStream.
        try (InputStream in = data instanceof AssetFileDescriptor ? ((AssetFileDescriptor) data).createInputStream() : (InputStream) data) {
            return in.readAllBytes();
        } finally {
            // cleanup runs in finally, so the fetcher releases its resources even when reading
            // fails.
            loadData.fetcher.cleanup();
        }
    }

    private static byte[] watermark() throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.dalle_watermark)) {
            byte[] png = in.readAllBytes();
            // Bytes 1 to 3 of a PNG signature spell "PNG", which confirms these are the file's raw
            // bytes and not a decoded bitmap.
            assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
            return png;
        }
    }

    @Test
    public void uriAndResourceLoadersLoadTheWatermark() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        ResourceLoader uriLoader = new MultiTypeHolder(app.getContentResolver(), 0).build(null);
        // An android.resource URI made of the package name and the numeric resource id.
        Uri uri = Uri.parse("android.resource://com.ai.dalleai/" + R.drawable.dalle_watermark);
        assertArrayEquals(watermark(), load(uriLoader.buildLoadData(uri, 10, 10, new Options()), AssetFileDescriptor.class));

        // The factory lambda answers only for the Uri-to-AssetFileDescriptor pair and returns null
        // otherwise, so the id loader must ask for exactly that pair.
        ResourceLoader viaUri = new MultiTypeHolder(app.getResources(), 8).build((model, data) -> model == Uri.class && data == AssetFileDescriptor.class ? uriLoader : null);
        assertArrayEquals(watermark(), load(viaUri.buildLoadData(R.drawable.dalle_watermark, 10, 10, new Options()), AssetFileDescriptor.class));

        ModelLoader.LoadData direct = new MultiTypeHolder(app, 7).build(null).buildLoadData(R.drawable.dalle_watermark, 10, 10, new Options());
        // This loader yields descriptors itself, without going through a URI loader.
        assertEquals(AssetFileDescriptor.class, direct.fetcher.getDataClass());
        assertArrayEquals(watermark(), load(direct, AssetFileDescriptor.class));

        ResourceLoader streamUriLoader = new DispatchAdapter(app.getContentResolver(), 0).createLoader(null);
        assertArrayEquals(watermark(), load(streamUriLoader.buildLoadData(uri, 10, 10, new Options()), InputStream.class));
        // Kind 6 gives an id loader whose data class is InputStream and not a descriptor.
        ModelLoader.LoadData stream = new DispatchAdapter(app, 6).createLoader(null).buildLoadData(R.drawable.dalle_watermark, 10, 10, new Options());
        assertEquals(InputStream.class, stream.fetcher.getDataClass());
        assertArrayEquals(watermark(), load(stream, InputStream.class));
    }
}
