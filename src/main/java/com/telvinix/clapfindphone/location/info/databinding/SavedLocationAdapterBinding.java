/*
 * Binds the saved_location_adapter layout, rooted in a RelativeLayout, to two CardViews, one
 * LinearLayout and four TextViews. inflate always funnels into bind. bind checks the seven ids one
 * after another and either returns a binding holding them all or throws, naming the first id that
 * is absent. The fields are public and final, so callers read the views directly after binding.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class SavedLocationAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCardIcon1;

  @NonNull
  public final CardView cvFindMyLostPhone;

  /**
   * Declared as LinearLayout; if the view with the rl_lonlet id is some other class, the lookup in
   * bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout rlLonlet;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  /**
   * tvAddress, tvDate, tvLatitude and tvLongitude are all TextViews, so a wrong argument order
   * would not be caught at compile time. bind passes them in field order.
   */
  private SavedLocationAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCardIcon1, @NonNull CardView cvFindMyLostPhone,
      @NonNull LinearLayout rlLonlet, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude) {
    this.rootView = rootView;
    this.cvCardIcon1 = cvCardIcon1;
    this.cvFindMyLostPhone = cvFindMyLostPhone;
    this.rlLonlet = rlLonlet;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedLocationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.saved_location_adapter, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break reports that lookup. For example, a missing
    // tv_date, the fifth lookup, leaves id as R.id.tv_date after four successful finds.
    missingId: {
      id = R.id.cv_card_icon_1;
      CardView cvCardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCardIcon1 == null) {
        break missingId;
      }

      id = R.id.cv_find_my_lost_phone;
      CardView cvFindMyLostPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvFindMyLostPhone == null) {
        break missingId;
      }

      id = R.id.rl_lonlet;
      LinearLayout rlLonlet = ViewBindings.findChildViewById(rootView, id);
      if (rlLonlet == null) {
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

      // The cast requires a RelativeLayout root; any other root throws ClassCastException here.
      return new SavedLocationAdapterBinding((RelativeLayout) rootView, cvCardIcon1,
          cvFindMyLostPhone, rlLonlet, tvAddress, tvDate, tvLatitude, tvLongitude);
    }
    // Only reached after a break; the resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no binding ever holds an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
