/*
 * Binds the activity_isd_codes layout's seven required child views, under a RelativeLayout root,
 * to final typed fields. inflate builds the view tree and passes its root to bind. bind looks up
 * each child in a fixed order, then either constructs the holder through the private constructor
 * or throws, naming the first id it could not find.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class ActivityIsdCodesBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvIsd;

  private ActivityIsdCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull CardView cvBack, @NonNull CardView cvSearchBar,
      @NonNull EditText etSearchBar, @NonNull ImageView image,
      @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvIsd) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvBack = cvBack;
    this.cvSearchBar = cvSearchBar;
    this.etSearchBar = etSearchBar;
    this.image = image;
    this.rlActionBar = rlActionBar;
    this.rvIsd = rvIsd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; parent only supplies layout
    // params. A true attachToParent with a null parent throws NullPointerException at addView, and
    // if bind then throws, the added view stays in parent.
    View root = inflater.inflate(R.layout.activity_isd_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the reported id: with both et_search_bar and rv_isd absent, the block
   * breaks at et_search_bar and the message names it.
   */
  @NonNull
  public static ActivityIsdCodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      // The local's type fixes the expected class, so a view with this id that is not an EditText
      // throws ClassCastException on this assignment instead of the missing-view error.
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

      id = R.id.rv_isd;
      RecyclerView rvIsd = ViewBindings.findChildViewById(rootView, id);
      if (rvIsd == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a RelativeLayout is
      // reported only when every child is present.
      return new ActivityIsdCodesBinding((RelativeLayout) rootView, adLayout, cvBack, cvSearchBar,
          etSearchBar, image, rlActionBar, rvIsd);
    }
    // id still holds the constant set just before the failing lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
