// Stand-in for Glide MultiModelLoaderFactory.build(Class, Class).
package loader;

public interface LoaderRegistry {
    ResourceLoader build(Class modelClass, Class dataClass);
}
