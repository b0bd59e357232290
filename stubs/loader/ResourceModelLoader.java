// Stand-in for Glide ResourceLoader (resource id through a Uri loader) and DirectResourceLoader (resource id opened directly).
package loader;

import android.content.Context;
import android.content.res.Resources;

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
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }
}
