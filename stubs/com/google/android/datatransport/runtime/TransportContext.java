// Stand-in for Firebase transport TransportContext (backend name and priority).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backend, Priority priority) {
        this.backendName = backend;
        this.priority = priority;
    }

    /**
     * Unlike the library, no extras are carried, only the backend name.
     */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
