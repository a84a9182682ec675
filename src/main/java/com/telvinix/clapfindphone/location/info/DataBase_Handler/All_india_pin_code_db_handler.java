package com.telvinix.clapfindphone.location.info.DataBase_Handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Read-only lookups over a pin code table in the "all_india_pin_code" database file. onCreate
 * builds the table from the shipped asset of that name when the file has none.
 */
public class All_india_pin_code_db_handler extends SQLiteOpenHelper {
    private static final String DB_NAME="all_india_pin_code";
    private static final int DB_VERSION=2;
    private static final String TABLE_NAME = "all_india_pin_code";
    private static final String ID_COL = "id";
    private static final String officeName_COL="officeName";
    private static final String pincode_COL="pincode";
    private static final String officeType_COL="officeType";
    private static final String deliveryStatus_COL="deliveryStatus";
    private static final String divisionName_COL="divisionName";
    private static final String regionName_COL="regionName";
    private static final String circleName_COL="circleName";
    private static final String taluk_COL="taluk";
    private static final String districtName_COL="districtName";
    private static final String stateName_COL="stateName";

    private final Context context;

    public All_india_pin_code_db_handler(Context context)
    {
        // A file at a lower version runs onUpgrade, which drops the table, and onCreate builds it
        // again from the shipped asset.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        // Opening here makes any upgrade run during construction rather than on the first query.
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
    public void addNewOffice(String officeName,String pincode,String officeType,String deliveryStatus,String divisionName,String regionName,String circleName,String taluk,String districtName,String stateName) {

        // on below line we are creating a variable for
        // our sqlite database and calling writable method
        // as we are writing data in our database.
        SQLiteDatabase db = this.getWritableDatabase();

        // on below line we are creating a
        // variable for content values.
        ContentValues values = new ContentValues();

        // on below line we are passing all values
        // along with its key and value pair.
        values.put(officeName_COL, officeName);
        // Every field is stored as text. A null argument is stored as SQL NULL.
        values.put(pincode_COL,pincode);
        values.put(officeType_COL,officeType);
        values.put(deliveryStatus_COL,deliveryStatus);
        values.put(divisionName_COL,divisionName);
        values.put(regionName_COL,regionName);
        values.put(circleName_COL,circleName);
        values.put(taluk_COL,taluk);
        values.put(districtName_COL,districtName);
        values.put(stateName_COL,stateName);

        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME, null, values);

    }
    public void open(){
        this.getWritableDatabase();
    }
    public void close()
    {
        // Opens the database if needed and then closes it. This replaces the helper's own close.
        SQLiteDatabase db =this.getWritableDatabase();
        db.close();
    }
    public Cursor update(){
        SQLiteDatabase db=this.getWritableDatabase();
        // This matches only state values stored exactly as ASSAM followed by a space. The =
        // comparison is exact and case-sensitive.
        String query="SELECT  * FROM "+TABLE_NAME+" WHERE "+stateName_COL+" = 'ASSAM '";
        Cursor cursor=db.rawQuery(query,null);
        // The loop keeps only the last row's columns 0 and 10, which depend on the table's column
        // order. The cursor is returned past its last row, so callers must move it back before
        // reading.
        cursor.moveToFirst();
        String pin="";
        String name="";
        while(!cursor.isAfterLast()){
            name=cursor.getString(0);
            pin=cursor.getString(10);
            cursor.moveToNext();
        }
        Log.d("TAG", "onCreate: " +name);
        Log.d("TAG", "onCreate: " +pin);
        return cursor;
    }

    public Cursor get_state() {
        SQLiteDatabase db=this.getWritableDatabase();
        // Returns one row per distinct state. Column 0 is the state name and column 1 is the row
        // count "c".
        String query="SELECT "+stateName_COL+", COUNT(*) AS c FROM `"+ TABLE_NAME +"` GROUP BY "+stateName_COL+" HAVING c > 0";
        Cursor cursor=db.rawQuery(query,null);
        return cursor;
    }

    public Cursor get_district(String state_name) {
        SQLiteDatabase db=this.getWritableDatabase();
        // The result is empty when the state matches no row.
        String query="SELECT "+districtName_COL+", COUNT(*) AS c FROM `"+ TABLE_NAME +"` WHERE "+stateName_COL+" = ? GROUP BY "+districtName_COL+" HAVING c > 0;";
        // null values are bound as the text "null"
        Cursor cursor=db.rawQuery(query,new String[]{String.valueOf(state_name)});
        return cursor;
    }

    public Cursor get_taluka(String state_name, String district_name){
        SQLiteDatabase db=this.getWritableDatabase();
        String query ="SELECT "+taluk_COL+", COUNT(*) AS c "+
                " FROM `"+TABLE_NAME+"` WHERE "+stateName_COL+" = ? AND "+
                districtName_COL+" = ? GROUP BY "+taluk_COL+" HAVING c > 0";
        // Values bind in placeholder order, state then district, and both must match exactly. A
        // null argument binds as the text "null".
        Cursor cursor=db.rawQuery(query,new String[]{String.valueOf(state_name),String.valueOf(district_name)});
        return cursor;
    }

    public Cursor get_post_offices(String taluka,String district,String state){
        SQLiteDatabase db=this.getWritableDatabase();
        // Values bind in placeholder order: taluk, district, state. A null argument binds as the
        // text "null".
        String query ="SELECT "+officeName_COL+","+pincode_COL+" FROM `"+TABLE_NAME+"` WHERE "+taluk_COL+" = ? AND "+
                districtName_COL+" = ? AND "+stateName_COL+" = ?";
        Cursor cursor=db.rawQuery(query,new String[]{String.valueOf(taluka),String.valueOf(district),String.valueOf(state)});
        return cursor;
    }
    public Cursor get_post_office_info(String post_office_name,String taluka,String district,String state){
        SQLiteDatabase db=this.getWritableDatabase();
        String query ="SELECT * FROM `"+TABLE_NAME+"` WHERE "+taluk_COL+" = ? AND "+
                districtName_COL+" = ? AND "+stateName_COL+" = ? AND "+
                officeName_COL+" = ?";
        // The office name is the first parameter but is bound last, because its placeholder comes
        // last.
        Cursor cursor=db.rawQuery(query,new String[]{String.valueOf(taluka),String.valueOf(district),String.valueOf(state),String.valueOf(post_office_name)});
        return cursor;
    }
}
