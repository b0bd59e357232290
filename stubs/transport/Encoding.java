// Stand-in for the Firebase transport Encoding.
package transport;

public final class Encoding {
    public final String name;

    /**
     * Null name accepted; real Encoding throws.
     */
    public Encoding(String name) {
        this.name = name;
    }
}
