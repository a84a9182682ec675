/*
 * Binds the districts_name_adapter layout: a RelativeLayout root with a CardView, two ImageViews
 * and a TextView for the district name. inflate creates the tree, and bind resolves the four
 * children in order. It either returns a binding whose public fields are all non-null, or throws
 * NullPointerException naming the first id not found.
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

public final class DistrictsNameAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks for cv_find_my_lost_phone only below the root it is given, so a matching id
   * elsewhere in the window is never picked up.
   */
  @NonNull
  public final CardView cvFindMyLostPhone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDistrictsName;

  private DistrictsNameAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFindMyLostPhone, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNext, @NonNull TextView tvDistrictsName) {
    this.rootView = rootView;
    this.cvFindMyLostPhone = cvFindMyLostPhone;
    this.ivLocation = ivLocation;
    this.ivNext = ivNext;
    this.tvDistrictsName = tvDistrictsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictsNameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictsNameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns this layout's root; with attachToParent true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.districts_name_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictsNameAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here fixes which id is reported: a tree missing both the card and
      // tv_districts_name fails on cv_find_my_lost_phone.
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

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_districts_name;
      TextView tvDistrictsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictsName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DistrictsNameAdapterBinding((RelativeLayout) rootView, cvFindMyLostPhone,
          ivLocation, ivNext, tvDistrictsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
