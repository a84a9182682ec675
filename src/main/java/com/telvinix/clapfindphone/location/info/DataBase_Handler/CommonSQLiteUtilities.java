package com.telvinix.clapfindphone.location.info.DataBase_Handler;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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
}
