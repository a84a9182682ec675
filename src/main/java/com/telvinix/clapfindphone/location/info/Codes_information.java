/*
 * Opens the pin, STD and ISD code screens from three cards, marking each as entered from here so
 * that leaving it can try an interstitial first.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvinix.clapfindphone.location.info.databinding.ActivityCodesInformationBinding;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

/**
 * Hub of the code lookups: pin codes, STD codes and ISD codes.
 */
public class Codes_information extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCodesInformationBinding binding = ActivityCodesInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set on every creation so an app-open ad may show when the app returns while this hub is
        // on screen.
        EUGeneralHelper.is_show_open_ad = true;

        binding.cvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        open(binding.cvSearchPinCode, Pin_code.class);
        open(binding.cvSearchStdCode, STD_codes.class);
        open(binding.cvSearchIsdCode, ISD_codes.class);
    }

    private void open(View card, final Class<?> screen) {
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before starting so the flag is already true when the opened screen first
                // resumes.
                EUGeneralHelper.Show_Inter_Back = true;
                startActivity(new Intent(Codes_information.this, screen));
            }
        });
    }
}
