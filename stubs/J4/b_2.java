// Stand-in for two obfuscated Firebase types R8 gave one name: ComponentContainer (get(Class)) and EventInternal.Builder (i(String, String), n()).
package J4;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<Class, Object> components = new HashMap<>();
    public final Map<String, String> metadata = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }

    public b_2 i(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public p2.h_2 n() {
        return new p2.h_2(new HashMap<>(metadata));
    }
}
