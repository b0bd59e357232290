// Stand-in for Glide DefaultImageHeaderParser.Reader.EndOfFileException.
package stream;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("No more bytes to read.");
    }
}
