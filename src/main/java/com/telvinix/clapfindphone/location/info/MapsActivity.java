/*
 * Shows a map centred on coordinates passed as string extras, marks that point, and lets the user
 * switch map type, pick a new point by tapping and save a location with today's date to the local
 * database. onCreate binds views, reads the extras and the "activity" extra, opens the DBHandler
 * and requests the map, and onMapReady later fills the map and hides the loader. In "MainActivity"
 * mode each tap is reverse-geocoded through getAddress, and the result is kept in the af_ fields
 * that the save button reads. onResume may preload an interstitial ad, and every back action ends
 * in BackScreen, which finishes the activity and flips the static Show_Inter_Back flag shared with
 * other screens.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.ButterKnife;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.DBHandler;
import com.telvinix.clapfindphone.location.info.LocationUtil.LocationHelper;
import com.telvinix.clapfindphone.location.info.model.Location_info_model;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralClass;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.telvinix.clapfindphone.location.info.utils.MyPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Stays null until onMapReady assigns it, so the map-type buttons depend on the map having
     * loaded.
     */
    private GoogleMap mMap;
    TextView tv_address;
    RelativeLayout rl_menu;
    CardView cv_hybrid_map, cv_terrain_map, cv_satellite_map, cv_normal_map,cv_menu_icon;
    CardView cv_back;
    ProgressBar loader;
    LinearLayout ll_map;
    CardView cv_address,iv_save;
    LocationHelper locationHelper;
    CardView cv_map_visibility;
    private DBHandler dbHandler;
    Button bt_save;

    /**
     * latitude/longitude come from the intent; find_ holds the last tapped point for getAddress;
     * af_ holds the last tapped point and its address for the save button.
     */
    double latitude,longitude,find_latitude,find_longitude,af_latitude,af_longitude;

    final String TAG = "TAG";

    TextView tv_activity_name;
    String currentLocation,af_address;
    /**
     * find_address turns on tap-to-pick, map_visible tracks whether the map-type panel is open,
     * and find_address_activity selects which values the save button writes.
     */
    boolean find_address = false,map_visible = false,find_address_activity = false;

    /**
     * Only one request/ad pair is used per load, chosen by the "decide" preference in
     * LoadAdMobInterstitialAd.
     */
    AdRequest admob_interstitial_adRequest;
    InterstitialAd admob_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdManagerInterstitialAd admanager_interstitial;

    MyPref myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_maps);
        myPref = new MyPref(this);
        // Static flag shared with other classes; BackScreen also sets it to true, and
        // DisplayInterstitialAd clears it after showing an ad.
        EUGeneralHelper.is_show_open_ad = true;

        // Must run before onMapReady, because it binds tv_address, which onMapReady writes to.
        map_mode_menu();

        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);

        ll_map = findViewById(R.id.ll_map);
        ll_map.setVisibility(View.VISIBLE);

        cv_address = findViewById(R.id.cv_address);
        iv_save = findViewById(R.id.iv_save);

        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Needs loader and ll_map to be bound first; the map stays hidden behind the progress bar
        // until onMapReady calls loader(false).
        loader(true);

        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();

        ButterKnife.bind(this);

        Intent intent = getIntent();
         // Both extras must be numeric strings: a missing extra makes parseDouble throw
         // NullPointerException, and bad text makes it throw NumberFormatException.
         latitude = Double.parseDouble(intent.getStringExtra("latitude"));
         longitude = Double.parseDouble(intent.getStringExtra("longitude"));

         Log.d(TAG, "onCreate: " +latitude);
        bt_save = findViewById(R.id.bt_save);
        bt_save.setVisibility(View.GONE);


        // The "activity" extra selects the screen's mode: null hides the address card, and a value
        // that matches no branch leaves the title and the address card visibility as they are.
        String activity = getIntent().getStringExtra("activity");
        tv_activity_name = findViewById(R.id.tv_activity_name);

        if (activity == null) {

            cv_address.setVisibility(View.GONE);
        } else if(activity.equals("Save_location_activity")) {

            tv_activity_name.setText("Save Location");
            cv_address.setVisibility(View.VISIBLE);
        }
        else if(activity.equals("MainActivity")) {

            tv_activity_name.setText("Find Address");
            find_address = true;
            cv_address.setVisibility(View.VISIBLE);
            find_address_activity = true;
        }
        else if(activity.equals("Location_information")) {

            tv_activity_name.setText("Location Information");
        }

        // Opened here and closed in onDestroy, so it stays open for the whole time the activity
        // exists.
        dbHandler = new DBHandler(this);
        dbHandler.open();

         // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.setMenuVisibility(false);


        // Loads asynchronously; onMapReady runs when the map can be used.
        mapFragment.getMapAsync(this);

        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // In find-address mode the point last tapped is saved if it resolved to an
                // address; if there was no tap, or the last lookup failed and left af_address
                // null, the shared Location_info_model values are saved instead.
                if(find_address_activity) {

                    if (af_address == null) {

                        Date c = Calendar.getInstance().getTime();
                        // Formats the date as a two-digit day, an abbreviated month name in the
                        // device locale and a four-digit year, joined by hyphens.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);
                        dbHandler.addNewLocation(Location_info_model.address, formattedDate, Location_info_model.latitude, Location_info_model.longitude);

                        Toast.makeText(MapsActivity.this, "Address Saved", Toast.LENGTH_SHORT).show();


                    }
                    else {

                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);
                        dbHandler.addNewLocation(af_address, formattedDate, af_latitude, af_longitude);

                        Toast.makeText(MapsActivity.this, "Address Saved", Toast.LENGTH_SHORT).show();
                    }
                }
                else {

                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    dbHandler.addNewLocation(Location_info_model.address, formattedDate, Location_info_model.latitude, Location_info_model.longitude);

                    Toast.makeText(MapsActivity.this, "Address Saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Binds the address text and the map-type panel views and attaches their click handlers;
     * setMapType changes only the tiles, so markers and camera stay as they are.
     */
    public void map_mode_menu() {

        tv_address = findViewById(R.id.tv_address);
        cv_menu_icon = findViewById(R.id.cv_menu_icon);
        rl_menu = findViewById(R.id.rl_menu);
        cv_map_visibility = findViewById(R.id.cv_map_visibility);
        cv_normal_map = findViewById(R.id.cv_normal_map);
        cv_satellite_map = findViewById(R.id.cv_satellite_map);
        cv_terrain_map = findViewById(R.id.cv_terrain_map);
        cv_hybrid_map = findViewById(R.id.cv_hybrid_map);

        cv_menu_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap on the menu icon toggles the panel, so the panel's visibility and
                // map_visible always change together.
                if(map_visible) {

                    map_visible = false;
                    cv_map_visibility.setVisibility(View.GONE);
                }
                else {

                    map_visible = true;
                    cv_map_visibility.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting a listener, even an empty one, makes the layout clickable, so taps inside it are
        // consumed rather than reaching views behind it.
        rl_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        cv_normal_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        cv_satellite_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        });

        cv_terrain_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
        });

        cv_hybrid_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

            }
        });
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the given location and moves the camera; when location
     * permission is granted, also enables the my-location layer and the map listeners.
     */


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Kept in a field because the map-type buttons and the listeners below use it after this
        // method returns.
        mMap = googleMap;

        // Add a marker at the given location and move the camera
        LatLng location = new LatLng(latitude, longitude);



        // Zoom 17 is street level, bearing 90 turns the map so east points up, and tilt 40 angles
        // the view in degrees.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(location)
                .zoom(17)
                .bearing(90)
                .tilt(40)
                .build();

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.addMarker(new MarkerOptions().position(location).title("Marker in Sydney"));
        // Shows the shared Location_info_model address, not a lookup of the latitude and longitude
        // extras.
        tv_address.setText(Location_info_model.address);
        // Shows the map and hides the progress bar started in onCreate.
        loader(false);

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


        // Without fine or coarse permission the method returns here, so the marker and camera are
        // set but there is no my-location layer and no tap-to-pick; setMyLocationEnabled would
        // throw SecurityException without it.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {

                // Clearing removes every marker, including a point picked by tapping, before the
                // red marker is put back at the original coordinates.
                mMap.clear();

                LatLng location2 = new LatLng(latitude, longitude);
                mMap.addMarker(new MarkerOptions().position(location2).title("Custom location").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                // Returning false lets the map carry out its default action of moving the camera
                // to the device location.
                return false;
            }
        });

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // Tap-to-pick runs only in the mode set when "activity" is "MainActivity"; each
                // tap replaces the previous marker.
                if(find_address) {
                    mMap.clear();
                    mMap.addMarker(new MarkerOptions().position(latLng).title("Custom location").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                    find_latitude = latLng.latitude;
                    find_longitude = latLng.longitude;

                    Log.d(TAG, "onMapClick: " +find_latitude);

                    // getAddress reads find_latitude/find_longitude, so they must be set first; it
                    // fills currentLocation before returning, so the next line sees the new value.
                    getAddress();
                    tv_address.setText(currentLocation);

                    // If the lookup failed, af_address becomes null while af_latitude and
                    // af_longitude still take the tapped point, and the save button then falls
                    // back to Location_info_model.
                    af_address = currentLocation;
                    af_latitude = latLng.latitude;
                    af_longitude = latLng.longitude;


                }
            }
        });
    }

    /**
     * Reverse-geocodes find_latitude/find_longitude through LocationHelper and builds a multi-line
     * string in currentLocation. Example: line0 "A", line1 empty, city "C", postal "P", state "S",
     * country "N" gives "A\nC - P\nS\nN".
     */
    public void getAddress() {

        // Reset first so that a lookup with no usable result never leaves the previous tap's
        // address in place.
        currentLocation = null;
        Address locationAddress = locationHelper.getAddress(find_latitude, find_longitude);

        if (locationAddress != null) {

            String address = locationAddress.getAddressLine(0);
            String address1 = locationAddress.getAddressLine(1);
            String city = locationAddress.getLocality();
            String state = locationAddress.getAdminArea();
            String country = locationAddress.getCountryName();
            String postalCode = locationAddress.getPostalCode();

            if (!TextUtils.isEmpty(address)) {
                currentLocation = address;

                if (!TextUtils.isEmpty(address1))
                    currentLocation += "\n" + address1;

                // The postal code goes on the city line after " - " when there is a city, and on
                // its own line when there is not.
                if (!TextUtils.isEmpty(city)) {
                    currentLocation += "\n" + city;

                    if (!TextUtils.isEmpty(postalCode))
                        currentLocation += " - " + postalCode;
                } else {

                    if (!TextUtils.isEmpty(postalCode))
                        currentLocation += "\n" + postalCode;
                }

                if (!TextUtils.isEmpty(state))
                    currentLocation += "\n" + state;

                if (!TextUtils.isEmpty(country))
                    currentLocation += "\n" + country;
            }
        } else {

            // On a failed lookup currentLocation stays null, so no earlier address is paired with
            // the tapped point.
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * true shows the progress bar and hides the map container, and false does the opposite, so
     * only one of the two is visible at a time.
     */
    public void loader(boolean b) {

        if (b) {

            loader.setVisibility(View.VISIBLE);
            ll_map.setVisibility(View.GONE);
        } else {

            loader.setVisibility(View.GONE);
            ll_map.setVisibility(View.VISIBLE);
        }
    }

 @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the open() call in onCreate.
        dbHandler.close();
    }

 @Override
    protected void onResume() {
        // Any exception from resuming or from the ad setup is caught and discarded, so a failure
        // to load an ad never stops the screen.
        try {
            super.onResume();
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Ads are loaded only if REMOVE_ADS is false and EUGeneralClass.isOnline reports a connection;
     * otherwise HideViews is called.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        }
    }

    /**
     * Loads only when GOOGLE_PLAY_STORE_USER_ONLY is true and the stored "Check_R0_N1_RN2_NR3"
     * value is not "5" (case-insensitive).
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

    private void HideViews() {

    }

    private void LoadAd() {

        try {

            // BackScreen flips Show_Inter_Back on every exit, so the ad is preloaded only on
            // visits that began with the flag set.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void LoadAdMobInterstitialAd() {

        try{

            // A "decide" value of "0", which is also the default, loads an Ad Manager ad with the
            // ADX_interstitial unit; any other value loads an AdMob ad with ADMOB_interstitial.
            // Loading is asynchronous, so the field is null until the callback runs.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {

                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves the field null, so ShowAdMobInterstitialAd
                                // just exits without an ad.
                                admanager_interstitial = null;

                            }
                        });

            } else {

                admob_interstitial_adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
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
     * Shows an ad only if one finished loading for the current "decide" branch and the app process
     * is at least STARTED (in the foreground); otherwise BackScreen finishes at once.
     */
    private void ShowAdMobInterstitialAd() {

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

            if (admanager_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    DisplayInterstitialAd();
                else BackScreen();
            } else {
                BackScreen();
            }
        } else {

            if (admob_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    DisplayInterstitialAd();
                else BackScreen();
            } else {
                BackScreen();
            }
        }
    }


    /**
     * Attaches the callback that clears the ad once shown, finishes the activity through
     * BackScreen, then shows the ad over the screens beneath.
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

                        // Clearing the field once the ad appears stops the same ad object from
                        // being shown again.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            // BackScreen sets is_show_open_ad to true, and the line after show sets it back to
            // false, so this order leaves it false after an ad is shown.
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


    /**
     * cv_back also leads here. An ad is tried only when Show_Inter_Back and
     * GOOGLE_PLAY_STORE_USER_ONLY are true and REMOVE_ADS is false; every path reaches BackScreen,
     * which calls finish() in place of super.onBackPressed().
     */
    @Override
    public void onBackPressed() {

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
     * Every exit from the screen passes through here: it sets is_show_open_ad, flips
     * Show_Inter_Back (true becomes false, false becomes true) and finishes the activity.
     */
    private void BackScreen() {

        {
            EUGeneralHelper.is_show_open_ad = true;

            if (!EUGeneralHelper.Show_Inter_Back) {
                EUGeneralHelper.Show_Inter_Back = true;
            } else {
                EUGeneralHelper.Show_Inter_Back = false;
            }
            finish();
        }
    }


}
