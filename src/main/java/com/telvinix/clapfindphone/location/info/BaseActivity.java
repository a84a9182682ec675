package com.telvinix.clapfindphone.location.info;

import androidx.appcompat.app.AppCompatActivity;

import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

/**
 * Common base of the app's inner screens. Most handle their own ads and back navigation; a screen
 * that doesn't leaves on back the way they do when no interstitial is shown.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        EUGeneralHelper.is_show_open_ad = true;
        EUGeneralHelper.Show_Inter_Back = false;
        finish();
    }
}
