package com.telvinix.clapfindphone.location.info.DataBase_Handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds city and STD code pairs in the "STD_code" database file, in columns named officeName and
 * pincode. onCreate builds the table from the shipped asset of that name.
 */
public class STD_code_db_handler extends SQLiteOpenHelper {
    private static final String DB_NAME="STD_code";
    private static final int DB_VERSION=2;
    private static final String TABLE_NAME = "STD_code";
    private static final String ID_COL = "id";
    private static final String STD_code_COL = "pincode";
    private static final String City_COL="officeName";
    private final Context context;

    public STD_code_db_handler(Context context)
    {
        // Opening here runs onUpgrade for files at a lower version, and that drops the table for
        // onCreate to build again from the shipped asset.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        this.getWritableDatabase();
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // A file without the table, or one whose older table onUpgrade dropped, gets the shipped one.
        CommonSQLiteUtilities.copyTableFromAsset(context, db, DB_NAME, TABLE_NAME);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String query = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(query);
        onCreate(db);
    }
    public void addNewStdCode(String city,int std_code) {

        // on below line we are creating a variable for
        // our sqlite database and calling writable method
        // as we are writing data in our database.
        SQLiteDatabase db = this.getWritableDatabase();

        // on below line we are creating a
        // variable for content values.
        ContentValues values = new ContentValues();

        // on below line we are passing all values
        // along with its key and value pair.
        values.put(City_COL, city);
        // The code is stored as an integer, so any leading zeros are not kept.
        values.put(STD_code_COL, std_code);

        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME, null, values);

    }
    public Cursor get_data(){
        SQLiteDatabase database=this.getWritableDatabase();
        // Column order in the returned rows is whatever the existing table defines.
        String query="SELECT * FROM `"+TABLE_NAME+"`";
        Cursor cursor=database.rawQuery(query,null);
        return cursor;
    }
}
