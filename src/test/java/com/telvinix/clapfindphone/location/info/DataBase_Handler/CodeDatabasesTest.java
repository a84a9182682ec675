/*
 * Calls the database helper classes directly on the database files that Stating_activity puts in
 * place. Before each test only create is run on it, and that activity serves as the Context for
 * the helpers. The tests walk the pin code queries from state to one post office, check that
 * lookups match exactly, read the STD rows, and mark both files as version 1 to check that the
 * helpers still return the shipped data.
 */
package com.telvinix.clapfindphone.location.info.DataBase_Handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvinix.clapfindphone.location.info.Stating_activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The pin code and STD helpers on the shipped databases, copied by the home screen's first run.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeDatabasesTest {
    private Stating_activity home;

    @Before
    public void copyAssets() {
        home = Robolectric.buildActivity(Stating_activity.class).create().get();
    }

    /**
     * Reads one column from every remaining row and then closes the cursor. A cursor can therefore
     * be read only once, which is why get_post_offices is queried again for the pin codes.
     */
    private static List<String> column(Cursor cursor, int index) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(index));
        }
        cursor.close();
        return values;
    }

    @Test
    public void pinCodeQueriesWalkFromStateToPostOffice() {
        All_india_pin_code_db_handler db = new All_india_pin_code_db_handler(home);
        assertEquals(List.of("DELHI", "KARNATAKA", "MAHARASHTRA"), column(db.get_state(), 0));
        assertEquals(List.of("Mumbai", "Pune"), column(db.get_district("MAHARASHTRA"), 0));
        assertEquals(List.of("Haveli", "Pune City"), column(db.get_taluka("MAHARASHTRA", "Pune"), 0));

        Cursor offices = db.get_post_offices("Pune City", "Pune", "MAHARASHTRA");
        assertEquals(List.of("Pune G.P.O.", "Shivajinagar S.O"), column(offices, 0));
        assertEquals(List.of("411001", "411005"), column(db.get_post_offices("Pune City", "Pune", "MAHARASHTRA"), 1));

        Cursor info = db.get_post_office_info("Shivajinagar S.O", "Pune City", "Pune", "MAHARASHTRA");
        info.moveToFirst();
        // Column indexes follow the table's order: 2 is the pin code, 5 the division and 10 the
        // state.
        assertEquals("411005", info.getString(2));
        assertEquals("Pune City West", info.getString(5));
        assertEquals("MAHARASHTRA", info.getString(10));
        info.close();
    }

    @Test
    public void pinCodeQueriesMatchExactlyOrFindNothing() {
        All_india_pin_code_db_handler db = new All_india_pin_code_db_handler(home);
        // Matching is exact and case-sensitive, so "Maharashtra" finds no district. A null
        // district finds no taluka.
        assertEquals(List.of(), column(db.get_district("Maharashtra"), 0));
        assertEquals(List.of(), column(db.get_taluka("DELHI", null), 0));
        // Pune G.P.O. is filed under Pune City, not Haveli, so the info query returns no row.
        assertFalse(db.get_post_office_info("Pune G.P.O.", "Haveli", "Pune", "MAHARASHTRA").moveToFirst());
    }

    @Test
    public void stdCodesListCityAndCodeWithLeadingZero() {
        Cursor cursor = new STD_code_db_handler(home).get_data();
        List<String> codes = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 1 is the city and column 2 the code; row 8 is Jaipur, with the leading zero
            // kept in 0141.
            codes.add(cursor.getString(1) + " " + cursor.getString(2));
        }
        assertEquals(12, codes.size());
        assertEquals("Delhi 011", codes.get(0));
        assertEquals("Jaipur 0141", codes.get(8));
    }

    @Test
    public void filesAtAnOlderVersionGetTheShippedCodesBack() {
        for (String name : new String[]{"all_india_pin_code", "STD_code"}) {
            // Flags 0 opens the file read-write. setVersion(1) marks it as older than the helpers
            // expect.
            SQLiteDatabase file = SQLiteDatabase.openDatabase(home.getDatabasePath(name).getPath(), null, 0);
            file.setVersion(1);
            file.close();
        }
        // Helpers created after the downgrade must still return the shipped rows.
        assertEquals(List.of("DELHI", "KARNATAKA", "MAHARASHTRA"), column(new All_india_pin_code_db_handler(home).get_state(), 0));
        assertEquals("011", column(new STD_code_db_handler(home).get_data(), 2).get(0));
    }
}
