/*
 * Builds the country list once from two string arrays paired by index and shows it in a
 * RecyclerView. On each edit of the search bar it replaces the adapter with one over the matching
 * entries. The full list is kept, so clearing the text brings every entry back.
 */
package com.telvinix.clapfindphone.location.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvinix.clapfindphone.location.info.Adapter.Isd_code_adapter;
import com.telvinix.clapfindphone.location.info.codes.Isd_code;
import com.telvinix.clapfindphone.location.info.databinding.ActivityIsdCodesBinding;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

import java.util.ArrayList;

/**
 * Lists countries and their ISD prefixes from the app's resources, filtered as the user types a
 * name or a code.
 */
public class ISD_codes extends BaseActivity {
    /**
     * The full list; filtering builds new lists and never changes this one.
     */
    ArrayList<Isd_code> isd_codes = new ArrayList<>();
    ActivityIsdCodesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIsdCodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EUGeneralHelper.is_show_open_ad = true;

        String[] countries = getResources().getStringArray(R.array.isd_countries);
        String[] prefixes = getResources().getStringArray(R.array.isd_prefixes);
        // Runs over countries, so isd_prefixes needs at least as many entries, in the same order.
        for (int i = 0; i < countries.length; i++) {
            isd_codes.add(new Isd_code(countries[i], prefixes[i]));
        }
        binding.rvIsd.setLayoutManager(new LinearLayoutManager(this));
        binding.rvIsd.setAdapter(new Isd_code_adapter(this, isd_codes));

        binding.etSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is by substring: the lowercased text is searched in the lowercased
                // country name and in the prefix as stored. So "ia" would match both India and
                // Australia, and empty text matches every entry.
                String txt_value = s.toString().toLowerCase();
                ArrayList<Isd_code> found = new ArrayList<>();
                for (Isd_code isd_code : isd_codes) {
                    if (isd_code.getCountryName().toLowerCase().contains(txt_value) || isd_code.getPrefix().contains(txt_value)) {
                        found.add(isd_code);
                    }
                }
                // A fresh adapter on every edit; nothing is updated in place.
                binding.rvIsd.setAdapter(new Isd_code_adapter(ISD_codes.this, found));
            }
        });
        binding.cvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
