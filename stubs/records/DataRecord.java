// Stand-in for Glide EngineJob (its executors, listeners and pool).
package records;

import provider.ValueSource;

import recycler.Coordinator;

public final class DataRecord {
    public final ValueSource[] executors;
    public final Slot listener;
    public final Slot resourceListener;
    public final Coordinator pool;

    public DataRecord(ValueSource diskCache, ValueSource source, ValueSource sourceUnlimited, ValueSource animation, Slot listener, Slot resourceListener, Coordinator pool) {
        this.executors = new ValueSource[] {diskCache, source, sourceUnlimited, animation};
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
