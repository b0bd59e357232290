// Stand-in for Firebase transport SynchronizationGuard (its CriticalSection).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
