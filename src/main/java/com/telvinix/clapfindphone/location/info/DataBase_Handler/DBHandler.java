package com.telvinix.clapfindphone.location.info.DataBase_Handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps saved locations in the "saved_location" database file, adding one row per call to
 * addNewLocation.
 */
public class DBHandler extends SQLiteOpenHelper {
    private static final String DB_NAME="saved_location";
    private static final int DB_VERSION=2;
    private static final String TABLE_NAME = "saved_location";
    private static final String ID_COL = "id";
    private static final String address_COL = "address";
    private static final String date_COL="date";
    private static final String latitude_COL = "latitude";
    private static final String longitude_COL = "longitude";
    public DBHandler(Context context)
    {   super(context, DB_NAME, null, DB_VERSION);
        this.getWritableDatabase();
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // on below line we are creating
        // an sqlite query and we are
        // setting our column names
        // along with their data types.
        String query = "CREATE TABLE " + TABLE_NAME + " ("
                + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + address_COL + " TEXT,"
                +date_COL+" TEXT,"
                + latitude_COL + " TEXT,"
                + longitude_COL + " TEXT)";

        // at last we are calling a exec sql
        // method to execute above sql query
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every saved row, and the table is rebuilt empty.
        String query = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(query);
        onCreate(db);
    }
    public void addNewLocation(String address_s,String date_s,double Latitude,double Longitude) {

        // on below line we are creating a variable for
        // our sqlite database and calling writable method
        // as we are writing data in our database.
        SQLiteDatabase db = this.getWritableDatabase();

        // on below line we are creating a
        // variable for content values.
        ContentValues values = new ContentValues();

        // on below line we are passing all values
        // along with its key and value pair.
        values.put(address_COL, address_s);
        values.put(date_COL,date_s);
        // Coordinates are stored as text, so 12.5 becomes "12.5" and readers must parse it back
        // into a double.
        values.put(latitude_COL, Double.toString(Latitude));
        values.put(longitude_COL, Double.toString(Longitude));

        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME, null, values);

    }
    public void open(){
        this.getWritableDatabase();
    }
    public Cursor getdata()
    {
        SQLiteDatabase database=this.getWritableDatabase();
        // Returns all rows in no set order, with columns id, address, date, latitude and
        // longitude.
        String query="Select * from "+TABLE_NAME;
        Cursor cursor=database.rawQuery(query,null);
        return cursor;
    }

}
