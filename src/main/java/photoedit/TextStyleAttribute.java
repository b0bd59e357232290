package photoedit;

/** The text style attributes, in the order the text editor applies them. */
public enum TextStyleAttribute {
    /**
     * The order here matters. Reordering changes ordinal() and the order in which the text editor
     * applies the attributes.
     */
    SIZE, COLOR, GRAVITY, FONT_FAMILY, BACKGROUND, TEXT_APPEARANCE, TEXT_STYLE, TEXT_FLAG
}
