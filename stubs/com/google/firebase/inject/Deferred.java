// Stand-in for Firebase Deferred (its DeferredHandler).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
