package storage;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDatabaseHelperTest {

    @Test
    public void promptHistoryAnswersTheScreensQueries() {
        StringDatabaseHelper helper = new StringDatabaseHelper(RuntimeEnvironment.getApplication(), "string_db", null, 1);
        // the generate path's duplicate check, then its insert
        Cursor check = helper.getReadableDatabase().rawQuery("SELECT 1 FROM strings WHERE text=?", new String[]{"a red fox"});
        assertEquals(0, check.getCount());
        check.close();
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("text", "a red fox");
        db.insert("strings", null, values);
        values.put("text", "a blue whale");
        db.insert("strings", null, values);
        db.close();
        // the history sheet's read, in row order
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT text FROM strings", null);
        StringBuilder read = new StringBuilder();
        while (cursor.moveToNext()) {
            read.append(cursor.getString(0)).append(';');
        }
        cursor.close();
        assertEquals("a red fox;a blue whale;", read.toString());
    }
}
