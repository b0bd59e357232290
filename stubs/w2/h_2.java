// Stand-in for Firebase transport SQLiteEventStore on an events(_id, priority) table, with its dropped-event counts.
package w2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class h_2 {
    public final SQLiteDatabase database;
    public final a_2 d;
    public final Map<String, Long> dropped = new HashMap<>();

    public h_2(SQLiteDatabase database, a_2 d) {
        this.database = database;
        this.d = d;
    }

    /** The ids as an SQL list: (1,2,3). */
    public static String s(Iterable ids) {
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

    public SQLiteDatabase b() {
        return database;
    }

    public void k(long count, s2.c_2 reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    /** Up to limit events of the context's priority, oldest first. */
    public ArrayList<b_2> j(SQLiteDatabase db, p2.i context, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        try (Cursor cursor = db.query("events", new String[] {"_id"}, "priority = ?", new String[] {String.valueOf(context.c.ordinal())}, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                events.add(new b_2(cursor.getLong(0), context, new p2.h_2(new HashMap<>())));
            }
        }
        return events;
    }
}
