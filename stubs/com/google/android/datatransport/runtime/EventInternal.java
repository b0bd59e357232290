// Stand-in for Firebase transport EventInternal (its metadata).
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final Map<String, String> metadata;

    public EventInternal(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public J4.b_2 toBuilder() {
        J4.b_2 builder = new J4.b_2();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
