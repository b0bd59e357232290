// Stand-in for Firebase transport EventInternal (its metadata).
package p2;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public J4.b_2 c() {
        J4.b_2 builder = new J4.b_2();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
