/*
 * Wires fifteen category cards on the nearby-places screen to map searches. Card i is paired with
 * the place name at the same index. A click sends a geo URI that lets whatever map app is
 * installed run the search.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvinix.clapfindphone.location.info.databinding.ActivityFindNearByLocationBinding;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;

/**
 * Each category card asks the phone's map app to search that kind of place near the user.
 */
public class Find_near_by_location extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFindNearByLocationBinding binding = ActivityFindNearByLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EUGeneralHelper.is_show_open_ad = true;

        binding.cvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The two arrays are matched by position, and the loop runs over cards, so a card added
        // without a place at the same index throws when the screen is created.
        View[] cards = {binding.cvAirport, binding.cvAtm, binding.cvBank, binding.cvBusStation, binding.cvClothing,
                binding.cvHospital, binding.cvLocalGov, binding.cvPark, binding.cvParking, binding.cvPharmacy,
                binding.cvPolice, binding.cvPostOffice, binding.cvRestaurant, binding.cvTrainStation, binding.cvVeterinary};
        String[] places = {"airport", "atm", "bank", "bus station", "clothing store", "hospital", "local government office",
                "park", "parking", "pharmacy", "police", "post office", "restaurant", "train station", "veterinary care"};
        for (int i = 0; i < cards.length; i++) {
            // Copied into a final local on each pass so every listener keeps its own place.
            final String place = places[i];
            cards[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchNearby(place);
                }
            });
        }
    }

    /**
     * A geo URI with 0,0 and a query makes the map app search around the user's own position.
     */
    private void searchNearby(String place) {
        // Uri.encode escapes the spaces, so "bus station" is sent as geo:0,0?q=bus%20station.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place)));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown instead of a crash when no installed app handles geo URIs.
            Toast.makeText(this, "No map app found", Toast.LENGTH_SHORT).show();
        }
    }
}
