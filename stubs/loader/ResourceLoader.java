// Stand-in for Glide ModelLoader.
package loader;

public interface ResourceLoader extends com.bumptech.glide.load.model.ModelLoader {
}
