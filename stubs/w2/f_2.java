// Stand-in for Firebase transport SQLiteEventStore.Function.
package w2;

public interface f_2 {
    Object apply(Object input);
}
