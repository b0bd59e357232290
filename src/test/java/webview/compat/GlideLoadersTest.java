package webview.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import loader.DataFetcher;
import loader.ResourceLoader;
import loader.ResourceModelLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideLoadersTest {
    @Test
    public void uriLoaderBuildsAssetFileDescriptorFetchers() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        MultiTypeHolder factory = new MultiTypeHolder(resolver, 0);
        Uri uri = Uri.parse("content://media/external/images/1");

        ResourceLoader loader = factory.build((model, data) -> null);
        ModelLoader.LoadData loadData = ((DataFetcher) loader).buildLoadData(uri, 10, 10, new Options());

        assertTrue(loadData.fetcher instanceof AssetFileDescriptorLocalUriFetcher);
        assertEquals(AssetFileDescriptor.class, loadData.fetcher.getDataClass());
    }

    @Test
    public void resourceKindsUseTheRegistryOrOpenTheResourceThemselves() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ResourceLoader uriLoader = new DataFetcher(new MultiTypeHolder(null, 0));
        ResourceModelLoader viaUri = (ResourceModelLoader) new MultiTypeHolder(resources, 8).build((model, data) -> model == Uri.class && data == AssetFileDescriptor.class ? uriLoader : null);
        assertSame(uriLoader, viaUri.uriLoader);

        MultiTypeHolder opener = new MultiTypeHolder(RuntimeEnvironment.getApplication(), 7);
        ResourceModelLoader direct = (ResourceModelLoader) opener.build(null);
        assertSame(opener, direct.opener);
        assertEquals(AssetFileDescriptor.class, opener.getDataClass());
    }
}
