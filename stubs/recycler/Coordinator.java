// Stand-in for Glide's EngineJob pool.
package recycler;

public interface Coordinator {
}
