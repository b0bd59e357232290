// Stand-in for lifecycle CreationExtras.Empty.
package extras;

public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
