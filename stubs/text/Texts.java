// Stand-in for the Kotlin/R8 string-concatenation helper.
package text;

public final class Texts {
    public static String concat(String text, long value) {
        return text + value;
    }
}
