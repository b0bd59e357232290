// Stand-in for the Firebase Sessions event-to-bytes transformer.
package sessions;

public final class EventTransformer {
    public final Object owner;
    public final int kind;

    public EventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
