// Stand-in for Glide Engine's FactoryPools.Factory of EngineJobs, whose create() the caller names createRecord().
package dialog;

import com.bumptech.glide.util.pool.FactoryPools;

public interface DialogCallbacks extends FactoryPools.Factory {
    Object createRecord();

    @Override
    default Object create() {
        return createRecord();
    }
}
