// Stand-in for Glide DefaultImageHeaderParser.Reader.
package stream;

import java.io.IOException;

public interface ByteReader {
    short readByte() throws IOException;

    int readFully(int length, byte[] buffer) throws IOException;

    int readUnsignedShort() throws IOException;

    long skipBytes(long count) throws IOException;
}
