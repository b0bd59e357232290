// Stand-in for Glide UriLoader: loads a Uri through the fetcher its factory builds.
package loader;

import com.bumptech.glide.load.model.UriLoader;

public final class DataFetcher extends UriLoader implements ResourceLoader {
    public final UriFetcherFactory factory;

    public DataFetcher(UriFetcherFactory factory) {
        super(factory::createFetcher);
        this.factory = factory;
    }
}
