package app.fragment.check;

/**
 * The policy that FragmentChecks resolves for a fragment; DEFAULT applies when no parent sets one.
 */
public final class CheckPolicy {
    /**
     * The only instance, since the constructor is private. It can therefore be compared by
     * identity.
     */
    public static final CheckPolicy DEFAULT = new CheckPolicy();

    private CheckPolicy() {
    }
}
