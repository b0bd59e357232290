// Stand-in for Glide UriLoader.LocalUriFetcherFactory; its build method is named createFetcher or createUriFetcher at the call sites.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    default DataFetcher createFetcher(Uri uri) {
        return createUriFetcher(uri);
    }

    default DataFetcher createUriFetcher(Uri uri) {
        return createFetcher(uri);
    }
}
