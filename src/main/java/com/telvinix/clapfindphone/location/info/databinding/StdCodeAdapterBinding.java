/*
 * Binds the std_code_adapter row layout, whose root is a RelativeLayout, to typed fields for its
 * card, location icon and two text views. Callers either inflate the layout, which hands the new
 * root to bind, or pass an already inflated root straight to bind. Bind finds each child by ID and
 * fails fast if one is absent, so a constructed binding always holds all four views.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class StdCodeAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvFindMyLostPhone;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCountry;

    private StdCodeAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvFindMyLostPhone, @NonNull ImageView ivLocation,
            @NonNull TextView tvCode, @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.cvFindMyLostPhone = cvFindMyLostPhone;
        this.ivLocation = ivLocation;
        this.tvCode = tvCode;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StdCodeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StdCodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent still supplies
        // layout params; the root is added by hand below. A true attachToParent with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.std_code_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StdCodeAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // missing view. Lookups run in field order and stop at the first null.
        missingId: {
            id = R.id.cv_find_my_lost_phone;
            CardView cvFindMyLostPhone = ViewBindings.findChildViewById(rootView, id);
            if (cvFindMyLostPhone == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new StdCodeAdapterBinding((RelativeLayout) rootView, cvFindMyLostPhone,
                    ivLocation, tvCode, tvCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
