// Stand-in for Firebase transport SQLiteEventStore on an events(_id, priority) table, with its dropped-event counts, its Function and its Metadata.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class SQLiteEventStore {
    public final SQLiteDatabase database;
    public final EventStoreConfig config;
    public final Map<String, Long> dropped = new HashMap<>();

    public SQLiteEventStore(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.config = config;
    }

    /** The ids as an SQL list: (1,2,3). */
    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        // Unlike the library, which writes these counts to a database table, this stub only sums
        // them in memory under logSource/reason.
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    /** Up to limit events of the context's priority, oldest first. */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        // Unlike the library, which matches the whole transport context and reads each event's
        // payload and metadata, this reads only _id and filters by priority.
        try (Cursor cursor = db.query("events", new String[] {"_id"}, "priority = ?", new String[] {String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(new HashMap<>())));
            }
        }
        return events;
    }

    public interface Function {
        Object apply(Object input);
    }

    /** One metadata entry of an event (name and value). */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && Objects.equals(key, ((Metadata) o).key) && Objects.equals(value, ((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
