package photoedit;

import android.widget.TextView;

import editor.EditorListener;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** One text item for the photo: its TextView and touch handler. */
public final class TextItem {
    public final TextView textView;
    public final MultiTouchHandler touchHandler;

    public TextItem(PhotoEditorView photoEditorView, MultiTouchHandler touchHandler, EditorListener listener, GraphicsRegistry registry) {
        // Each item gets a new TextView in the editor view's context. It starts with empty text.
        this.textView = new TextView(photoEditorView.getContext());
        this.touchHandler = touchHandler;
    }
}
