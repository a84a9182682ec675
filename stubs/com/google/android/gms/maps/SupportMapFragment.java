// Stand-in for the Google Maps SDK (a map renderer no served registry has): a Fragment whose view
// is a plain surface standing for the map. getMapAsync hands over the fragment's GoogleMap once the
// surface exists. A click on the surface is a tap at the camera target; the surface's one child is
// the my-location button, shown while the map's my-location layer and button are on.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (map == null) {
            map = new GoogleMap(context.getApplicationContext());
        }
        FrameLayout surface = new FrameLayout(context);
        surface.setClickable(true);
        surface.setOnClickListener(v -> map.onSurfaceClick());

        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        ImageButton myLocationButton = new ImageButton(context);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setContentDescription("My Location");
        myLocationButton.setOnClickListener(v -> map.onMyLocationButtonClick());
        surface.addView(myLocationButton,
                new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        map.setMyLocationButton(myLocationButton);
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) {
            callback.onMapReady(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (map != null) {
            map.setMyLocationButton(null);
        }
    }

    /** Hands the map to the callback now if the surface exists, else once it is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null && map != null) {
            callback.onMapReady(map);
        } else {
            waiting.add(callback);
        }
    }
}
