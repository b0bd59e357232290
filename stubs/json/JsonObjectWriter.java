// Stand-in for firebase-encoders-json JsonValueObjectEncoderContext, writing objects as JSON through Gson's JsonWriter.
package json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonObjectWriter {
    public final JsonWriter writer;
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    private final Gson gson;

    public JsonObjectWriter(Writer out, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.gson = ignoreNullValues ? new Gson() : new com.google.gson.GsonBuilder().serializeNulls().create();
    }

    public JsonObjectWriter add(Object value) throws IOException {
        // Gson writes the value, and the encoder maps and fallback are never consulted, while the
        // library picks an encoder by the value's class.
        gson.toJson(value, value == null ? Object.class : value.getClass(), writer);
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
