/*
 * Shows one saved location row, found by the "id" intent extra, as address, date, latitude and
 * longitude, and lets the user open it on a map or delete it. onCreate reads the row through
 * displaydata into location_info, whose positions 1 to 4 feed the text views and the map intent.
 * Each onResume decides from stored flags and connectivity whether to load a banner and an
 * interstitial or hide the ad area, and the "decide" pref picks Ad Manager or AdMob for both.
 * Leaving goes through onBackPressed, which may show the loaded interstitial, and then BackScreen,
 * which flips the shared EUGeneralHelper.Show_Inter_Back flag and finishes.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.DBHandler;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralClass;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.telvinix.clapfindphone.location.info.utils.MyPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Saved_item_info extends BaseActivity {
    TextView tv_address, tv_date, tv_latitude, tv_longitude;
    CardView bt_view_location, bt_delete, cv_back;
    DBHandler db;
    String item_id;
    /**
     * Holds the matched row's columns in column order at indexes 0 to 4, and stays empty when no
     * row has the ID; it is a raw list, so entries are read back with toString.
     */
    ArrayList location_info = new ArrayList();


    MyPref myPref;
    AdRequest banner_adRequest, admob_interstitial_adRequest;
    AdManagerAdRequest admanager_banner_request, admanager_interstitial_adRequest;
    /**
     * Set by the load callbacks and cleared when the ad shows or fails to load, so null means no
     * interstitial is ready.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;
    RelativeLayout rel_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_item_info);
        myPref = new MyPref(Saved_item_info.this);
        // Set true here and in BackScreen, and set false only right after an interstitial is
        // shown.
        EUGeneralHelper.is_show_open_ad = true;
        tv_address = findViewById(R.id.tv_address);
        tv_date = findViewById(R.id.tv_date);
        tv_latitude = findViewById(R.id.tv_latitude);
        tv_longitude = findViewById(R.id.tv_longitude);
        bt_view_location = findViewById(R.id.bt_view_location);
        bt_delete = findViewById(R.id.bt_delete);
        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // If the extra is absent this is null, and String.valueOf in displaydata turns it into the
        // query argument "null".
        item_id = getIntent().getStringExtra("id");
        db = new DBHandler(this);
        displaydata();
        // Index 0 is the ID and is not shown; with no matching row the list is empty and the views
        // keep their layout text.
        if (location_info != null && !location_info.isEmpty()) {
            tv_address.setText(location_info.get(1).toString());
            tv_date.setText(location_info.get(2).toString());
            tv_latitude.setText(location_info.get(3).toString());
            tv_longitude.setText(location_info.get(4).toString());
        }

        bt_view_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row that no longer exists has no coordinates to show.
                if (location_info.isEmpty()) {
                    return;
                }
                // With this flag true, the onResume that follows the return from the map preloads
                // an interstitial, and a back press here tries to show one.
                EUGeneralHelper.Show_Inter_Back = true;

                Intent intent = new Intent(Saved_item_info.this, MapsActivity.class);

                intent.putExtra("latitude", location_info.get(3).toString());
                intent.putExtra("longitude", location_info.get(4).toString());
                startActivity(intent);

            }
        });
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deletes by the bound ID and then leaves through onBackPressed, so a delete can
                // be followed by an interstitial like any other exit.
                SQLiteDatabase dbb = db.getReadableDatabase();
                String deletequery = "delete from saved_location where ID=?";
                dbb.execSQL(deletequery, new Object[]{item_id});
                onBackPressed();

            }
        });
    }

    private void displaydata() {
        SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
        // The ID is passed as a bound argument rather than spliced into the SQL text.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT  * FROM saved_location WHERE ID = ?", new String[]{String.valueOf(item_id)});
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "empty", Toast.LENGTH_SHORT).show();
        } else {

            // Each matching row appends five entries; if more than one row matched, the views
            // would show only the first five.
            while (cursor.moveToNext()) {

                location_info.add(cursor.getString(0));
                location_info.add(cursor.getString(1));
                location_info.add(cursor.getString(2));
                location_info.add(cursor.getString(3));
                location_info.add(cursor.getString(4));

            }

        }
        cursor.close();
    }
    //============Ad and Back and Resome state============
    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Runs on every resume, including the return from MapsActivity, so the ad decision is
            // made again and the banner rebuilt each time; any exception is swallowed.
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    private void AdMobConsent() {
        // REMOVE_ADS true, or no network, hides the ad area instead of loading anything.
        boolean reamove_ads = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        if (!reamove_ads) {
            boolean connected = EUGeneralClass.isOnline(Saved_item_info.this);
            if (connected) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        // Ads load only when GOOGLE_PLAY_STORE_USER_ONLY is true; when the stored pref equals "5"
        // nothing loads and the ad area keeps its layout visibility.
        boolean show_ads_google_play_store_user_only = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        if (show_ads_google_play_store_user_only) {
            String Check_R0_N1_RN2 = myPref.getPref("Check_R0_N1_RN2_NR3", "");
            if (!Check_R0_N1_RN2.equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // The interstitial is preloaded only while Show_Inter_Back is true; a value of "4" in
            // the same pref skips only the banner.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
            String Show_Inter_Open_NumClicks = myPref.getPref("Check_R0_N1_RN2_NR3", "");
            if (!Show_Inter_Open_NumClicks.equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------Ad Mob Banner--------------
    private void LoadAdMobBannerAd() {
        // A "decide" value of "0", which is also the default when unset, selects Ad Manager with
        // the ADX unit id; any other value selects AdMob.
        if (myPref.getPref("decide","0").equalsIgnoreCase("0")){
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(RelativeLayout.VISIBLE);
            // Clearing first keeps repeated onResume calls from stacking banners in the container.
            rel_ad_layout.removeAllViews();

            AdManagerAdView managerAdView = new AdManagerAdView(this);
            managerAdView.setAdSize(getAdSize());
            managerAdView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            managerAdView.loadAd(admanager_banner_request);

            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(managerAdView, adParams);


        }else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(RelativeLayout.VISIBLE);
            rel_ad_layout.removeAllViews();

            AdView mAdView = new AdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            mAdView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, adParams);
        }
    }

    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392 dp; on API 30 and
        // later the current window bounds replace the display width, which can be narrower in
        // multi-window.
        int adWidth = (int) (widthPixels / density);

        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            int width = bounds.width();
            adWidth = (int) (width / density);
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(RelativeLayout.GONE);
    }

    // ======Ad Mob Interstitial Ad============
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide","0").equalsIgnoreCase("0")){
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        admanager_interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admanager_interstitial = null;
                    }
                });
            }else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        admob_interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admob_interstitial = null;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the ad only if one is loaded and the process is at least STARTED; otherwise it goes
     * straight to BackScreen and finishes.
     */
    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide","0").equalsIgnoreCase("0")){
            if (admanager_interstitial != null) {
                boolean appInForeground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                if (appInForeground) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }else {
            if (admob_interstitial != null) {
                boolean appInForeground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                if (appInForeground) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }

    }

    /**
     * BackScreen runs before show, so the flags are flipped and finish is requested first, and
     * is_show_open_ad is then set false after show.
     */
    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide","0").equalsIgnoreCase("0")){
            if (admanager_interstitial != null) {
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown so a later back press cannot reuse the spent ad.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admanager_interstitial.show(Saved_item_info.this);
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown so a later back press cannot reuse the spent ad.
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admob_interstitial.show(Saved_item_info.this);
            EUGeneralHelper.is_show_open_ad = false;
        }

    }

    @Override
    public void onBackPressed() {
        // The interstitial path is taken only when Show_Inter_Back is true, the store-only flag is
        // true and ads are not removed; every other case finishes through BackScreen.
        if (EUGeneralHelper.Show_Inter_Back) {
            boolean show_ads_google_play_store_user_only = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
            if (show_ads_google_play_store_user_only) {
                boolean reamove_ads = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
                if (!reamove_ads) {
                    ShowAdMobInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }

        } else {
            BackScreen();
        }
    }

    /**
     * Toggles the shared static flag: true after View location becomes false on leaving, and false
     * becomes true, so the value carries into whichever screen reads it next.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }

}
