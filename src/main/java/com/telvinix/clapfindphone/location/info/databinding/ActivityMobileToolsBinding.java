/*
 * Binds the fourteen views of the activity_mobile_tools layout that it finds by ID to final, typed
 * fields. Callers either inflate R.layout.activity_mobile_tools, optionally attaching it to a
 * parent, or call bind on an existing root. In both cases bind searches for each ID under the root
 * and builds the binding only if every view exists. Otherwise it throws a NullPointerException
 * naming the first absent ID, so no half-filled binding is ever returned.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

/**
 * The private constructor leaves bind as the only factory. Fields, constructor parameters and
 * lookups must stay aligned position by position.
 */
public final class ActivityMobileToolsBinding implements ViewBinding {

    /**
     * Root of the layout, the same view passed to bind, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull public final RelativeLayout adLayout;
    @NonNull public final RelativeLayout adLayoutRectangleBanner;
    @NonNull public final CardView cvBack;
    @NonNull public final CardView cvCardIcon1;
    @NonNull public final CardView cvCardIcon2;
    @NonNull public final CardView cvDeviceInfo;
    @NonNull public final CardView cvSystemInfo;
    @NonNull public final FrameLayout nativeAdLayout;
    @NonNull public final RelativeLayout rlActionBar;
    @NonNull public final RelativeLayout rlAds;
    @NonNull public final TextView tvSaveLocation;
    @NonNull public final TextView tvSaveLocationSubtitle;
    @NonNull public final TextView tvSavedLocation;
    @NonNull public final TextView tvSavedLocationSubtitle;

    /**
     * Does no validation; each argument has already been checked for null in bind.
     */
    private ActivityMobileToolsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout,
            @NonNull RelativeLayout adLayoutRectangleBanner,
            @NonNull CardView cvBack,
            @NonNull CardView cvCardIcon1,
            @NonNull CardView cvCardIcon2,
            @NonNull CardView cvDeviceInfo,
            @NonNull CardView cvSystemInfo,
            @NonNull FrameLayout nativeAdLayout,
            @NonNull RelativeLayout rlActionBar,
            @NonNull RelativeLayout rlAds,
            @NonNull TextView tvSaveLocation,
            @NonNull TextView tvSaveLocationSubtitle,
            @NonNull TextView tvSavedLocation,
            @NonNull TextView tvSavedLocationSubtitle
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adLayoutRectangleBanner = adLayoutRectangleBanner;
        this.cvBack = cvBack;
        this.cvCardIcon1 = cvCardIcon1;
        this.cvCardIcon2 = cvCardIcon2;
        this.cvDeviceInfo = cvDeviceInfo;
        this.cvSystemInfo = cvSystemInfo;
        this.nativeAdLayout = nativeAdLayout;
        this.rlActionBar = rlActionBar;
        this.rlAds = rlAds;
        this.tvSaveLocation = tvSaveLocation;
        this.tvSaveLocationSubtitle = tvSaveLocationSubtitle;
        this.tvSavedLocation = tvSavedLocation;
        this.tvSavedLocationSubtitle = tvSavedLocationSubtitle;
    }

    /**
     * Gives back the root stored at construction.
     */
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    /**
     * No parent means the inflated root is not attached and its layout params are not built from a
     * container.
     */
    @NonNull
    public static ActivityMobileToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityMobileToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which is what bind
        // needs; a given parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_mobile_tools, parent, false);
        // Attachment happens here instead of inside the inflater, so the view passed to bind is
        // always the layout root.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Throws unless rootView is a RelativeLayout containing all fourteen IDs below it.
     */
    @NonNull
    public static ActivityMobileToolsBinding bind(@NonNull View rootView) {
        // Remembers the ID of the lookup in progress so the error path can name it.
        int id;
        // Leaving this block early via break means a view was missing; falling through to the
        // return means none was.
        missingId:
        {
            // Checks proceed in field order and stop at the first miss. If cv_back were absent, id
            // would still hold R.id.cv_back when the block exits.
            id = R.id.ad_layout;
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) break missingId;

            id = R.id.ad_layout_rectangle_banner;
            RelativeLayout adLayoutRectangleBanner = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutRectangleBanner == null) break missingId;

            id = R.id.cv_back;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) break missingId;

            id = R.id.cv_card_icon_1;
            CardView cvCardIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon1 == null) break missingId;

            id = R.id.cv_card_icon_2;
            CardView cvCardIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon2 == null) break missingId;

            id = R.id.cv_device_info;
            CardView cvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvDeviceInfo == null) break missingId;

            id = R.id.cv_system_info;
            CardView cvSystemInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvSystemInfo == null) break missingId;

            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) break missingId;

            id = R.id.rl_action_bar;
            RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionBar == null) break missingId;

            id = R.id.rl_ads;
            RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) break missingId;

            // tv_save_location and the tv_Saved_location lookup below are separate IDs with
            // near-identical names, so keep each bound to its own field.
            id = R.id.tv_save_location;
            TextView tvSaveLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocation == null) break missingId;

            id = R.id.tv_save_location_subtitle;
            TextView tvSaveLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocationSubtitle == null) break missingId;

            // This ID is spelled with a capital S, unlike the field name; search for
            // tv_Saved_location when tracing it in the layout.
            id = R.id.tv_Saved_location;
            TextView tvSavedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedLocation == null) break missingId;

            id = R.id.tv_Saved_location_subtitle;
            TextView tvSavedLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedLocationSubtitle == null) break missingId;

            // The root is cast only here, after every ID was found, so a non-RelativeLayout root
            // throws ClassCastException at this point.
            return new ActivityMobileToolsBinding((RelativeLayout) rootView, adLayout,
                    adLayoutRectangleBanner, cvBack, cvCardIcon1, cvCardIcon2, cvDeviceInfo, cvSystemInfo,
                    nativeAdLayout, rlActionBar, rlAds, tvSaveLocation, tvSaveLocationSubtitle,
                    tvSavedLocation, tvSavedLocationSubtitle);
        }
        // Resolves the remembered ID to its package:type/entry name. That call itself throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message joins the fixed prefix and that name, so for the cv_back example
        // above it would end in id/cv_back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
