// Stand-in for Guava's ImmutableList as shaded into Play Billing.
package A4;

import java.util.AbstractList;

public abstract class g_2<E> extends AbstractList<E> {
    public static int b;
}
