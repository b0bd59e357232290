// Stand-in for Kotlin kotlin.jvm.internal.ClassReference (the Java class and the Kotlin names of built-in types).
package reflect;

import java.util.HashMap;

public final class ClassReference {
    public static final HashMap<String, String> classNames = new HashMap<>();

    static {
        String[][] names = {{"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"}, {"short", "kotlin.Short"},
            {"int", "kotlin.Int"}, {"float", "kotlin.Float"}, {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
            {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"}};
        for (String[] pair : names) {
            classNames.put(pair[0], pair[1]);
        }
    }

    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
