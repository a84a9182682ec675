/*
 * Shows a searchable list of state names read from a pin code database handler, with banner and
 * interstitial ads around it. onCreate fills State_name once through get_state and binds it to the
 * RecyclerView, and each edit of the search field rebuilds the adapter from a filtered copy of
 * that list. onResume decides from FastSave flags, network state and MyPref values whether to load
 * ads or hide the ad container. On back press an interstitial loaded earlier may be shown, and
 * every exit goes through BackScreen, which flips the static Show_Inter_Back flag that gates both
 * loading and showing that interstitial.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.Adapter.State_name_adapter;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.All_india_pin_code_db_handler;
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

public class Pin_code extends BaseActivity {
    RecyclerView rv_saved_location;
    CardView cv_search,cv_search_bar,cv_back;
    EditText et_search_bar;
    State_name_adapter state_name_adapter;
    All_india_pin_code_db_handler all_india_pin_code_db_handler;
    /**
     * Full, unfiltered list of state names; the search filter only reads it and builds new lists,
     * so clearing the search restores every name.
     */
    ArrayList<String> State_name = new ArrayList<>();
    boolean visibility = false;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest, admob_interstitial_adRequest;
    AdManagerAdRequest admanager_banner_request, admanager_interstitial_adRequest;
    AdManagerInterstitialAd admanager_interstitial;
    /**
     * The two interstitial fields are set asynchronously by the load callbacks and reset to null
     * on load failure or once the ad has been shown.
     */
    InterstitialAd admob_interstitial;
    MyPref myPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code);

        myPref=new MyPref(this);
        // Set true on entry; DisplayInterstitialAd sets it false after showing an ad and
        // BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;
        rv_saved_location = findViewById(R.id.rv_saved_location);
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
                // Both sides are lowercased, so matching is a case-insensitive substring test:
                // typing "ER" becomes "er" and matches "Kerala". An empty field matches every
                // name, because contains("") is always true.
                String text=et_search_bar.getText().toString().toLowerCase();
                ArrayList<String> matching_states=new ArrayList<>();
                for(int i=0;i<State_name.size();i++){
                    if(State_name.get(i).toLowerCase().contains(text)){
                        matching_states.add(State_name.get(i));
                    }
                }
                // A new adapter is built on each edit, here with the application context, whereas
                // onCreate passes the activity.
                state_name_adapter = new State_name_adapter(getApplication(), matching_states);
                rv_saved_location.setAdapter(state_name_adapter);
            }
        });
        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The handler must exist before get_state, which reads from it.
        all_india_pin_code_db_handler=new All_india_pin_code_db_handler(this);
        // The list is filled before it is handed to the adapter, so the first binding already sees
        // all names without a change notification.
        get_state();
        state_name_adapter=new State_name_adapter(this,State_name);
        rv_saved_location.setAdapter(state_name_adapter);
        rv_saved_location.setLayoutManager(new LinearLayoutManager(this));

    }
    /**
     * Appends column 0 of each row in the handler's state cursor to State_name; column 1 is only
     * logged. Rows are added as they come, so duplicate rows appear twice in the list.
     */
    public void get_state(){
        Cursor res=all_india_pin_code_db_handler.get_state();
        // An empty result shows a toast and leaves the list empty; the cursor is closed on this
        // path and after the loop alike.
        if(res.getCount()==0){
            Toast.makeText(this, "empty", Toast.LENGTH_SHORT).show();
            res.close();
            return;
        }
        while(res.moveToNext()){
            Log.d("TAG", "get_state: "+res.getString(0)+"-"+res.getString(1));
            State_name.add(res.getString(0));
        }
        res.close();
        Log.d("TAG", "get_state: "+State_name);
    }
    @Override
    protected void onResume() {
        // Any exception from super.onResume or the ad setup is caught and dropped, so a failing ad
        // call does not crash the screen.
        try {
            super.onResume();
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Ads are requested only when REMOVE_ADS is false and the device is online; otherwise the ad
     * container is hidden.
     */
    private void AdMobConsent() {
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
        // Ads need GOOGLE_PLAY_STORE_USER_ONLY to be true. When the Check_R0_N1_RN2_NR3 pref
        // equals "5", nothing is loaded and the container is left as it is.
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
            // The interstitial is preloaded only while Show_Inter_Back is true, the same condition
            // onBackPressed checks before trying to show it.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
            // The banner is skipped when Check_R0_N1_RN2_NR3 equals "4"; any other value,
            // including the empty default, loads it.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobBannerAd()
    {
        // A "decide" value of "0", also the default, selects the Ad Manager path with the
        // ADX_banner unit; any other value uses AdMob with ADMOB_banner.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing the container first stops repeated onResume calls from stacking banners on
            // top of each other.
            rel_ad_layout.removeAllViews();

            final AdManagerAdView mAdView = new AdManagerAdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            mAdView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, layoutParams);

        } else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();

            final AdView mAdView = new AdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            mAdView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, layoutParams);

        }

    }

    /**
     * Converts the window width from pixels to dp and asks for an anchored adaptive banner of that
     * width; for example 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {

        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // On API 30 and above the current window bounds are used instead of the display metrics,
        // so a multi-window layout gets the window's own width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        rel_ad_layout.setVisibility(View.GONE);
    }
    /**
     * Loads asynchronously with the same "decide" switch as the banner; only the callback fills
     * the field, so a back press before loading completes finds it null and just exits.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this,
                        myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                admanager_interstitial = null;
                            }
                        });
            } else {

                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this,
                        myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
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
     * Shows the interstitial only when the one matching "decide" has loaded and the app process is
     * at least STARTED; every other case goes straight to BackScreen.
     */
    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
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
            // BackScreen sets is_show_open_ad true, and the line after show sets it back to false.
            BackScreen();
            admanager_interstitial.show(this);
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

        // An interstitial is tried only when Show_Inter_Back is true, GOOGLE_PLAY_STORE_USER_ONLY
        // is true and REMOVE_ADS is false; every other combination exits directly.
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    ShowAdMobInterstitialAd();
                } else {
                    BackScreen();
                }
            } else
                BackScreen();
        } else {
            BackScreen();
        }
    }
    /**
     * Flips Show_Inter_Back on every exit: if it was true it becomes false, so the next visit
     * neither preloads nor shows an interstitial, and that visit's exit sets it true again.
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
