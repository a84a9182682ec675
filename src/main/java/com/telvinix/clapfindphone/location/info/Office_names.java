/*
 * Lists the post offices for one taluka, district and state passed in by the launching intent.
 * Office names and pin codes come from the pin code database into two parallel lists, which a
 * RecyclerView adapter shows. Typing in the search bar filters both lists together, matching
 * either field case-insensitively, and installs a fresh adapter over the matches. Tapping an
 * office comes back through the Office_Name_Click callback and opens Post_office_information with
 * the location keys plus the office name. Each resume decides from saved flags and connectivity
 * whether to load a banner and preload a back interstitial; the back press may show that
 * interstitial, and the static flag Show_Inter_Back is flipped on every exit.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.Adapter.PostOffice_name_Adapter;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.All_india_pin_code_db_handler;
import com.telvinix.clapfindphone.location.info.interfaces.Office_Name_Click;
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

/**
 * Implements Office_Name_Click so the adapter, which receives this activity, can report which
 * office row was tapped.
 */
public class Office_names extends BaseActivity implements Office_Name_Click {
    RecyclerView rv_saved_location;
    /**
     * office_name and pincode_name are parallel: entry i of one belongs with entry i of the other.
     * Both are filled once by get_office_info and are never changed by filtering.
     */
    ArrayList<String> office_name=new ArrayList<>();
    ArrayList<String> pincode_name=new ArrayList<>();
    PostOffice_name_Adapter postOffice_name_adapter;
    String State_name;
    String district_name;
    String taluka_name;
    All_india_pin_code_db_handler all_india_pin_code_db_handler;
    TextView tv_title;
    boolean visibility=false;
    CardView cv_search;
    CardView cv_search_bar;
    EditText et_search_bar;
    CardView cv_back;
    MyPref myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_names);

        myPref = new MyPref(Office_names.this);
        // Static flag shared through EUGeneralHelper. This screen sets it true here and in
        // BackScreen, and sets it false right after showing an interstitial.
        EUGeneralHelper.is_show_open_ad = true;

        rv_saved_location=findViewById(R.id.rv_saved_location);
        tv_title=findViewById(R.id.tv_title);
        cv_search_bar=findViewById(R.id.cv_search_bar);
        et_search_bar=findViewById(R.id.et_search_bar);

        et_search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both the query and each entry are lowercased, so matching ignores case. An empty
                // query is contained in every string, so clearing the bar brings back the full
                // list.
                String query_txt=et_search_bar.getText().toString().toLowerCase();

                ArrayList<String> office_name_1=new ArrayList<>();
                ArrayList<String> pincode_name_1=new ArrayList<>();

                // The loop walks office_name by index and reads pincode_name at the same index, so
                // the two lists must stay the same length. For example, query "4110" keeps an
                // office whose pin is "411001" even if its name does not contain it.
                for (int i=0;i<office_name.size();i++){
                    String office_name_txt=office_name.get(i).toLowerCase();
                    String pincode_name_txt=pincode_name.get(i).toLowerCase();

                    if (office_name_txt.contains(query_txt) || pincode_name_txt.contains(query_txt)){
                        office_name_1.add(office_name.get(i));
                        pincode_name_1.add(pincode_name.get(i));
                    }
                }
                // A new adapter is built over the filtered copies on each edit, so the full lists
                // stay intact for the next query.
                postOffice_name_adapter=new PostOffice_name_Adapter(getApplication(),office_name_1,pincode_name_1,State_name,district_name,taluka_name,Office_names.this);
                rv_saved_location.setAdapter(postOffice_name_adapter);
            }
        });

        cv_back=findViewById(R.id.cv_back);

        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // These extra keys must match what the launching screen puts. The district key is
        // "districts_name", and the same keys are passed on in Office_CLICK.
        State_name=getIntent().getStringExtra("State_name");
        district_name=getIntent().getStringExtra("districts_name");
        taluka_name=getIntent().getStringExtra("taluka_name");

        // The title shows the taluka received from the intent; it is null if that extra was not
        // supplied.
        tv_title.setText(taluka_name);

        all_india_pin_code_db_handler=new All_india_pin_code_db_handler(Office_names.this);

        // The lists are filled before the adapter is built below, so the first layout already
        // shows every office.
        get_office_info();

        postOffice_name_adapter=new PostOffice_name_Adapter(Office_names.this,office_name,pincode_name,State_name,district_name,taluka_name,this);
        rv_saved_location.setAdapter(postOffice_name_adapter);
        // The layout manager is set once here; the adapters swapped in by the search filter reuse
        // it.
        rv_saved_location.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Reads cursor column 0 as the office name and column 1 as the pin code, appending them in
     * cursor order, then closes the cursor. The lists are not cleared first, so calling this again
     * would add every row a second time.
     */
    public void get_office_info(){
        Cursor c=all_india_pin_code_db_handler.get_post_offices(taluka_name,district_name,State_name);
        while (c.moveToNext()){
            Log.d("TAG_office", "get_state: "+c.getString(0)+" - "+c.getString(1));
            office_name.add(c.getString(0));
            pincode_name.add(c.getString(1));
        }
        c.close();
    }
    /**
     * Hold the values of the last tapped office; here they are only used to build the intent
     * below.
     */
    String DistrictsName;
    String StateName;
    String TalukaName;
    String OfficeName;
    @Override
    public void Office_CLICK(String districtsName, String stateName, String talukaName ,String officeName) {
        DistrictsName=districtsName;
        StateName=stateName;
        TalukaName=talukaName;
        OfficeName=officeName;

        // With this set, LoadAd preloads the back interstitial when this screen resumes after the
        // user returns, provided the other ad checks pass.
        EUGeneralHelper.Show_Inter_Back = true;

        Intent intent = new Intent(Office_names.this, Post_office_information.class);
        intent.putExtra("districts_name",DistrictsName);
        intent.putExtra("State_name",StateName);
        intent.putExtra("taluka_name",TalukaName);
        intent.putExtra("postOffice_name",OfficeName);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Any exception from super.onResume or the ad setup is caught and dropped, so a failure
        // there does not end the resume.
        try {
            super.onResume();
            AdMobConsent();
        }catch (Exception e){
            e.toString();
        }
    }

    /**
     * Ad work goes further only when the REMOVE_ADS flag is not set and the device is online; in
     * both other cases the ad container is hidden.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(Office_names.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    /**
     * Ads load only for Play Store users. When the "Check_R0_N1_RN2_NR3" preference is "5",
     * nothing loads and the container is neither shown nor hidden here.
     */
    private void AdsProcess() {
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
            if (EUGeneralHelper.Show_Inter_Back) {
                // Preload the interstitial shown when leaving this screen
                LoadAdMobInterstitialAd();
            }
            // A value of "4" skips the banner, but the back interstitial may still have been
            // preloaded just above.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    RelativeLayout rel_ad_layout;

    AdRequest banner_adRequest;

    /**
     * Both branches follow the same steps and differ only in the ad classes and the preference
     * holding the unit id. "decide" defaults to "0", which picks Ad Manager with "ADX_banner"; any
     * other value uses AdMob with "ADMOB_banner".
     */
    private void LoadAdMobBannerAd() {
        // Loads the banner ad, from Ad Manager or AdMob depending on "decide"

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // onResume runs each time the screen comes back, so old banners are removed first to
            // keep them from stacking in the container.
            rel_ad_layout.removeAllViews();

            AdManagerAdView mAdmanagerAdView = new AdManagerAdView(this);
            mAdmanagerAdView.setAdSize(getAdSize());
            mAdmanagerAdView.setAdUnitId(myPref.getPref("ADX_banner", ""));

            mAdmanagerAdView.loadAd(admanager_banner_request);

            // The banner spans the full container width and takes only the height the ad size
            // needs.
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdmanagerAdView, adParams);
        } else {

            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdView mAdView = new AdView(Office_names.this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));

            mAdView.loadAd(banner_adRequest);

            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, adParams);
        }
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float density = outMetrics.density;

        int adWidth;
        // On API 30 and above the width comes from the current window bounds; older versions use
        // the display metrics width. The pixel width is then divided by density to get dp: 1080 px
        // at density 2.75 gives 392 dp after the int cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidth = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            adWidth = outMetrics.widthPixels;
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidth / density));
    }

    /**
     * GONE rather than INVISIBLE, so the empty container takes no space in the layout.
     */
    private void HideViews() {

        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }


    InterstitialAd admob_interstitial;
    AdManagerInterstitialAd admanager_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdRequest admob_interstitial_adRequest;

    AdManagerAdRequest admanager_banner_request;


    /**
     * Loading is asynchronous: the field is set when the ad arrives and set to null on failure.
     * ShowAdMobInterstitialAd checks that field, so a back press before loading finishes simply
     * closes the screen.
     */
    private void LoadAdMobInterstitialAd() {
        // This is Interstitial Ad which will show at back screen

        try {

            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""),

                        admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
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
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""),
                        admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                admob_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                admob_interstitial = null;
                            }
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The interstitial is shown only if the ad for the chosen network has loaded and the whole app
     * process is at least STARTED, that is, in the foreground. In every other case the screen just
     * closes.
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

    /**
     * The callback clears the stored ad once it is shown so it is not reused. BackScreen finishes
     * the activity before show is called on it. BackScreen sets is_show_open_ad to true, and the
     * assignment after show sets it back to false, so the flag ends false once an interstitial is
     * displayed.
     */
    private void DisplayInterstitialAd() {

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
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
                        // Set the ad reference to null so you don't show the ad a second time.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admanager_interstitial.show(Office_names.this);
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
                        // Set the ad reference to null so you don't show the ad a second time.
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admob_interstitial.show(Office_names.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is attempted only when Show_Inter_Back is set, the Play Store user flag
        // is true and ads have not been removed; otherwise the screen closes directly.
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    // Show the back-screen interstitial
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
     * Every exit from this screen goes through here, whether or not an ad was shown. The static
     * Show_Inter_Back is inverted: true becomes false and false becomes true. Because it is
     * static, the next screen that reads it sees the flipped value.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        // Toggle whether the back interstitial is shown next time

        if (EUGeneralHelper.Show_Inter_Back == false) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }
}
