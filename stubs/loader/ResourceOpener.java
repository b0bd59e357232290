// Stand-in for Glide DirectResourceLoader.ResourceOpener; named open/close/getDataClass or loadRawResource/closeQuietly/streamType at the call sites.
package loader;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    default Object open(Resources resources, int resId, Resources.Theme theme) {
        return loadRawResource(resources, resId, theme);
    }

    default Object loadRawResource(Resources resources, int resId, Resources.Theme theme) {
        return open(resources, resId, theme);
    }

    default void close(Object data) throws IOException {
        closeQuietly(data);
    }

    default void closeQuietly(Object data) throws IOException {
        close(data);
    }

    default Class getDataClass() {
        return streamType();
    }

    default Class streamType() {
        return getDataClass();
    }
}
