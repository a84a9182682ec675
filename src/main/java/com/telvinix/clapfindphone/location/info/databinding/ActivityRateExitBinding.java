package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

/**
 * Immutable view binding for the {@code activity_rate_exit.xml} layout.
 *
 * <p><strong>Typical usage:</strong>
 * <pre>{@code
 * ActivityRateExitBinding binding =
 *         ActivityRateExitBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());
 * }</pre>
 *
 * <p>To bind to an already-inflated view:
 * <pre>{@code
 * ActivityRateExitBinding binding =
 *         ActivityRateExitBinding.bind(view);
 * }</pre>
 *
 * <p><em>Source layout:</em> {@code activity_rate_exit}
 */
public final class ActivityRateExitBinding implements ViewBinding {

    /**
     * Holds the same view that bind() received. bind() casts it to RelativeLayout before the
     * constructor runs, so this field never holds any other type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Returns the layout's own root, never the parent given to inflate. This is the view callers
     * pass to setContentView or add to a container.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /** Relative layout for {@code ad_layout}. */
    @NonNull
    public final RelativeLayout adLayout;
    /** Relative layout for {@code ad_layout_rectangle_banner}. */
    @NonNull
    public final RelativeLayout adLayoutRectangleBanner;
    /** Button for {@code btn_exit}. */
    @NonNull
    public final Button btnExit;
    /** Button for {@code btn_rate_now}. */
    @NonNull
    public final Button btnRateNow;
    /** Card view for {@code cv_back}. */
    @NonNull
    public final CardView cvBack;
    /** Relative layout for {@code dialog_conform_header_layout}. */
    @NonNull
    public final RelativeLayout dialogConformHeaderLayout;
    /** Relative layout for {@code dialog_conform_main_layout}. */
    @NonNull
    public final RelativeLayout dialogConformMainLayout;
    /** Relative layout for {@code dialog_conform_message_layout}. */
    @NonNull
    public final RelativeLayout dialogConformMessageLayout;
    /** Text view for {@code dialog_conform_txt_header}. */
    @NonNull
    public final TextView dialogConformTxtHeader;
    /** Text view for {@code dialog_conform_txt_message}. */
    @NonNull
    public final TextView dialogConformTxtMessage;
    /** Image view for {@code iv_app_version}. */
    @NonNull
    public final ImageView ivAppVersion;
    /** Frame layout for {@code native_ad_layout}. */
    @NonNull
    public final FrameLayout nativeAdLayout;
    /** RatingBar for {@code rating_bar}. */
    @NonNull
    public final RatingBar ratingBar;
    /** Relative layout for {@code rl_ads}. */
    @NonNull
    public final RelativeLayout rlAds;
    /** Text view for {@code tv_are_you_sure}. */
    @NonNull
    public final TextView tvAreYouSure;

    /**
     * Each parameter goes to the field of the same name. Five are RelativeLayouts and three are
     * TextViews, so swapping two of them here or in the call from bind() still compiles but binds
     * the wrong views.
     */
    private ActivityRateExitBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout, @NonNull RelativeLayout adLayoutRectangleBanner,
            @NonNull Button btnExit, @NonNull Button btnRateNow,
            @NonNull CardView cvBack, @NonNull RelativeLayout dialogConformHeaderLayout,
            @NonNull RelativeLayout dialogConformMainLayout, @NonNull RelativeLayout dialogConformMessageLayout,
            @NonNull TextView dialogConformTxtHeader, @NonNull TextView dialogConformTxtMessage,
            @NonNull ImageView ivAppVersion, @NonNull FrameLayout nativeAdLayout,
            @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlAds,
            @NonNull TextView tvAreYouSure) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adLayoutRectangleBanner = adLayoutRectangleBanner;
        this.btnExit = btnExit;
        this.btnRateNow = btnRateNow;
        this.cvBack = cvBack;
        this.dialogConformHeaderLayout = dialogConformHeaderLayout;
        this.dialogConformMainLayout = dialogConformMainLayout;
        this.dialogConformMessageLayout = dialogConformMessageLayout;
        this.dialogConformTxtHeader = dialogConformTxtHeader;
        this.dialogConformTxtMessage = dialogConformTxtMessage;
        this.ivAppVersion = ivAppVersion;
        this.nativeAdLayout = nativeAdLayout;
        this.ratingBar = ratingBar;
        this.rlAds = rlAds;
        this.tvAreYouSure = tvAreYouSure;
    }

    /**
     * Inflates {@code ActivityRateExitBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater
     * @return a new {@code ActivityRateExitBinding} instance
     */
    @NonNull
    public static ActivityRateExitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams. The view gets
        // its params from whatever adds it later, such as setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code ActivityRateExitBinding} and optionally attaches it to a parent.
     *
     * @param inflater the layout inflater
     * @param parent the parent ViewGroup (may be {@code null})
     * @param attachToParent {@code true} to attach to {@code parent}
     * @return a new {@code ActivityRateExitBinding} instance
     */
    @NonNull
    public static ActivityRateExitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's root rather than
        // parent. parent is still used to build LayoutParams from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_rate_exit, parent, false);
        // When attachToParent is true, parent must not be null. The inflater call above accepts a
        // null parent, but addView on it throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated {@link View} to an {@code ActivityRateExitBinding}.
     *
     * @param rootView the root view of the inflated layout
     * @return a new {@code ActivityRateExitBinding} instance
     * @throws NullPointerException if any required view ID is missing from {@code rootView}
     */
    @NonNull
    public static ActivityRateExitBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the ID of the view
        // that was not found. The message below depends on that order.
        int id;
        // Any failed lookup breaks out of this block and falls through to the throw. Only the path
        // where all fifteen views are found reaches the return.
        missingId:
        {
            // Lookups run in this order and stop at the first null, so when several IDs are absent
            // only the earliest is reported.
            id = R.id.ad_layout;
            // findChildViewById is generic, so its result is cast to the declared type here. A
            // view with this ID but a different class throws ClassCastException instead of the
            // NullPointerException below.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.ad_layout_rectangle_banner;
            RelativeLayout adLayoutRectangleBanner = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutRectangleBanner == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_rate_now;
            Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRateNow == null) {
                break missingId;
            }

            id = R.id.cv_back;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.dialog_conform_header_layout;
            RelativeLayout dialogConformHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogConformHeaderLayout == null) {
                break missingId;
            }

            id = R.id.dialog_conform_main_layout;
            RelativeLayout dialogConformMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogConformMainLayout == null) {
                break missingId;
            }

            id = R.id.dialog_conform_message_layout;
            RelativeLayout dialogConformMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogConformMessageLayout == null) {
                break missingId;
            }

            id = R.id.dialog_conform_txt_header;
            TextView dialogConformTxtHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogConformTxtHeader == null) {
                break missingId;
            }

            id = R.id.dialog_conform_txt_message;
            TextView dialogConformTxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogConformTxtMessage == null) {
                break missingId;
            }

            id = R.id.iv_app_version;
            ImageView ivAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivAppVersion == null) {
                break missingId;
            }

            // The ad containers are required like every other view. A layout variant without
            // native_ad_layout, ad_layout, ad_layout_rectangle_banner or rl_ads fails bind().
            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rl_ads;
            RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) {
                break missingId;
            }

            id = R.id.tv_are_you_sure;
            TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
            if (tvAreYouSure == null) {
                break missingId;
            }

            // This cast runs only after every lookup has succeeded. A root that is not a
            // RelativeLayout fails here with ClassCastException even when all children exist.
            return new ActivityRateExitBinding((RelativeLayout) rootView, adLayout,
                    adLayoutRectangleBanner, btnExit, btnRateNow, cvBack,
                    dialogConformHeaderLayout, dialogConformMainLayout, dialogConformMessageLayout,
                    dialogConformTxtHeader, dialogConformTxtMessage, ivAppVersion,
                    nativeAdLayout, ratingBar, rlAds, tvAreYouSure);
        }
        // getResourceName returns the qualified form "<package>:id/<name>", so a missing btn_exit
        // reads "Missing required view with ID: <package>:id/btn_exit".
        String missingIdName = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null return, so callers never receive
        // a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
