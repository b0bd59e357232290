// Stand-in for Kotlin kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package reflect;

public final class Reflection {
    public static ClassReference kotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
