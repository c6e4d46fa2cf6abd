/*
 * Keeps bookmarks in one SQLite table. loadAll reads every row into ItemEvent objects in id order,
 * and the two delete methods remove chosen rows or all of them, all on the calling thread.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;

import models.ItemEvent;

/** The reader's bookmarks: one row per bookmarked place, in the database "bookmarks.db". */
public class BookmarkStore extends SQLiteOpenHelper {
    public static final String TABLE = "bookmarks";

    public BookmarkStore(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so sorting by _id gives
        // the order in which bookmarks were added.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " surah INTEGER NOT NULL, ayah INTEGER NOT NULL, page INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every bookmark, oldest first. */
    public ArrayList<ItemEvent> loadAll() {
        ArrayList<ItemEvent> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"_id", "surah", "ayah", "page"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection above: 0 to 3 for _id, surah, ayah and
                // page.
                list.add(new ItemEvent(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)));
            }
        }
        return list;
    }

    /** Deletes the bookmarks with these ids, then runs onDeleted. */
    public void deleteByIds(long[] ids, Runnable onDeleted) {
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) args[i] = String.valueOf(ids[i]);
        // Builds one ? per id, so ids {4, 9} give "_id IN (?,?)" with args "4" and "9". An empty
        // array skips the database, but onDeleted still runs; it runs on this thread after the
        // delete returns, and not at all if the delete throws.
        String marks = String.join(",", Collections.nCopies(ids.length, "?"));
        if (ids.length > 0) getWritableDatabase().delete(TABLE, "_id IN (" + marks + ")", args);
        onDeleted.run();
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
