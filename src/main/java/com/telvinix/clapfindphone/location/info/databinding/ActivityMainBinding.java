/*
 * Holds typed references to every view of the activity_main layout that this binding looks up by
 * ID, so callers use fields instead of repeated lookups. Both inflate overloads build
 * R.layout.activity_main and pass its root to bind. bind searches under that root for each of the
 * twenty IDs in turn, then either returns a fully populated binding or throws, naming the first ID
 * it could not find. Every field is final and set once by the private constructor, so a binding
 * exists only when all twenty lookups succeeded.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

/**
 * Instances come only from bind. To add a view, it needs a field, a constructor parameter in the
 * matching position, and a lookup in bind.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; it is the same view bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is non-null once constructed, because bind throws before
     * construction if any lookup fails.
     */
    @NonNull public final RelativeLayout adLayout;
    @NonNull public final RelativeLayout adLayoutRectangleBanner;
    @NonNull public final CardView cvAddressFinder;
    @NonNull public final CardView cvBack;
    @NonNull public final CardView cvCardIcon1;
    @NonNull public final CardView cvCardIcon2;
    @NonNull public final CardView cvCardIcon3;
    @NonNull public final CardView cvIsdStdPinCode;
    @NonNull public final CardView cvMobileTool;
    @NonNull public final FrameLayout nativeAdLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RelativeLayout rlActionBar;
    @NonNull public final RelativeLayout rlAds;
    @NonNull public final ScrollView svMain;
    @NonNull public final TextView tvAddressFinder;
    @NonNull public final TextView tvAddressFinderSubtitle;
    @NonNull public final TextView tvIsdStdPinCode;
    @NonNull public final TextView tvIsdStdPinCodeSubtitle;
    @NonNull public final TextView tvMobileTool;
    @NonNull public final TextView tvMobileToolSubtitle;

    /**
     * Only stores its arguments; the non-null guarantee comes from the checks in bind, not from
     * here.
     */
    private ActivityMainBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout,
            @NonNull RelativeLayout adLayoutRectangleBanner,
            @NonNull CardView cvAddressFinder,
            @NonNull CardView cvBack,
            @NonNull CardView cvCardIcon1,
            @NonNull CardView cvCardIcon2,
            @NonNull CardView cvCardIcon3,
            @NonNull CardView cvIsdStdPinCode,
            @NonNull CardView cvMobileTool,
            @NonNull FrameLayout nativeAdLayout,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlActionBar,
            @NonNull RelativeLayout rlAds,
            @NonNull ScrollView svMain,
            @NonNull TextView tvAddressFinder,
            @NonNull TextView tvAddressFinderSubtitle,
            @NonNull TextView tvIsdStdPinCode,
            @NonNull TextView tvIsdStdPinCodeSubtitle,
            @NonNull TextView tvMobileTool,
            @NonNull TextView tvMobileToolSubtitle
    ) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adLayoutRectangleBanner = adLayoutRectangleBanner;
        this.cvAddressFinder = cvAddressFinder;
        this.cvBack = cvBack;
        this.cvCardIcon1 = cvCardIcon1;
        this.cvCardIcon2 = cvCardIcon2;
        this.cvCardIcon3 = cvCardIcon3;
        this.cvIsdStdPinCode = cvIsdStdPinCode;
        this.cvMobileTool = cvMobileTool;
        this.nativeAdLayout = nativeAdLayout;
        this.progressBar = progressBar;
        this.rlActionBar = rlActionBar;
        this.rlAds = rlAds;
        this.svMain = svMain;
        this.tvAddressFinder = tvAddressFinder;
        this.tvAddressFinderSubtitle = tvAddressFinderSubtitle;
        this.tvIsdStdPinCode = tvIsdStdPinCode;
        this.tvIsdStdPinCodeSubtitle = tvIsdStdPinCodeSubtitle;
        this.tvMobileTool = tvMobileTool;
        this.tvMobileToolSubtitle = tvMobileToolSubtitle;
    }

    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no layout params from a
     * container, and nothing is attached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself rather than parent, while
        // a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching after inflation means bind always receives the layout root, whether or not it
        // was attached.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout with all twenty IDs somewhere beneath it. Otherwise this
     * throws NullPointerException for a missing view, or ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Keeps the ID currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // A failed lookup breaks out of this labeled block to the error path after it; reaching
        // the return means every view was found.
        missingId:
        {
            // Lookups run in field order, so only the first missing view is reported. For example,
            // if ad_layout is found but ad_layout_rectangle_banner is not, the break leaves id
            // holding the second ID.
            id = R.id.ad_layout;
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) break missingId;

            id = R.id.ad_layout_rectangle_banner;
            RelativeLayout adLayoutRectangleBanner = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutRectangleBanner == null) break missingId;

            id = R.id.cv_address_finder;
            CardView cvAddressFinder = ViewBindings.findChildViewById(rootView, id);
            if (cvAddressFinder == null) break missingId;

            id = R.id.cv_back;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) break missingId;

            id = R.id.cv_card_icon_1;
            CardView cvCardIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon1 == null) break missingId;

            id = R.id.cv_card_icon_2;
            CardView cvCardIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon2 == null) break missingId;

            id = R.id.cv_card_icon_3;
            CardView cvCardIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon3 == null) break missingId;

            id = R.id.cv_isd_std_pin_code;
            CardView cvIsdStdPinCode = ViewBindings.findChildViewById(rootView, id);
            if (cvIsdStdPinCode == null) break missingId;

            id = R.id.cv_mobile_tool;
            CardView cvMobileTool = ViewBindings.findChildViewById(rootView, id);
            if (cvMobileTool == null) break missingId;

            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.rl_action_bar;
            RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionBar == null) break missingId;

            id = R.id.rl_ads;
            RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) break missingId;

            id = R.id.sv_main;
            ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) break missingId;

            id = R.id.tv_address_finder;
            TextView tvAddressFinder = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressFinder == null) break missingId;

            id = R.id.tv_address_finder_subtitle;
            TextView tvAddressFinderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressFinderSubtitle == null) break missingId;

            id = R.id.tv_isd_std_pin_code;
            TextView tvIsdStdPinCode = ViewBindings.findChildViewById(rootView, id);
            if (tvIsdStdPinCode == null) break missingId;

            id = R.id.tv_isd_std_pin_code_subtitle;
            TextView tvIsdStdPinCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIsdStdPinCodeSubtitle == null) break missingId;

            id = R.id.tv_mobile_tool;
            TextView tvMobileTool = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileTool == null) break missingId;

            id = R.id.tv_mobile_tool_subtitle;
            TextView tvMobileToolSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileToolSubtitle == null) break missingId;

            // No lookup checks the root's own type, so a root that is not a RelativeLayout fails
            // here, only after all IDs were found.
            return new ActivityMainBinding((RelativeLayout) rootView, adLayout, adLayoutRectangleBanner,
                    cvAddressFinder, cvBack, cvCardIcon1, cvCardIcon2, cvCardIcon3, cvIsdStdPinCode, cvMobileTool,
                    nativeAdLayout, progressBar, rlActionBar, rlAds, svMain, tvAddressFinder, tvAddressFinderSubtitle,
                    tvIsdStdPinCode, tvIsdStdPinCodeSubtitle, tvMobileTool, tvMobileToolSubtitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException signals the layout mismatch, so callers are not forced
        // to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
