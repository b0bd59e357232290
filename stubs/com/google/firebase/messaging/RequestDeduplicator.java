// Stand-in for Firebase Messaging RequestDeduplicator (the requests in flight by key).
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

public class RequestDeduplicator {
    public final ArrayMap getTokenRequests = new ArrayMap();
}
