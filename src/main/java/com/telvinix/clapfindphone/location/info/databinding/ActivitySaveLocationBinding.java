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
 * Immutable view binding for the {@code activity_save_location.xml} layout.
 *
 * <p><strong>Typical usage:</strong>
 * <pre>{@code
 * ActivitySaveLocationBinding binding =
 *         ActivitySaveLocationBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());
 * }</pre>
 *
 * <p>To bind to an already-inflated view:
 * <pre>{@code
 * ActivitySaveLocationBinding binding =
 *         ActivitySaveLocationBinding.bind(view);
 * }</pre>
 *
 * <p><em>Source layout:</em> {@code activity_save_location}
 */
public final class ActivitySaveLocationBinding implements ViewBinding {

    /**
     * Set only from bind(), after the cast to RelativeLayout. getRoot hands back this same
     * instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /** Relative layout for {@code ad_layout}. */
    @NonNull
    public final RelativeLayout adLayout;
    /** Relative layout for {@code ad_layout_rectangle_banner}. */
    @NonNull
    public final RelativeLayout adLayoutRectangleBanner;
    /** Card view for {@code cv_back}. */
    @NonNull
    public final CardView cvBack;
    /** Card view for {@code cv_card_icon_1}. */
    @NonNull
    public final CardView cvCardIcon1;
    /** Card view for {@code cv_card_icon_2}. */
    @NonNull
    public final CardView cvCardIcon2;
    /** Card view for {@code cv_save_location}. */
    @NonNull
    public final CardView cvSaveLocation;
    /** Card view for {@code cv_Saved_location}. */
    @NonNull
    public final CardView cvSavedLocation;
    /** Frame layout for {@code native_ad_layout}. */
    @NonNull
    public final FrameLayout nativeAdLayout;
    /** Relative layout for {@code rl_action_bar}. */
    @NonNull
    public final RelativeLayout rlActionBar;
    /** Relative layout for {@code rl_ads}. */
    @NonNull
    public final RelativeLayout rlAds;
    /** Text view for {@code tv_save_location}. */
    @NonNull
    public final TextView tvSaveLocation;
    /** Text view for {@code tv_save_location_subtitle}. */
    @NonNull
    public final TextView tvSaveLocationSubtitle;
    /** Text view for {@code tv_Saved_location}. */
    @NonNull
    public final TextView tvSavedLocation;
    /** Text view for {@code tv_Saved_location_subtitle}. */
    @NonNull
    public final TextView tvSavedLocationSubtitle;

    /**
     * Argument order must match field meaning. Four RelativeLayouts, five CardViews and four
     * TextViews share types, and cvSaveLocation and cvSavedLocation are both CardView. Swapping
     * any two compiles without error.
     */
    private ActivitySaveLocationBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout, @NonNull RelativeLayout adLayoutRectangleBanner,
            @NonNull CardView cvBack, @NonNull CardView cvCardIcon1,
            @NonNull CardView cvCardIcon2, @NonNull CardView cvSaveLocation,
            @NonNull CardView cvSavedLocation, @NonNull FrameLayout nativeAdLayout,
            @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlAds,
            @NonNull TextView tvSaveLocation, @NonNull TextView tvSaveLocationSubtitle,
            @NonNull TextView tvSavedLocation, @NonNull TextView tvSavedLocationSubtitle) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adLayoutRectangleBanner = adLayoutRectangleBanner;
        this.cvBack = cvBack;
        this.cvCardIcon1 = cvCardIcon1;
        this.cvCardIcon2 = cvCardIcon2;
        this.cvSaveLocation = cvSaveLocation;
        this.cvSavedLocation = cvSavedLocation;
        this.nativeAdLayout = nativeAdLayout;
        this.rlActionBar = rlActionBar;
        this.rlAds = rlAds;
        this.tvSaveLocation = tvSaveLocation;
        this.tvSaveLocationSubtitle = tvSaveLocationSubtitle;
        this.tvSavedLocation = tvSavedLocation;
        this.tvSavedLocationSubtitle = tvSavedLocationSubtitle;
    }

    /**
     * Inflates {@code ActivitySaveLocationBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater
     * @return a new {@code ActivitySaveLocationBinding} instance
     */
    @NonNull
    public static ActivitySaveLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its layout_ attributes until
        // something like setContentView adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code ActivitySaveLocationBinding} and optionally attaches it to a parent.
     *
     * @param inflater the layout inflater
     * @param parent the parent ViewGroup (may be {@code null})
     * @param attachToParent {@code true} to attach to {@code parent}
     * @return a new {@code ActivitySaveLocationBinding} instance
     */
    @NonNull
    public static ActivitySaveLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the return value is this layout's root, not parent. A
        // non-null parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_save_location, parent, false);
        // attachToParent with a null parent throws NullPointerException at addView. Attaching
        // requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated {@link View} to an {@code ActivitySaveLocationBinding}.
     *
     * @param rootView the root view of the inflated layout
     * @return a new {@code ActivitySaveLocationBinding} instance
     * @throws NullPointerException if any required view ID is missing from {@code rootView}
     */
    @NonNull
    public static ActivitySaveLocationBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the missing view.
        int id;
        // Breaking out of this label skips the return and goes straight to the throw below. All
        // fourteen views must be present to get a binding.
        missingId:
        {
            // Order matters only for reporting: the first absent ID in this sequence is the one
            // named in the exception.
            id = R.id.ad_layout;
            // The generic lookup casts to RelativeLayout on assignment. A view with this ID but of
            // another class throws ClassCastException, not the missing-view error.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.ad_layout_rectangle_banner;
            RelativeLayout adLayoutRectangleBanner = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutRectangleBanner == null) {
                break missingId;
            }

            id = R.id.cv_back;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cv_card_icon_1;
            CardView cvCardIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon1 == null) {
                break missingId;
            }

            id = R.id.cv_card_icon_2;
            CardView cvCardIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (cvCardIcon2 == null) {
                break missingId;
            }

            id = R.id.cv_save_location;
            CardView cvSaveLocation = ViewBindings.findChildViewById(rootView, id);
            if (cvSaveLocation == null) {
                break missingId;
            }

            // cv_Saved_location is a separate ID from cv_save_location. The capital S is part of
            // both the resource name and the R field, so the two cannot be merged by changing
            // case.
            id = R.id.cv_Saved_location;
            CardView cvSavedLocation = ViewBindings.findChildViewById(rootView, id);
            if (cvSavedLocation == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.rl_action_bar;
            RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionBar == null) {
                break missingId;
            }

            id = R.id.rl_ads;
            RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) {
                break missingId;
            }

            id = R.id.tv_save_location;
            TextView tvSaveLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocation == null) {
                break missingId;
            }

            id = R.id.tv_save_location_subtitle;
            TextView tvSaveLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocationSubtitle == null) {
                break missingId;
            }

            // tv_Saved_location and tv_save_location are likewise distinct IDs, as are their
            // _subtitle counterparts below.
            id = R.id.tv_Saved_location;
            TextView tvSavedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedLocation == null) {
                break missingId;
            }

            id = R.id.tv_Saved_location_subtitle;
            TextView tvSavedLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedLocationSubtitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A non-RelativeLayout root with all
            // IDs present throws ClassCastException here.
            return new ActivitySaveLocationBinding((RelativeLayout) rootView, adLayout,
                    adLayoutRectangleBanner, cvBack, cvCardIcon1, cvCardIcon2,
                    cvSaveLocation, cvSavedLocation, nativeAdLayout, rlActionBar,
                    rlAds, tvSaveLocation, tvSaveLocationSubtitle, tvSavedLocation,
                    tvSavedLocationSubtitle);
        }
        // Resolves the numeric ID to "<package>:id/<name>", for example
        // "<package>:id/rl_action_bar", so the message names the view.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException rather than a null return, so no caller gets a binding
        // with missing fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
