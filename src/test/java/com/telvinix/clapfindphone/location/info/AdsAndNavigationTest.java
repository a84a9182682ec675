/*
 * Robolectric tests of the app's ad gating and back navigation. Each test starts from a booted app
 * with a store install, ads not removed, both shared flags at their defaults and an empty MyPref
 * file, then changes one gate at a time. Ad requests are observed through lines logged under the
 * "Ads" tag, which name the unit whose load failed. Screens are built with Robolectric activity
 * controllers.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad gates (store install, REMOVE_ADS, online, "decide"), the app-open ad on coming to the
 * foreground, and back navigation with and without Show_Inter_Back. The ads stand-in never fills.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndNavigationTest {
    /**
     * The six installer package names that isInstalledVia must accept; any other installer, or
     * none, must be rejected.
     */
    private static final String[] STORES = {"com.android.vending", "com.sec.android.app.samsungapps",
            "com.amazon.venezia", "com.xiaomi.market", "com.oppo.market", "com.vivo.appstore"};

    @Before
    public void start() {
        Phone.boot();
        // What FireBaseInitializeApp stores for an install from a store; ads not removed.
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
        EUGeneralHelper.Show_Inter_Back = false;
        EUGeneralHelper.is_show_open_ad = true;
        // Cleared so that "decide", ad unit ids and Check_R0_N1_RN2_NR3 left by an earlier test
        // cannot change this one.
        myPref().edit().clear().commit();
    }

    private static android.content.SharedPreferences myPref() {
        return Phone.app().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static ViewGroup adArea(Stating_activity home) {
        return home.findViewById(R.id.ad_layout);
    }

    @Test
    public void onlyTheSixStoreInstallersCountAsStoreInstalls() {
        // The install source is set for the app's own package, the one isInstalledVia inspects.
        String self = Phone.app().getPackageName();
        // With no installer recorded the app is not a store install.
        assertFalse(FireBaseInitializeApp.isInstalledVia(Phone.app()));
        for (String store : STORES) {
            shadowOf(Phone.app().getPackageManager()).setInstallSourceInfo(self, null, store);
            assertTrue(store, FireBaseInitializeApp.isInstalledVia(Phone.app()));
        }
        // An installer outside the list turns the result back to false.
        shadowOf(Phone.app().getPackageManager()).setInstallSourceInfo(self, null, "com.example.files");
        assertFalse(FireBaseInitializeApp.isInstalledVia(Phone.app()));
    }

    @Test
    public void homeHidesTheAdAreaWhenAdsAreRemovedOfflineOrNotFromAStore() {
        // Three separate home screens, each failing one gate: ads removed, then not a store
        // install, then no active network; each must hide the area and add no view.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        Stating_activity home = Robolectric.buildActivity(Stating_activity.class).setup().get();
        assertEquals(View.GONE, adArea(home).getVisibility());
        assertEquals(0, adArea(home).getChildCount());

        FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        home = Robolectric.buildActivity(Stating_activity.class).setup().get();
        assertEquals(View.GONE, adArea(home).getVisibility());
        assertEquals(0, adArea(home).getChildCount());

        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        // A null active network makes EUGeneralClass.isOnline return false.
        shadowOf(Phone.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(Stating_activity.class).setup().get();
        assertEquals(View.GONE, adArea(home).getVisibility());
        assertEquals(0, adArea(home).getChildCount());
    }

    @Test
    public void homeShowsOneBannerOfTheNetworkThatDecideNames() {
        // With no "decide" value the home shows an AdManagerAdView banner; setup runs create,
        // start and resume.
        ActivityController<Stating_activity> controller = Robolectric.buildActivity(Stating_activity.class).setup();
        ViewGroup area = adArea(controller.get());
        Phone.idle();
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(1, area.getChildCount());
        assertTrue(area.getChildAt(0) instanceof AdManagerAdView);

        // On the next resume "decide" picks AdMob, and the banner replaces the one shown.
        myPref().edit().putString("decide", "1").commit();
        // Pausing and resuming runs the banner code again, which reads the new "decide" value and
        // swaps the view, leaving one child.
        controller.pause().resume();
        Phone.idle();
        assertEquals(1, area.getChildCount());
        assertTrue(area.getChildAt(0) instanceof AdView);
    }

    @Test
    public void comingToTheForegroundAsksForAnAppOpenAdOnlyWhileAdsAreAllowed() {
        // Any unit id works; the failure line names it, which shows a load was requested.
        myPref().edit().putString("ADMOB_app_open", "app-open-unit").commit();
        String asked = "Ad failed to load for unit 'app-open-unit'";

        foreground();
        assertTrue(adsLog().contains(asked));

        // With REMOVE_ADS set, adsAllowed fails, so the next return to the foreground asks for no
        // load.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        foreground();
        assertFalse(adsLog().contains(asked));
    }

    /**
     * The process goes to the background and comes back, as ProcessLifecycleOwner reports it.
     * Its registry is driven here because Robolectric keeps the one ProcessLifecycleOwner of the
     * JVM attached to the first test's Application only.
     */
    private static void foreground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_STOP comes first because the registry ignores an event that leaves its state
        // unchanged, so a second ON_START alone would not call onStart again.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Cleared between the two events so the log holds only requests made on this return to the
        // foreground.
        ShadowLog.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Phone.idle();
    }

    private static String adsLog() {
        StringBuilder log = new StringBuilder();
        // All Ads lines are joined with newlines, so a contains check matches any of them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void backLeavesPinCodeWithOrWithoutShowInterBackAndFlipsIt() {
        Robolectric.buildActivity(Stating_activity.class).setup();
        myPref().edit().putString("ADX_interstitial", "interstitial-unit").commit();
        String asked = "Ad failed to load for unit 'interstitial-unit'";

        ShadowLog.clear();
        Pin_code pinCode = Robolectric.buildActivity(Pin_code.class).setup().get();
        Phone.idle();
        // Show_Inter_Back is false from start(), so creating Pin_code requests no interstitial.
        assertFalse(adsLog().contains(asked));
        // Cleared here so the next assertion shows that back sets it again.
        EUGeneralHelper.is_show_open_ad = false;
        pinCode.findViewById(R.id.cv_back).performClick();
        assertTrue(pinCode.isFinishing());
        // Back from Pin_code inverts Show_Inter_Back: false becomes true here, and true becomes
        // false below; is_show_open_ad ends true in both cases.
        assertTrue(EUGeneralHelper.Show_Inter_Back);
        assertTrue(EUGeneralHelper.is_show_open_ad);

        // With Show_Inter_Back the screen asks for an interstitial on resume; none fills, so back
        // just leaves.
        ShadowLog.clear();
        pinCode = Robolectric.buildActivity(Pin_code.class).setup().get();
        Phone.idle();
        // Show_Inter_Back is now true, so resuming Pin_code requests the ADX_interstitial unit.
        assertTrue(adsLog().contains(asked));
        pinCode.findViewById(R.id.cv_back).performClick();
        assertTrue(pinCode.isFinishing());
        assertFalse(EUGeneralHelper.Show_Inter_Back);
        assertTrue(EUGeneralHelper.is_show_open_ad);
    }
}
