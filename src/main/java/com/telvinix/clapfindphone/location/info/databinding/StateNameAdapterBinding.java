/*
 * Binds the state_name_adapter layout, rooted in a RelativeLayout, to a CardView, two ImageViews
 * and one TextView. Both inflate overloads hand the inflated root to bind. bind looks the four ids
 * up in order and builds the binding only if all exist; otherwise it throws with the name of the
 * first one missing.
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

public final class StateNameAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFindMyLostPhone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvStateName;

  /**
   * Only bind calls this, with all four views already non-null. ivLocation and ivNext are both
   * ImageViews, so their order must match bind.
   */
  private StateNameAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFindMyLostPhone, @NonNull ImageView ivLocation, @NonNull ImageView ivNext,
      @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.cvFindMyLostPhone = cvFindMyLostPhone;
    this.ivLocation = ivLocation;
    this.ivNext = ivNext;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateNameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.state_name_adapter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNameAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set to that lookup and skips the return. For example,
    // a missing iv_next leaves id as R.id.iv_next.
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

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new StateNameAdapterBinding((RelativeLayout) rootView, cvFindMyLostPhone, ivLocation,
          ivNext, tvStateName);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
