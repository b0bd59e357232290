/*
 * Carries, fixed at construction, the editor view, the photo's image view, the pinch-scaling
 * choice and the listener for one text item's touch handling; it holds no further state or
 * behaviour.
 */
package photoedit;

import android.widget.ImageView;

import editor.EditorListener;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** The touch handling of one text item on the photo. */
public final class MultiTouchHandler {
    public final PhotoEditorView photoEditorView;
    public final ImageView imageView;
    /**
     * Set once by the constructor and never changed; the bridge passes its constant true here.
     */
    public final boolean pinchScalable;
    public final EditorListener listener;

    public MultiTouchHandler(PhotoEditorView photoEditorView, ImageView imageView, boolean pinchScalable, EditorListener listener) {
        this.photoEditorView = photoEditorView;
        this.imageView = imageView;
        this.pinchScalable = pinchScalable;
        this.listener = listener;
    }
}
