/*
 * Tests the nearby-places screen and the mobile tools screens for device and system information.
 * Each test boots through Phone and sets two static ad flags in EUGeneralHelper to known values.
 * It then sets up Robolectric shadows (build fields, connectivity, telephony, bluetooth, storage,
 * battery broadcasts) before building a screen, since the screens read those values when created.
 * Place cards are checked by matching each geo query to the card's visible label, which label()
 * finds. Battery changes come as sticky broadcasts, and idling the main looper delivers them to
 * the open screen.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import eo.view.batterymeter.BatteryMeterView;

/**
 * Nearby places through the phone's map app, and the mobile tools: device and system information.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * The 15 place card ids; the test expects 15 distinct queries, one per card.
     */
    private static final int[] PLACE_CARDS = {R.id.cv_airport, R.id.cv_atm, R.id.cv_bank, R.id.cv_bus_station,
            R.id.cv_clothing, R.id.cv_hospital, R.id.cv_local_gov, R.id.cv_park, R.id.cv_parking, R.id.cv_pharmacy,
            R.id.cv_police, R.id.cv_post_office, R.id.cv_restaurant, R.id.cv_train_station, R.id.cv_veterinary_};

    @Before
    public void start() {
        Phone.boot();
        // These static flags would otherwise carry over from earlier tests; setting them here lets
        // the back test see both flip.
        EUGeneralHelper.is_show_open_ad = false;
        EUGeneralHelper.Show_Inter_Back = true;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first and returns the first TextView found, or null if the view holds none.
     */
    private static TextView label(View card) {
        if (card instanceof TextView) {
            return (TextView) card;
        }
        if (card instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) card).getChildCount(); i++) {
                TextView found = label(((ViewGroup) card).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void eachPlaceCardAsksTheMapAppToSearchThatPlaceNearbyAndBackCloses() {
        Find_near_by_location screen = Robolectric.buildActivity(Find_near_by_location.class).setup().get();

        screen.findViewById(R.id.cv_bus_station).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The space is percent-encoded, and the intent has no component, so the system chooses
        // which map app handles it.
        assertEquals("geo:0,0?q=bus%20station", search.getDataString());
        assertNull(search.getComponent());

        Set<String> queries = new HashSet<>();
        for (int id : PLACE_CARDS) {
            View card = screen.findViewById(id);
            card.performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("geo", intent.getData().getScheme());
            // getSchemeSpecificPart decodes %20 back to a space; removing the leading "0,0?q="
            // leaves the plain query, for example "bus station".
            String query = intent.getData().getSchemeSpecificPart().replaceFirst("^0,0\\?q=", "");
            // The map searches the place the card shows.
            String shown = label(card).getText().toString().toLowerCase();
            // startsWith rather than equals, so a query may carry more words after the label's
            // text.
            assertTrue(shown + " -> " + query, query.startsWith(shown));
            queries.add(query);
        }
        // Fifteen entries in the set means no two cards search for the same thing.
        assertEquals(15, queries.size());

        screen.findViewById(R.id.cv_back).performClick();
        assertTrue(screen.isFinishing());
        // Closing with back sets is_show_open_ad to true and Show_Inter_Back to false, the reverse
        // of the values set in start().
        assertTrue(EUGeneralHelper.is_show_open_ad);
        assertFalse(EUGeneralHelper.Show_Inter_Back);
    }

    @Test
    public void withoutAMapAppAPlaceCardSaysSoInsteadOfCrashing() {
        // With activity checking on, starting an intent that nothing resolves throws, which is how
        // a phone without a map app behaves; the screen must show a toast and stay open.
        shadowOf(Phone.app()).checkActivities(true);
        Find_near_by_location screen = Robolectric.buildActivity(Find_near_by_location.class).setup().get();
        screen.findViewById(R.id.cv_hospital).performClick();
        assertEquals("No map app found", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void mobileToolsFromTheAddressFinderOpensDeviceAndSystemInformation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops starts made while the screen launched, so the next start is the card's.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.cv_mobile_tool).performClick();
        Intent tools = shadowOf(main).getNextStartedActivity();
        assertEquals(Mobile_tools.class.getName(), tools.getComponent().getClassName());

        Mobile_tools screen = Robolectric.buildActivity(Mobile_tools.class, tools).setup().get();
        screen.findViewById(R.id.cv_device_info).performClick();
        assertEquals(Device_information.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.cv_system_info).performClick();
        assertEquals(System_information.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-mdpi")
    public void deviceInformationShowsThePhonesBuildAndRadios() {
        ShadowBuild.setModel("Pixel 8a");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setRadioVersion("g5300q-240307");
        ShadowBuild.setFingerprint("google/akita/akita:15/AP4A/1234:user/release-keys");
        ConnectivityManager connectivity = Phone.app().getSystemService(ConnectivityManager.class);
        // Wi-Fi is reported as present but disconnected.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        TelephonyManager telephony = Phone.app().getSystemService(TelephonyManager.class);
        // Maps the default data subscription to this same manager, so the data-enabled flag set
        // below is what the screen reads for mobile data.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(
                SubscriptionManager.getDefaultDataSubscriptionId(), telephony);
        shadowOf(telephony).setDataEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        Device_information screen = Robolectric.buildActivity(Device_information.class).setup().get();
        assertEquals("Pixel 8a", text(screen, R.id.tv_model));
        assertEquals("Pixel 8a", text(screen, R.id.tv_device_name));
        assertEquals("Google", text(screen, R.id.tv_manufacture));
        assertEquals("700 * 400", text(screen, R.id.tv_screen));
        assertEquals("android 15  VANILLA_ICE_CREAM  ", text(screen, R.id.tv_version));
        // Only the start is compared, against the JVM's os.name property.
        assertTrue(text(screen, R.id.tv_kernal).startsWith(System.getProperty("os.name")));
        assertEquals("g5300q-240307", text(screen, R.id.tv_baseband));
        assertEquals("google/akita/akita:15/AP4A/1234:user/release-keys", text(screen, R.id.tv_build));
        assertEquals("DISCONNECTED", text(screen, R.id.tv_wifi_status));
        assertEquals("CONNECTED", text(screen, R.id.tv_network_status));
        assertEquals("Enable", text(screen, R.id.tv_bluetooth));

        // A phone without Wi-Fi.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Wi-Fi info is now null; the screen shows "-" for it and still fills in the other fields.
        screen = Robolectric.buildActivity(Device_information.class).setup().get();
        assertEquals("-", text(screen, R.id.tv_wifi_status));
        assertEquals("Pixel 8a", text(screen, R.id.tv_model));
    }

    @Test
    public void systemInformationShowsTheChargingBatteryUptimeRamAndStorage() {
        // Block counts, free and available blocks per path at 4096 bytes a block: the data
        // directory has 30,000,000 blocks and none free, and the external directory has 10,000,000
        // free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 30_000_000, 0, 0);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 30_000_000, 10_000_000, 10_000_000);
        // Level 45 of scale 100, USB-powered, temperature 315 tenths of a degree.
        Phone.battery(45, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 315, 4200);

        System_information screen = Robolectric.buildActivity(System_information.class).setup().get();
        // 45 of 100 is shown as 45.0 percent.
        assertEquals("Battery Level : 45.0", text(screen, R.id.tv_gps_title_1));
        assertEquals(Integer.valueOf(45), ((BatteryMeterView) screen.findViewById(R.id.batterymeterview)).getChargeLevel());
        assertEquals("Charging", text(screen, R.id.tv_battery_status));
        assertEquals("Good", text(screen, R.id.tv_battery_health));
        // The temperature is given in tenths of a degree, so 315 becomes 31.5.
        assertEquals("31.5*C", text(screen, R.id.tv_battery_temp));
        assertEquals("Li-ion", text(screen, R.id.tv_battery_tech));
        assertEquals("4200", text(screen, R.id.tv_battery_volt));

        // The RAM figures come from boot's memory info in GiB: 4 total, 1.5 free, 4 - 1.5 = 2.5
        // used.
        assertEquals("4.00", text(screen, R.id.tv_total_ram));
        assertEquals("1.50", text(screen, R.id.tv_free_ram));
        assertEquals("2.50", text(screen, R.id.tv_used_ram));
        // 30,000,000 blocks * 4096 bytes = 122,880,000,000 bytes, shown as 122.88 in units of
        // 10^9. 40.96 is 10,000,000 blocks, which matches the external directory's free count,
        // since the data directory has none free.
        assertEquals("122.88", text(screen, R.id.tv_total_space_ram));
        assertEquals("40.96", text(screen, R.id.tv_free_space));
        assertEquals("No External Storage", text(screen, R.id.tv_total_external));

        // Advancing the clock 3725 s lets the uptime refresh run; 3725 s is 1 h, 2 min and 5 s, as
        // the text shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3725));
        assertEquals("01 hours : 02 minutes \n : 05 seconds", text(screen, R.id.tv_system_up));
    }

    @Test
    public void laterBatteryChangesUpdateTheScreenOnACAndUnpluggedUntilItCloses() {
        ActivityController<System_information> controller = Robolectric.buildActivity(System_information.class).setup();
        System_information screen = controller.get();
        BatteryMeterView meter = screen.findViewById(R.id.batterymeterview);

        // This broadcast arrives after the screen is open; 452 tenths of a degree is shown as
        // 45.2.
        Phone.battery(60, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_OVERHEAT, 452, 4350);
        assertEquals("AC Charging", text(screen, R.id.tv_battery_status));
        assertEquals("OverHeat", text(screen, R.id.tv_battery_health));
        assertEquals("45.2*C", text(screen, R.id.tv_battery_temp));
        assertEquals(Integer.valueOf(60), meter.getChargeLevel());

        // Unplugged, level 7 of a scale of 8.
        Phone.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 7).putExtra(BatteryManager.EXTRA_SCALE, 8)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_COLD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, -25).putExtra(BatteryManager.EXTRA_VOLTAGE, 3650)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"));
        // Idling delivers the raw sticky broadcast to the screen's receiver.
        Phone.idle();
        // 7 of a scale of 8 is 87.5 percent; the meter takes the whole number 87.
        assertEquals("Battery Level : 87.5", text(screen, R.id.tv_gps_title_1));
        assertEquals(Integer.valueOf(87), meter.getChargeLevel());
        assertEquals("Discharging", text(screen, R.id.tv_battery_status));
        assertEquals("Cold", text(screen, R.id.tv_battery_health));
        // -25 tenths of a degree is shown as -2.5.
        assertEquals("-2.5*C", text(screen, R.id.tv_battery_temp));
        assertEquals("Li-poly", text(screen, R.id.tv_battery_tech));
        assertEquals("3650", text(screen, R.id.tv_battery_volt));

        // Closed: neither the uptime nor the battery updates it any more.
        controller.pause().stop().destroy();
        // Reads the uptime after destroy. A later battery change and 5 s of clock time must leave
        // both the uptime and the status unchanged, which shows the receiver and the timer no
        // longer update the screen.
        String uptime = text(screen, R.id.tv_system_up);
        Phone.battery(61, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_GOOD, 300, 4300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(uptime, text(screen, R.id.tv_system_up));
        assertEquals("Discharging", text(screen, R.id.tv_battery_status));
    }
}
