// Stand-in for Guava's single-element ImmutableList (ImmutableList.of(e)) as shaded into Play Billing.
package A4;

public class k_2<E> extends g_2<E> {
    private final E element;

    public k_2(E element) {
        this.element = element;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
