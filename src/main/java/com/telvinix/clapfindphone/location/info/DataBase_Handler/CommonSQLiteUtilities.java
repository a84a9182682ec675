/*
 * Static SQLite helpers. One logs a database's tables with their row counts. The other rebuilds a
 * table from a database file shipped in the assets: it copies the file to the cache directory,
 * reads the table's schema and rows read-only, and inserts them into the target database.
 */
package com.telvinix.clapfindphone.location.info.DataBase_Handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonSQLiteUtilities {

    /**
     * Logs the database's path and version, and each table with its row count.
     */
    public static void logDatabaseInfo(SQLiteDatabase db) {
        Log.d("SQLiteInfo", "Database " + db.getPath() + ", version " + db.getVersion());
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (cursor.moveToNext()) {
            String table = cursor.getString(0);
            Log.d("SQLiteInfo", "Table " + table + ": " + DatabaseUtils.queryNumEntries(db, table) + " rows");
        }
        cursor.close();
    }

    /**
     * Builds the table in db with the schema and rows of the same table in the database shipped as
     * the asset of that name, for files whose own table is missing or was dropped.
     */
    public static void copyTableFromAsset(Context context, SQLiteDatabase db, String asset, String table) {
        // openDatabase needs a real file path, so the asset stream is first copied to a cache file
        // of the same name.
        File shipped = new File(context.getCacheDir(), asset);
        try (InputStream is = context.getAssets().open(asset); OutputStream os = new FileOutputStream(shipped)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // Rethrown unchecked with the IOException as cause, so the method needs no throws
            // clause.
            throw new SQLiteException("The shipped " + asset + " could not be read", e);
        }
        SQLiteDatabase source = SQLiteDatabase.openDatabase(shipped.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor schema = source.rawQuery("SELECT sql FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", table});
        // The table's stored CREATE statement runs unchanged, so db gets the same columns and
        // constraints. The table must not exist in db yet, and it must exist in the asset, or
        // getString fails on the empty cursor.
        schema.moveToFirst();
        db.execSQL(schema.getString(0));
        schema.close();
        Cursor rows = source.query(table, null, null, null, null, null, null);
        ContentValues values = new ContentValues();
        while (rows.moveToNext()) {
            values.clear();
            // Each column is copied with its stored type; insert returns -1 instead of throwing
            // when a row breaks a constraint, so such a row is skipped silently.
            DatabaseUtils.cursorRowToContentValues(rows, values);
            db.insert(table, null, values);
        }
        rows.close();
        source.close();
        // The cache copy is removed only after source is closed.
        shipped.delete();
    }
}
