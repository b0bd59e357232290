// Stand-in for Firebase ComponentContainer: the components a factory asks for, by type.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer {
    public final Map<Class, Object> components = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }
}
