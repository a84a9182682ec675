/*
 * Connects the views of the activity_district_name layout to typed public fields: two CardViews,
 * an EditText, an ImageView, a RecyclerView, a title TextView and two RelativeLayouts. Both
 * inflate methods inflate the layout without attaching, optionally add it to a parent, and pass it
 * to bind. bind looks up eight ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class ActivityDistrictNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvSearchBar;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * RecyclerView found under rv_saved_location; this class only holds it and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSavedLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all eight lookups succeed; the constructor
   * just stores them.
   */
  private ActivityDistrictNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull CardView cvBack, @NonNull CardView cvSearchBar,
      @NonNull EditText etSearchBar, @NonNull ImageView image,
      @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvSavedLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvBack = cvBack;
    this.cvSearchBar = cvSearchBar;
    this.etSearchBar = etSearchBar;
    this.image = image;
    this.rlActionBar = rlActionBar;
    this.rvSavedLocation = rvSavedLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistrictNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrictNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the layout root rather than the parent, which matters
    // because bind casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_district_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistrictNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is set before each lookup and survives the break. For example, if rv_saved_location is
    // missing, six lookups pass, the seventh fails, the message ends in id/rv_saved_location, and
    // tv_title is never checked.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_search_bar;
      CardView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rv_saved_location;
      RecyclerView rvSavedLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight views are found, so a root of another type fails
      // here with a ClassCastException.
      return new ActivityDistrictNameBinding((RelativeLayout) rootView, adLayout, cvBack,
          cvSearchBar, etSearchBar, image, rlActionBar, rvSavedLocation, tvTitle);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
