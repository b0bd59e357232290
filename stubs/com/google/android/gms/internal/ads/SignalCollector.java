// Stand-in for a Play Services ads signal collector: collect drains a queue into the info under a tag.
package com.google.android.gms.internal.ads;


import java.util.ArrayDeque;
import java.util.ArrayList;

public class SignalCollector {
    public void collect(zzdsh info, ArrayDeque queue, String tag) {
        ArrayList<Object> items = new ArrayList<>();
        while (!queue.isEmpty()) {
            items.add(queue.poll());
        }
        info.zza.put(tag, items);
    }
}
