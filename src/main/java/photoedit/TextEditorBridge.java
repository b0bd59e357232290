/*
 * Adapts the editor screen's photo editor for adding text: the constructor takes the editor, its
 * view and that view's source image from the activity, and addToEditor hands one item's text and
 * colour to the editor.
 */
package photoedit;

import android.widget.ImageView;

import com.ai.dalleai.Activity.ImageEditorActivity;

import editor.EditorListener;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;

/** The photo editor of the editor screen as the add-text step uses it. */
public final class TextEditorBridge implements EditorListener {
    public final PhotoEditor photoEditor;
    public final PhotoEditorView photoEditorView;
    public final ImageView imageView;
    public final boolean isTextPinchScalable = true;
    /**
     * The bridge is itself the EditorListener it offers to text items.
     */
    public final EditorListener editorListener = this;
    public final GraphicsRegistry graphicsRegistry = new GraphicsRegistry();

    public TextEditorBridge(ImageEditorActivity activity) {
        this.photoEditor = activity.photoEditor;
        this.photoEditorView = activity.binding.photoEditorView;
        this.imageView = photoEditorView.getSource();
    }

    /** Adds the item's text, in its colour, to the photo. */
    public void addToEditor(TextItem item) {
        TextStyleBuilder style = new TextStyleBuilder();
        style.withTextColor(item.textView.getCurrentTextColor());
        photoEditor.addText(item.textView.getText().toString(), style);
        // Recorded after addText, so the registry keeps add order; the list adds an entry on each
        // call, even for the same item twice.
        graphicsRegistry.views.add(item.textView);
    }
}
