package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Immutable view binding for the {@code activity_saved_item_info.xml} layout.
 *
 * <p><strong>Typical usage:</strong>
 * <pre>{@code
 * ActivitySavedItemInfoBinding binding =
 *         ActivitySavedItemInfoBinding.inflate(layoutInflater);
 * setContentView(binding.getRoot());
 * }</pre>
 *
 * <p>To bind to an already-inflated view:
 * <pre>{@code
 * ActivitySavedItemInfoBinding binding =
 *         ActivitySavedItemInfoBinding.bind(view);
 * }</pre>
 *
 * <p><em>Source layout:</em> {@code activity_saved_item_info}
 */
public final class ActivitySavedItemInfoBinding implements ViewBinding {

    /**
     * Receives the view passed to bind(), already cast to RelativeLayout. getRoot always returns
     * this exact object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Returns the inflated layout's root and never the parent container, even when inflate
     * attached it.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /** Relative layout for {@code ad_layout}. */
    @NonNull
    public final RelativeLayout adLayout;
    /** Card view for {@code bt_delete}. */
    @NonNull
    public final CardView btDelete;
    /** Card view for {@code bt_view_location}. */
    @NonNull
    public final CardView btViewLocation;
    /** Card view for {@code cv_back}. */
    @NonNull
    public final CardView cvBack;
    /** Card view for {@code cv_location}. */
    @NonNull
    public final CardView cvLocation;
    /** Card view for {@code cv_mobile_tool}. */
    @NonNull
    public final CardView cvMobileTool;
    /** Relative layout for {@code rl_action_bar}. */
    @NonNull
    public final RelativeLayout rlActionBar;
    /** Scroll view for {@code scrol_view}. */
    @NonNull
    public final ScrollView scrolView;
    /** Text view for {@code tv_address}. */
    @NonNull
    public final TextView tvAddress;
    /** Text view for {@code tv_date}. */
    @NonNull
    public final TextView tvDate;
    /** Text view for {@code tv_date_title}. */
    @NonNull
    public final TextView tvDateTitle;
    /** Text view for {@code tv_latitude}. */
    @NonNull
    public final TextView tvLatitude;
    /** Text view for {@code tv_longitude}. */
    @NonNull
    public final TextView tvLongitude;
    /** Text view for {@code tv_title_address}. */
    @NonNull
    public final TextView tvTitleAddress;
    /** Text view for {@code tv_title_latitude}. */
    @NonNull
    public final TextView tvTitleLatitude;
    /** Text view for {@code tv_title_location}. */
    @NonNull
    public final TextView tvTitleLocation;
    /** Text view for {@code tv_title_longitude}. */
    @NonNull
    public final TextView tvTitleLongitude;

    /**
     * Nine TextViews, five CardViews and two RelativeLayouts share parameter types. Title/value
     * pairs such as tvLatitude and tvTitleLatitude can be swapped here or at the call in bind()
     * without a compile error.
     */
    private ActivitySavedItemInfoBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout, @NonNull CardView btDelete,
            @NonNull CardView btViewLocation, @NonNull CardView cvBack,
            @NonNull CardView cvLocation, @NonNull CardView cvMobileTool,
            @NonNull RelativeLayout rlActionBar, @NonNull ScrollView scrolView,
            @NonNull TextView tvAddress, @NonNull TextView tvDate,
            @NonNull TextView tvDateTitle, @NonNull TextView tvLatitude,
            @NonNull TextView tvLongitude, @NonNull TextView tvTitleAddress,
            @NonNull TextView tvTitleLatitude, @NonNull TextView tvTitleLocation,
            @NonNull TextView tvTitleLongitude) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.btDelete = btDelete;
        this.btViewLocation = btViewLocation;
        this.cvBack = cvBack;
        this.cvLocation = cvLocation;
        this.cvMobileTool = cvMobileTool;
        this.rlActionBar = rlActionBar;
        this.scrolView = scrolView;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleLatitude = tvTitleLatitude;
        this.tvTitleLocation = tvTitleLocation;
        this.tvTitleLongitude = tvTitleLongitude;
    }

    /**
     * Inflates {@code ActivitySavedItemInfoBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater
     * @return a new {@code ActivitySavedItemInfoBinding} instance
     */
    @NonNull
    public static ActivitySavedItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams. The
        // container that later receives the view supplies them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@code ActivitySavedItemInfoBinding} and optionally attaches it to a parent.
     *
     * @param inflater the layout inflater
     * @param parent the parent ViewGroup (may be {@code null})
     * @param attachToParent {@code true} to attach to {@code parent}
     * @return a new {@code ActivitySavedItemInfoBinding} instance
     */
    @NonNull
    public static ActivitySavedItemInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root instead of parent.
        // parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.activity_saved_item_info, parent, false);
        // attachToParent requires a non-null parent. Otherwise addView throws NullPointerException
        // after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated {@link View} to an {@code ActivitySavedItemInfoBinding}.
     *
     * @param rootView the root view of the inflated layout
     * @return a new {@code ActivitySavedItemInfoBinding} instance
     * @throws NullPointerException if any required view ID is missing from {@code rootView}
     */
    @NonNull
    public static ActivitySavedItemInfoBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on a break it holds the ID that was not found.
        int id;
        // Any missing view exits the block to the throw below. All seventeen views are needed to
        // reach the return.
        missingId:
        {
            // Lookups stop at the first null in this order, so only the earliest absent ID is
            // named even if several are missing.
            id = R.id.ad_layout;
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            // bt_delete is looked up as a CardView, not a Button. If the layout changes its class,
            // this assignment throws ClassCastException.
            id = R.id.bt_delete;
            CardView btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            // bt_view_location is likewise bound as a CardView, so click handling attaches to the
            // card itself.
            id = R.id.bt_view_location;
            CardView btViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (btViewLocation == null) {
                break missingId;
            }

            id = R.id.cv_back;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cv_location;
            CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
            if (cvLocation == null) {
                break missingId;
            }

            id = R.id.cv_mobile_tool;
            CardView cvMobileTool = ViewBindings.findChildViewById(rootView, id);
            if (cvMobileTool == null) {
                break missingId;
            }

            id = R.id.rl_action_bar;
            RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionBar == null) {
                break missingId;
            }

            // scrol_view is matched exactly as the R field spells it. Renaming the ID in the
            // layout breaks this line at compile time.
            id = R.id.scrol_view;
            ScrollView scrolView = ViewBindings.findChildViewById(rootView, id);
            if (scrolView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_latitude;
            TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tv_longitude;
            TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitude == null) {
                break missingId;
            }

            id = R.id.tv_title_address;
            TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAddress == null) {
                break missingId;
            }

            id = R.id.tv_title_latitude;
            TextView tvTitleLatitude = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLatitude == null) {
                break missingId;
            }

            id = R.id.tv_title_location;
            TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLocation == null) {
                break missingId;
            }

            id = R.id.tv_title_longitude;
            TextView tvTitleLongitude = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLongitude == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all seventeen children are found. A
            // different root class throws ClassCastException here.
            return new ActivitySavedItemInfoBinding((RelativeLayout) rootView, adLayout,
                    btDelete, btViewLocation, cvBack, cvLocation,
                    cvMobileTool, rlActionBar, scrolView, tvAddress,
                    tvDate, tvDateTitle, tvLatitude, tvLongitude,
                    tvTitleAddress, tvTitleLatitude, tvTitleLocation, tvTitleLongitude);
        }
        // getResourceName yields "<package>:id/<name>", so a missing tv_date reads "Missing
        // required view with ID: <package>:id/tv_date".
        String missingIdName = rootView.getResources().getResourceName(id);
        // Failure is an exception, never a null result, so a returned binding always has every
        // field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
