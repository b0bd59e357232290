// Stand-in for Glide ModelLoaderFactory; its build method is named build or createLoader at the call sites.
package loader;

public interface ModelLoaderOwner {
    default ResourceLoader build(LoaderRegistry registry) {
        return createLoader(registry);
    }

    default ResourceLoader createLoader(LoaderRegistry registry) {
        return build(registry);
    }
}
