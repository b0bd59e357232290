// Stand-in for the Glide factories that build fetchers for Uris and open resources.
package loader;

public interface DataFetcherFactory extends UriFetcherFactory, ResourceOpener {
}
