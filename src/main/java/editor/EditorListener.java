package editor;

/** Listener of the text items added to the photo editor. */
public interface EditorListener {
}
