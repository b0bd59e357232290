// Stand-in for Glide ResourceLoader (resource id through a Uri loader) and DirectResourceLoader (resource id opened directly).
package loader;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceModelLoader implements ResourceLoader {
    public final Resources resources;
    public final ResourceLoader uriLoader;
    public final Context context;
    public final ResourceOpener opener;

    public ResourceModelLoader(Resources resources, ResourceLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
        this.context = null;
        this.opener = null;
    }

    public ResourceModelLoader(Context context, ResourceOpener opener) {
        this.resources = context.getResources();
        this.uriLoader = null;
        this.context = context;
        this.opener = opener;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
        // Through a Uri loader, Glide's own ResourceLoader turns the id into an android.resource Uri.
        if (uriLoader != null) {
            return new com.bumptech.glide.load.model.ResourceLoader<>(resources, uriLoader).buildLoadData((Integer) model, width, height, options);
        }
        // Opened directly, as DirectResourceLoader does: keyed by the id, with the theme option's resources if set.
        Resources.Theme theme = options.get(ResourceDrawableDecoder.THEME);
        Resources themed = theme != null ? theme.getResources() : resources;
        int resId = (Integer) model;
        return new LoadData(new ObjectKey(model), new com.bumptech.glide.load.data.DataFetcher() {
            private Object data;

            @Override
            public void loadData(Priority priority, DataCallback callback) {
                try {
                    data = opener.open(themed, resId, theme);
                    callback.onDataReady(data);
                } catch (Resources.NotFoundException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                // The opened stream or descriptor is closed, as Glide's openers close their data.
                try {
                    if (data instanceof Closeable) {
                        ((Closeable) data).close();
                    }
                } catch (IOException ignored) {
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class getDataClass() {
                return opener.getDataClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }
}
