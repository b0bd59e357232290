// Stand-in for Firebase transport EventStoreConfig (load batch size).
package w2;

public class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
