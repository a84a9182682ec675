/*
 * Shows a searchable list of city names and their STD codes read from a local database, and
 * manages banner and interstitial ads around that list. onCreate copies every database row into
 * two parallel lists and binds them to a RecyclerView. Each edit to the search field builds new
 * filtered lists and swaps in a new adapter. onResume decides, from stored flags and network
 * state, whether to show a banner and preload an interstitial. Back presses go through
 * onBackPressed, which may show the preloaded interstitial, and every path ends in BackScreen,
 * which toggles the shared static Show_Inter_Back flag and finishes the activity.
 */
package com.telvinix.clapfindphone.location.info;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.Adapter.STD_code_adapter;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.STD_code_db_handler;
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

public class STD_codes extends AppCompatActivity {
    STD_code_db_handler std_code_db_handler;
    /**
     * Full, unfiltered list of city names. The search filter always reads from this list and never
     * from the adapter's lists, so deleting characters brings earlier matches back.
     */
    ArrayList<String> city_name = new ArrayList<>();
    /**
     * STD codes, where each entry belongs to the city at the same index in city_name.
     */
    ArrayList<String> std_code = new ArrayList<>();
    /**
     * Replaced by a new instance on every text change in the search field.
     */
    STD_code_adapter std_code_adapter;
    RecyclerView rv_isd;
    CardView cv_search_bar, cv_search, cv_back;
    EditText et_search_bar;
    MyPref myPref;
    //------Ads--------------
    AdRequest banner_adRequest;
    /**
     * Found again with findViewById in each ad method, so it does not depend on which method ran
     * first.
     */
    RelativeLayout rel_ad_layout;
    /**
     * Ad Manager requests, used only when the "decide" preference is "0".
     */
    AdManagerAdRequest admanager_banner_request, admanager_interstitial_adRequest;
    /**
     * Preloaded AdMob interstitial. The load callback sets it, and it is cleared when loading
     * fails or once the ad has shown, so non-null means an ad is ready.
     */
    InterstitialAd admob_interstitial;
    /**
     * Ad Manager counterpart of admob_interstitial, with the same set and clear rules.
     */
    AdManagerInterstitialAd admanager_interstitial;
    AdRequest admob_interstitial_adRequest;
    boolean visibility = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_codes);

        myPref = new MyPref(this);
        // Set to true on entry. DisplayInterstitialAd sets it to false after showing an ad, and
        // BackScreen sets it back to true.
        EUGeneralHelper.is_show_open_ad = true;
        rv_isd = findViewById(R.id.rv_isd);
        cv_search_bar = findViewById(R.id.cv_search_bar);
        et_search_bar = findViewById(R.id.et_search_bar);

        et_search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased so matching ignores case. An empty query matches every row, because
                // any string contains "", so clearing the field restores the full list.
                String txt_value = et_search_bar.getText().toString().toLowerCase(); // Get the search text

                ArrayList<String> cityName = new ArrayList<>();
                ArrayList<String> stdCode = new ArrayList<>();

                // city_name and std_code are parallel lists: index i in one pairs with index i
                // in the other. This loop assumes both have the same size, which the database loop
                // in onCreate keeps by adding to both per row.
                for (int i = 0; i < city_name.size(); i++) {
                    // Only lowercased copies are compared; the original strings are added below,
                    // so the displayed text keeps its case.
                    String cityNameValue = city_name.get(i).toLowerCase();
                    String stdCodeValue = std_code.get(i).toLowerCase();

                    // Check if the search query matches the city name or STD code
                    if (cityNameValue.contains(txt_value) || stdCodeValue.contains(txt_value)) {
                        cityName.add(city_name.get(i));
                        stdCode.add(std_code.get(i));
                    }
                }

                // Set the filtered data to the adapter
                std_code_adapter = new STD_code_adapter(getApplication(), cityName, stdCode);
                rv_isd.setAdapter(std_code_adapter);
            }
        });


        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the back button through onBackPressed so it follows the same ad logic as
                // the system back key.
                onBackPressed();
            }
        });

        std_code_db_handler = new STD_code_db_handler(STD_codes.this);
        // Columns 1 and 2 of each row are read as city name and STD code; column 0 is not read.
        Cursor cursor = std_code_db_handler.get_data();
        while (cursor.moveToNext()) {
            city_name.add(cursor.getString(1));
            std_code.add(cursor.getString(2));
        }
        // Both the cursor and the handler are closed once all rows are copied, so from here on the
        // lists are the only data source.
        cursor.close();
        std_code_db_handler.close();
        Log.d("TAG", "onCreate: " + city_name);
        Log.d("TAG", "onCreate: " + std_code);
        std_code_adapter = new STD_code_adapter(this, city_name, std_code);
        rv_isd.setAdapter(std_code_adapter);
        // Set only once here and kept when the filter replaces the adapter.
        rv_isd.setLayoutManager(new LinearLayoutManager(this));
    }
    @Override
    protected void onResume() {
        try {
            // Ad state is checked again on every resume, so the banner follows the current network
            // state and flags when the user returns to this screen.
            super.onResume();


            AdMobConsent();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    private void AdMobConsent() {
        // When REMOVE_ADS is true, or the device is offline, the ad container is hidden and
        // nothing is loaded.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }


    private void AdsProcess() {
        // Ads load only when GOOGLE_PLAY_STORE_USER_ONLY is true. If the stored value equals "5",
        // nothing loads and this method does not hide the container.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }

    }

    private void LoadAd() {
        try {

            // The interstitial is preloaded only when Show_Inter_Back is true. onBackPressed
            // checks the same flag, so the ad is ready before the back press that would show it.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }

            // A stored value of "4" skips only the banner; the interstitial above may still load.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                //---------Admob Banner Ad Code-----------
                LoadAdMobBannerAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void LoadAdMobBannerAd() {
        // A "decide" value of "0", which is also the default when the key is unset, picks an Ad
        // Manager unit from "ADX_banner". Any other value picks an AdMob unit from "ADMOB_banner".
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clears any earlier banner so repeated onResume calls do not stack several ad views.
            rel_ad_layout.removeAllViews();
            AdManagerAdView adView = new AdManagerAdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            adView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, params);
        } else {

            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdView adView = new AdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, params);
        }
    }

    /**
     * Converts the window width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // On API 30 and above, the current window bounds are used, which can be narrower than the
        // display in multi-window mode. Older versions keep the display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            widthPixels = metrics.getBounds().width();
        }
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }


    //--------------Admob Interstitial Ad Code------------
    private void LoadAdMobInterstitialAd() {
        try {
            // Uses the same "decide" switch as the banner. Unit IDs come from "ADX_interstitial"
            // or "ADMOB_interstitial".
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                // Kept so ShowAdMobInterstitialAd can find a ready ad on the next
                                // back press.
                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                admanager_interstitial = null;
                            }
                        });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                admob_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                admob_interstitial = null;
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The ad is shown only while the app process is at least STARTED. Otherwise the
                // screen simply closes through BackScreen.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            if (admob_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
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
     * Called only from ShowAdMobInterstitialAd after it has checked that the matching ad is
     * non-null. BackScreen runs before show, so finish has already been requested when the ad
     * opens.
     */
    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admanager_interstitial.show(this);
            // Marks that an interstitial was just shown.
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }


    @Override
    public void onBackPressed() {
        // The interstitial is attempted only when Show_Inter_Back and GOOGLE_PLAY_STORE_USER_ONLY
        // are both true and REMOVE_ADS is false. Every other combination closes the screen
        // directly.
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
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
     * Shared exit path for all back navigation. It restores is_show_open_ad, toggles
     * Show_Inter_Back and finishes the activity. For example, with the flag true, a back press may
     * show an ad and leaves the flag false, so the next back press that reads it skips the
     * interstitial and sets it true again.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        // This if/else is equivalent to negating the flag.
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }
}
