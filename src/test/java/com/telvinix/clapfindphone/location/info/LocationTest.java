/*
 * Runs the location screens end to end, with Phone acting as the device: it simulates a fix, runs
 * the services the app started, and answers geocoding with the address set in @Before. Tests move
 * between screens as a user would. Phone.next builds each screen from the intent the previous one
 * started, so every click has to come before the matching next call. Saved places go through
 * DBHandler, which the tests also read directly to check the stored rows. map() reads the
 * GoogleMap straight after getMapAsync, so it relies on the callback having run by then.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.DBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Location information, saving the phone's location, the saved list, the address finder and the
 * map, on a place the phone reports.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Before
    public void phone() {
        Phone.boot();
        Phone.locationSwitch(true);
        Phone.address("Janpath Road, Connaught Place", "New Delhi", "Delhi", "India", "110001");
        // The static failure field outlives each test, so it is cleared here; the addresses list
        // is already replaced by the address() call above.
        PhoneGeocoder.failure = null;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list exactly at 1000 by 2000 px, because a RecyclerView creates
     * view holders only during layout; without this, findViewHolderForAdapterPosition returns
     * null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static GoogleMap map(MapsActivity maps) {
        // A one-element array lets the lambda hand back the map; the method returns null if the
        // callback has not run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    @Test
    public void locationInformationShowsThePlaceAndOpensTheMap() {
        Phone.grantLocation();
        Location_information info = Robolectric.buildActivity(Location_information.class).setup().get();
        // The fix comes after setup so the screen's location listener is already registered;
        // runStartedServices then runs whatever service the app started in response.
        Phone.fix(28.6315, 77.2167);
        Phone.runStartedServices();
        View screen = info.getWindow().getDecorView();
        assertEquals("28.6315", text(screen, R.id.tv_latitude));
        assertEquals("77.2167", text(screen, R.id.tv_longitude));
        assertEquals("New Delhi", text(screen, R.id.tv_city));
        assertEquals("Delhi", text(screen, R.id.tv_state));
        assertEquals("India", text(screen, R.id.tv_country));
        assertEquals("110001", text(screen, R.id.tv_code));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_main).getVisibility());

        info.findViewById(R.id.cv_mobile_tool).performClick();
        MapsActivity maps = Phone.next(MapsActivity.class);
        // Doubles are compared with a 1e-9 tolerance; the camera target must equal the fix passed
        // to the map screen.
        assertEquals(28.6315, map(maps).getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void withoutAnAddressOrPermissionTheFieldsStayEmpty() {
        Phone.grantLocation();
        // An empty address list makes getFromLocation return no results, which takes the "No
        // address found" path and leaves the city as "-".
        PhoneGeocoder.addresses.clear();
        Location_information info = Robolectric.buildActivity(Location_information.class).setup().get();
        Phone.fix(28.6315, 77.2167);
        Phone.runStartedServices();
        assertEquals("No address found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_main).getVisibility());
        assertEquals("-", text(info.getWindow().getDecorView(), R.id.tv_city));

        // With failure set, every lookup throws, and the toast shows the exception's message.
        PhoneGeocoder.failure = new IOException("Service not available");
        Robolectric.buildActivity(Location_information.class).setup();
        Phone.fix(28.6316, 77.2167);
        Phone.runStartedServices();
        assertEquals("Service not available", ShadowToast.getTextOfLatestToast());

        // With both location permissions denied, a new screen followed by a fix must start no
        // service.
        shadowOf(Phone.app()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(Location_information.class).setup();
        Phone.fix(28.6317, 77.2167);
        assertNull(shadowOf(Phone.app()).getNextStartedService());
    }

    @Test
    public void savedLocationIsListedOpenedOnTheMapAndDeleted() {
        Phone.grantLocation();
        Stating_activity home = Robolectric.buildActivity(Stating_activity.class).setup().get();
        home.findViewById(R.id.cv_save_phone_location).performClick();
        Phone.fix(28.6315, 77.2167);
        Phone.runStartedServices();
        // Phone.next skips intents without a component, so a settings or permission intent still
        // in the queue does not get in the way.
        Save_location_activity save = Phone.next(Save_location_activity.class);
        save.findViewById(R.id.cv_save_location).performClick();
        MapsActivity maps = Phone.next(MapsActivity.class);
        assertEquals("Janpath Road, Connaught Place", text(maps.getWindow().getDecorView(), R.id.tv_address));
        maps.findViewById(R.id.iv_save).performClick();
        assertEquals("Address Saved", ShadowToast.getTextOfLatestToast());

        save.findViewById(R.id.cv_Saved_location).performClick();
        Saved_location saved = Phone.next(Saved_location.class);
        // Position 0 is the only row, since this test saved one place.
        View row = row(saved.findViewById(R.id.rv_saved_location), 0);
        assertEquals("Janpath Road, Connaught Place", text(row, R.id.tv_address));
        assertEquals("28.6315", text(row, R.id.tv_latitude));
        assertEquals("77.2167", text(row, R.id.tv_longitude));
        row.performClick();

        Saved_item_info item = Phone.next(Saved_item_info.class);
        assertEquals("Janpath Road, Connaught Place", text(item.getWindow().getDecorView(), R.id.tv_address));
        item.findViewById(R.id.bt_view_location).performClick();
        assertEquals(77.2167, map(Phone.next(MapsActivity.class)).getCameraPosition().target.longitude, 1e-9);
        item.findViewById(R.id.bt_delete).performClick();
        assertTrue(item.isFinishing());
        // A count of zero shows the delete removed the row from the table, not only from the
        // screen.
        assertEquals(0, new DBHandler(Phone.app()).getdata().getCount());

        // Rebuilds the item screen from the same intent after its row is gone; viewing the
        // location then has to start nothing.
        Saved_item_info gone = Robolectric.buildActivity(Saved_item_info.class, item.getIntent()).setup().get();
        gone.findViewById(R.id.bt_view_location).performClick();
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void savedRowWithoutAddressOpensNothing() {
        // Inserts a row whose address is null, at 1.5, 2.5, so the list can show it but not open
        // it.
        new DBHandler(Phone.app()).addNewLocation(null, "17-Dec-2026", 1.5, 2.5);
        Saved_location saved = Robolectric.buildActivity(Saved_location.class).setup().get();
        row(saved.findViewById(R.id.rv_saved_location), 0).performClick();
        assertEquals("Location Not Saved Properly..!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(saved).getNextStartedActivity());
    }

    @Test
    public void addressFinderTapGeocodesThePointAndSavesIt() {
        Phone.grantLocation();
        MainActivity finder = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.fix(28.6315, 77.2167);
        Phone.runStartedServices();
        assertEquals(View.VISIBLE, finder.findViewById(R.id.sv_main).getVisibility());
        finder.findViewById(R.id.cv_address_finder).performClick();
        MapsActivity maps = Phone.next(MapsActivity.class);

        Phone.address("Rajpath, India Gate", "New Delhi", "Delhi", "India", "110003");
        // A click on the map fragment's view makes the finder geocode the point. The shown text
        // joins the address line, "city - postcode", the state and the country with newlines.
        maps.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        assertEquals("Rajpath, India Gate\nNew Delhi - 110003\nDelhi\nIndia",
                text(maps.getWindow().getDecorView(), R.id.tv_address));
        maps.findViewById(R.id.iv_save).performClick();
        Cursor cursor = new DBHandler(Phone.app()).getdata();
        cursor.moveToFirst();
        assertEquals("Rajpath, India Gate\nNew Delhi - 110003\nDelhi\nIndia", cursor.getString(1));
        // Column 1 holds the full joined text, and column 3 holds the latitude as text.
        assertEquals("28.6315", cursor.getString(3));

        // A tap elsewhere that finds no address saves the current place, not the last address found.
        map(maps).animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(new LatLng(28.7, 77.1)).build()));
        PhoneGeocoder.failure = new IOException("Service not available");
        maps.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        maps.findViewById(R.id.iv_save).performClick();
        cursor = new DBHandler(Phone.app()).getdata();
        cursor.moveToLast();
        // moveToLast reads the row added by the second save. Its latitude is still the fix's
        // 28.6315, not the camera target's 28.7.
        assertEquals("Janpath Road, Connaught Place", cursor.getString(1));
        assertEquals("28.6315", cursor.getString(3));
    }

    @Test
    public void addressFinderShowsItsCardsWithoutAnAddressAndStopsListeningWhenClosed() {
        Phone.grantLocation();
        PhoneGeocoder.failure = new IOException("Service not available");
        MainActivity finder = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.fix(28.6315, 77.2167);
        Phone.runStartedServices();
        assertEquals("Service not available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, finder.findViewById(R.id.sv_main).getVisibility());

        // A finder is built and destroyed at once; the later fix must start no service, which
        // shows that destroying it stopped its location updates.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        Phone.fix(28.6316, 77.2167);
        assertNull(shadowOf(Phone.app()).getNextStartedService());
    }

    @Test
    public void mapTypeMenuSwitchesTheMap() {
        // The coordinates are passed as string extras.
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, new android.content.Intent(Phone.app(), MapsActivity.class)
                .putExtra("latitude", "28.6").putExtra("longitude", "77.2")).setup().get();
        GoogleMap map = map(maps);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        // Pairs of card id and expected map type. NORMAL comes last, so the loop also checks
        // switching back to the starting type.
        int[][] cards = {{R.id.cv_satellite_map, GoogleMap.MAP_TYPE_SATELLITE}, {R.id.cv_terrain_map, GoogleMap.MAP_TYPE_TERRAIN},
                {R.id.cv_hybrid_map, GoogleMap.MAP_TYPE_HYBRID}, {R.id.cv_normal_map, GoogleMap.MAP_TYPE_NORMAL}};
        for (int[] card : cards) {
            maps.findViewById(card[0]).performClick();
            assertEquals(card[1], map.getMapType());
        }
    }
}
