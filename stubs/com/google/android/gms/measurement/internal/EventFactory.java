// Stand-in for the Play Services measurement event factory: createEvent builds an event from a copy of the params.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class EventFactory {
    public EventParcel createEvent(String name, Bundle params, String origin, long time, boolean fromUpload) {
        return new EventParcel(name, params == null ? new Bundle() : new Bundle(params), origin, time);
    }
}
