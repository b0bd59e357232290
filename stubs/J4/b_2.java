// Stand-in for two obfuscated Firebase types R8 gave one name: ComponentContainer (get(Class)) and EventInternal.Builder (addMetadata(String, String), build()).
package J4;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<Class, Object> components = new HashMap<>();
    public final Map<String, String> metadata = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }

    public b_2 addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventInternal build() {
        return new EventInternal(new HashMap<>(metadata));
    }
}
