/*
 * Tests the code lookup screens against the databases that setting up Stating_activity puts in
 * place before each test. A RecyclerView is read by measuring it and laying it out in a 1000 by
 * 8000 pixel box, so its rows get view holders, and each row's texts are then joined. Searches
 * append to et_search_bar one character at a time, so each keystroke runs the screen's filter.
 * Screens started by a click are picked up with Phone.next. The tests follow the chain from state
 * down to post office detail, check that STD and ISD search matches names or codes, and read the
 * table summary logged at first run.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The code lookups: the codes hub, the pin code walk from state to post office, STD and ISD codes,
 * each list with its search box, on the databases the home screen copies on first run.
 */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    @Before
    public void firstRun() {
        Phone.boot();
        EUGeneralHelper.Show_Inter_Back = false;
        // Only the side effect of setup is needed; the home screen itself is not kept.
        Robolectric.buildActivity(Stating_activity.class).setup();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Without a measure and layout pass, findViewHolderForAdapterPosition returns null. The 8000
     * pixel height lets every row of these short lists be bound. A list taller than that would
     * leave later positions without holders, and rows would then throw NullPointerException.
     */
    private static RecyclerView list(Activity screen, int id) {
        RecyclerView rv = screen.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 8000);
        return rv;
    }

    /** What each row of the list shows, its texts joined by a space. */
    private static List<String> rows(Activity screen, int id) {
        RecyclerView rv = list(screen, id);
        List<String> rows = new ArrayList<>();
        // The count comes from the adapter, so a filtered list yields only its matching rows.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rows.add(text(rv.findViewHolderForAdapterPosition(i).itemView).trim());
        }
        return rows;
    }

    /**
     * A TextView gives its text plus a space, and a group concatenates its children depth-first. A
     * row holding "Delhi" and "011" gives "Delhi 011 ", which rows trims to "Delhi 011".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static void tap(Activity screen, int list, int row) {
        // The list is laid out again before the click, so the holder for the row exists after any
        // filtering.
        list(screen, list).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Types into the screen's search box one key at a time. */
    private static void type(Activity screen, String text) {
        EditText search = screen.findViewById(R.id.et_search_bar);
        // Appending one character at a time lets the filter see every prefix; "ra" filters on "r",
        // then on "ra".
        for (char c : text.toCharArray()) {
            search.append(String.valueOf(c));
        }
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addressFinderOpensTheCodesHubWhoseCardsOpenTheLookupsAndBackClosesIt() {
        MainActivity finder = Robolectric.buildActivity(MainActivity.class).setup().get();
        finder.findViewById(R.id.cv_isd_std_pin_code).performClick();
        Codes_information hub = Phone.next(Codes_information.class);

        // The hub stays open while each of its three cards starts its own lookup screen. Its back
        // card is clicked last.
        hub.findViewById(R.id.cv_search_pin_code).performClick();
        Phone.next(Pin_code.class);
        hub.findViewById(R.id.cv_search_std_code).performClick();
        Phone.next(STD_codes.class);
        hub.findViewById(R.id.cv_search_isd_code).performClick();
        Phone.next(ISD_codes.class);

        hub.findViewById(R.id.cv_back).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void pinCodesWalkFromStateToEveryFieldOfThePostOffice() {
        Pin_code states = open(Pin_code.class, new Intent());
        assertEquals(List.of("DELHI", "KARNATAKA", "MAHARASHTRA"), rows(states, R.id.rv_saved_location));

        // Row 2 is MAHARASHTRA, per the list above, and that name becomes the next screen's title.
        tap(states, R.id.rv_saved_location, 2);
        District_name districts = Phone.next(District_name.class);
        assertEquals("MAHARASHTRA", shown(districts, R.id.tv_title));
        assertEquals(List.of("Mumbai", "Pune"), rows(districts, R.id.rv_saved_location));

        // Row 1 of the districts is Pune; below, row 1 of the talukas is Pune City.
        tap(districts, R.id.rv_saved_location, 1);
        Taluka_name talukas = Phone.next(Taluka_name.class);
        assertEquals("Pune", shown(talukas, R.id.tv_title));
        assertEquals(List.of("Haveli", "Pune City"), rows(talukas, R.id.rv_saved_location));

        tap(talukas, R.id.rv_saved_location, 1);
        Office_names offices = Phone.next(Office_names.class);
        assertEquals("Pune City", shown(offices, R.id.tv_title));
        // Office rows show the office name followed by its pin code.
        assertEquals(List.of("Pune G.P.O. 411001", "Shivajinagar S.O 411005"), rows(offices, R.id.rv_saved_location));

        // Row 1 opens Shivajinagar S.O, whose fields fill the detail screen.
        tap(offices, R.id.rv_saved_location, 1);
        Post_office_information info = Phone.next(Post_office_information.class);
        assertEquals("Shivajinagar S.O", shown(info, R.id.tv_title));
        assertEquals("Post Office Shivajinagar S.O :", shown(info, R.id.tv_post_office_title));
        assertEquals("411005", shown(info, R.id.tv_pin_code));
        assertEquals("Shivajinagar S.O", shown(info, R.id.tv_office_name));
        assertEquals("S.O", shown(info, R.id.tv_office_type));
        assertEquals("Delivery", shown(info, R.id.tv_delivery_state));
        assertEquals("Pune City West", shown(info, R.id.tv_division));
        assertEquals("Pune", shown(info, R.id.tv_region));
        assertEquals("Maharashtra", shown(info, R.id.tv_circle));
        assertEquals("Pune City", shown(info, R.id.tv_taluka));
        assertEquals("Pune", shown(info, R.id.tv_district));
        assertEquals("MAHARASHTRA", shown(info, R.id.tv_rl_state));
    }

    @Test
    public void eachPinCodeListFiltersAsTheUserTypesAndAFoundRowOpensItsOwnNextScreen() {
        Pin_code states = open(Pin_code.class, new Intent());
        // The lowercase "ra" matching the uppercase MAHARASHTRA shows the filter ignores case.
        // Tapping filtered row 0 then opens the matched state, not the first state of the full
        // list.
        type(states, "ra");
        assertEquals(List.of("MAHARASHTRA"), rows(states, R.id.rv_saved_location));
        tap(states, R.id.rv_saved_location, 0);

        District_name districts = Phone.next(District_name.class);
        type(districts, "PUNE");
        assertEquals(List.of("Pune"), rows(districts, R.id.rv_saved_location));
        tap(districts, R.id.rv_saved_location, 0);

        Taluka_name talukas = Phone.next(Taluka_name.class);
        type(talukas, "hav");
        assertEquals(List.of("Haveli"), rows(talukas, R.id.rv_saved_location));
        tap(talukas, R.id.rv_saved_location, 0);

        Office_names offices = Phone.next(Office_names.class);
        type(offices, "loni");
        assertEquals(List.of("Loni Kalbhor S.O 412201"), rows(offices, R.id.rv_saved_location));
        ((EditText) offices.findViewById(R.id.et_search_bar)).setText("");
        // Offices can also be found by pin code: "412207" matches only Wagholi S.O.
        type(offices, "412207");
        assertEquals(List.of("Wagholi S.O 412207"), rows(offices, R.id.rv_saved_location));
        tap(offices, R.id.rv_saved_location, 0);

        Post_office_information info = Phone.next(Post_office_information.class);
        assertEquals("412207", shown(info, R.id.tv_pin_code));
        assertEquals("Haveli", shown(info, R.id.tv_taluka));
    }

    @Test
    public void stdCodesListCityAndCodeAndSearchMatchesNameOrCode() {
        STD_codes std = open(STD_codes.class, new Intent());
        List<String> all = rows(std, R.id.rv_isd);
        // Twelve STD rows, each giving the city then its code with the leading zero kept.
        assertEquals(12, all.size());
        assertEquals("Delhi 011", all.get(0));

        type(std, "jai");
        assertEquals(List.of("Jaipur 0141"), rows(std, R.id.rv_isd));
        ((EditText) std.findViewById(R.id.et_search_bar)).setText("");
        // STD search also matches the code: "022" leaves only Mumbai.
        type(std, "022");
        assertEquals(List.of("Mumbai 022"), rows(std, R.id.rv_isd));
    }

    @Test
    public void isdCodesListCountriesWithPrefixesAndSearchMatchesNameOrPrefix() {
        ISD_codes isd = open(ISD_codes.class, new Intent());
        List<String> all = rows(isd, R.id.rv_isd);
        // The ISD list has one row per entry of the isd_countries string array.
        assertEquals(isd.getResources().getStringArray(R.array.isd_countries).length, all.size());
        assertEquals("Afghanistan +93", all.get(0));
        assertTrue(all.contains("India +91"));

        type(isd, "indo");
        assertEquals(List.of("Indonesia +62"), rows(isd, R.id.rv_isd));
        ((EditText) isd.findViewById(R.id.et_search_bar)).setText("");
        // A prefix search works too: "880" leaves only Bangladesh.
        type(isd, "880");
        assertEquals(List.of("Bangladesh +880"), rows(isd, R.id.rv_isd));
    }

    @Test
    public void aSearchThatMatchesNothingShowsNoRowsAndClearingItShowsAllAgain() {
        // Screens and list ids are paired by index. The pin list uses rv_saved_location, and both
        // code lists use rv_isd.
        Activity[] screens = {open(Pin_code.class, new Intent()), open(STD_codes.class, new Intent()),
                open(ISD_codes.class, new Intent())};
        int[] lists = {R.id.rv_saved_location, R.id.rv_isd, R.id.rv_isd};
        for (int i = 0; i < screens.length; i++) {
            // The full count is taken first, so clearing the box can be checked to restore exactly
            // that many rows.
            int all = rows(screens[i], lists[i]).size();
            type(screens[i], "zzz");
            assertEquals(List.of(), rows(screens[i], lists[i]));
            ((EditText) screens[i].findViewById(R.id.et_search_bar)).setText("");
            assertEquals(all, rows(screens[i], lists[i]).size());
        }
    }

    @Test
    public void aStateWithNoRowsShowsNoDistricts() {
        // GOA has no rows, yet the title still shows the state passed in the extra.
        District_name districts = open(District_name.class, new Intent().putExtra("State_name", "GOA"));
        assertEquals("GOA", shown(districts, R.id.tv_title));
        assertEquals(List.of(), rows(districts, R.id.rv_saved_location));
    }

    @Test
    public void homeStartLogsTheTablesThePinCodeDatabaseHolds() {
        List<String> logged = new ArrayList<>();
        // The first SQLiteInfo message names the database file and its version. A later message
        // counts the table's rows.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SQLiteInfo")) {
            logged.add(item.msg);
        }
        assertTrue(logged.toString(), logged.get(0).startsWith("Database ")
                && logged.get(0).endsWith("all_india_pin_code, version 2"));
        assertTrue(logged.toString(), logged.contains("Table all_india_pin_code: 13 rows"));
    }
}
