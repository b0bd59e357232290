// Stand-in for Firebase Messaging RequestDeduplicator (the requests in flight by key).
package f5;

import androidx.collection.ArrayMap;

public class j {
    public final ArrayMap b = new ArrayMap();
}
