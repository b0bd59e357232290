// Stand-in for emoji2 EmojiSpan.
package emoji;

public class GlyphSpan {
}
