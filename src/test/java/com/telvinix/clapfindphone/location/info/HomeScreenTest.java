/*
 * Drives the home screen under Robolectric after Phone.boot, clicking its cards and checking which
 * screen each click starts. The @Before step boots the host, builds the activity through its full
 * lifecycle, and clears the starts made at launch, so each test sees only the starts its own
 * clicks cause. opened() turns the next recorded start into a class. A start with no component
 * becomes Settings.class, so implicit settings intents compare as one value. Permission and the
 * location switch are set in each test before clicking, and the expected results differ by those
 * two states.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts to the home screen through its real Application, and each home card opens its
 * screen or, without permission or location, asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Stating_activity home;

    @Before
    public void start() {
        Phone.boot();
        home = Robolectric.buildActivity(Stating_activity.class).setup().get();
        // The activity may start screens while launching; clearing the queue here keeps those out
        // of the per-click assertions.
        shadowOf(home).clearNextStartedActivities();
    }

    private Class<?> opened() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Returns null when nothing was started. An intent without a component, such as the
        // location settings action, maps to Settings.class as a marker; any other intent maps to
        // the class its component names.
        return intent == null ? null : intent.getComponent() == null ? Settings.class : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component naming a class missing from the test classpath fails the test rather
            // than returning null.
            throw new AssertionError(e);
        }
    }

    @Test
    public void appStartsToHomeWithNativeValuesFastSaveAndDatabases() {
        // Checks that boot created the app's own Application subclass and that its static instance
        // is the same object Robolectric holds.
        assertTrue(Phone.app() instanceof FireBaseInitializeApp);
        assertEquals(FireBaseInitializeApp.getInstance(), Phone.app());
        assertEquals("ca-app-pub-0000000000000000", EUGeneralHelper.ad_mob_pub_id);
        assertEquals("http://localhost/", EUGeneralHelper.file_url);
        FastSave.getInstance().saveBoolean("probe", true);
        assertTrue(FastSave.getInstance().getBoolean("probe", false));
        // A length above zero shows that the two lookup databases were copied with content, while
        // saved_location only has to exist.
        assertTrue(home.getDatabasePath("all_india_pin_code").length() > 0);
        assertTrue(home.getDatabasePath("STD_code").length() > 0);
        assertTrue(home.getDatabasePath("saved_location").exists());
    }

    @Test
    public void cardsOpenTheirScreensWithPermissionAndLocation() {
        Phone.grantLocation();
        Phone.locationSwitch(true);
        home.findViewById(R.id.cv_find_my_lost_phone).performClick();
        // Each click is checked right after it, because opened() consumes one start from the
        // queue.
        assertEquals(Clap_to_find.class, opened());
        home.findViewById(R.id.cv_find_near_by_location).performClick();
        assertEquals(Find_near_by_location.class, opened());
        home.findViewById(R.id.cv_save_phone_location).performClick();
        assertEquals(Save_location_activity.class, opened());
        home.findViewById(R.id.cv_location_info).performClick();
        assertEquals(Location_information.class, opened());
        home.findViewById(R.id.cv_address_finder).performClick();
        assertEquals(MainActivity.class, opened());
    }

    @Test
    public void withoutPermissionTheSaveCardAsksForItAndOpensNothing() {
        Phone.locationSwitch(true);
        home.findViewById(R.id.cv_save_phone_location).performClick();
        // Only the first requested permission is checked.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        Intent next;
        // The permission request itself is recorded as a started activity with the
        // REQUEST_PERMISSIONS action. The loop drains the queue and fails on any other start.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        }
    }

    @Test
    public void withLocationOffTheLocationCardsOpenOnlyTheSettings() {
        Phone.grantLocation();
        Phone.locationSwitch(false);
        for (int card : new int[]{R.id.cv_save_phone_location, R.id.cv_find_near_by_location,
                R.id.cv_location_info, R.id.cv_address_finder}) {
            home.findViewById(card).performClick();
            // Each card must start exactly one activity, the location source settings; the null
            // check below proves no screen was opened behind it.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }
}
