/*
 * Binds the post_office_adapter layout, rooted in a LinearLayout, to six typed views: a CardView,
 * two ImageViews, a nested LinearLayout and two TextViews. Callers reach bind either directly with
 * an inflated root or through inflate. bind looks up the six ids in order and builds the binding
 * only when none is missing; otherwise it throws with the first missing id's name.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class PostOfficeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFindMyLostPhone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNext;

  /**
   * Held apart from the LinearLayout root; getRoot returns the root, not this view.
   */
  @NonNull
  public final LinearLayout llNameCode;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvPostOffice;

  /**
   * Private, so a binding can only come from bind after every view is known to be non-null.
   * ivLocation and ivNext, and tvPincode and tvPostOffice, share types and rely on argument order.
   */
  private PostOfficeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFindMyLostPhone, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNext, @NonNull LinearLayout llNameCode, @NonNull TextView tvPincode,
      @NonNull TextView tvPostOffice) {
    this.rootView = rootView;
    this.cvFindMyLostPhone = cvFindMyLostPhone;
    this.ivLocation = ivLocation;
    this.ivNext = ivNext;
    this.llNameCode = llNameCode;
    this.tvPincode = tvPincode;
    this.tvPostOffice = tvPostOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row's layout_ attributes are not resolved against a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.post_office_adapter, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with cv_find_my_lost_phone, iv_location and iv_next present but ll_name_code
    // absent, the fourth check breaks with id set to R.id.ll_name_code.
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

      id = R.id.ll_name_code;
      LinearLayout llNameCode = ViewBindings.findChildViewById(rootView, id);
      if (llNameCode == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_post_office;
      TextView tvPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOffice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PostOfficeAdapterBinding((LinearLayout) rootView, cvFindMyLostPhone, ivLocation,
          ivNext, llNameCode, tvPincode, tvPostOffice);
    }
    // Converts the id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
