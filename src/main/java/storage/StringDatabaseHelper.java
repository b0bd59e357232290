/*
 * SQLiteOpenHelper calls onCreate on the first open of the named file and onUpgrade whenever the
 * version passed in is higher than the stored one.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** SQLite store of the saved prompts: table "strings" with one "text" column. */
public class StringDatabaseHelper extends SQLiteOpenHelper {

    public StringDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE strings (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and makes it again empty, so every saved prompt is lost on a
        // version rise.
        db.execSQL("DROP TABLE IF EXISTS strings");
        onCreate(db);
    }
}
