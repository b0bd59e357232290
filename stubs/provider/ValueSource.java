// Stand-in for Glide GlideExecutor.
package provider;

public interface ValueSource {
}
