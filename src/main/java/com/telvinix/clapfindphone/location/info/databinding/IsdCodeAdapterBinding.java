/*
 * Binds the isd_code_adapter layout, rooted in a RelativeLayout, to a CardView, an ImageView and
 * two TextViews. Inflation always ends in bind, which fetches the four views by id in field order.
 * It either returns a filled binding or throws, naming the first id it could not find.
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

public final class IsdCodeAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFindMyLostPhone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  /**
   * Reached only from bind once all four lookups have succeeded. tvCode and tvCountry share a
   * type, so only the call in bind keeps them from being swapped.
   */
  private IsdCodeAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFindMyLostPhone, @NonNull ImageView ivLocation, @NonNull TextView tvCode,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cvFindMyLostPhone = cvFindMyLostPhone;
    this.ivLocation = ivLocation;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsdCodeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsdCodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while inflate still
    // returns the row root that bind needs.
    View root = inflater.inflate(R.layout.isd_code_adapter, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsdCodeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the constructor call and leaves id set to the lookup that returned null, e.g.
    // R.id.tv_code when the card and image exist but tv_code does not.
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new IsdCodeAdapterBinding((RelativeLayout) rootView, cvFindMyLostPhone, ivLocation,
          tvCode, tvCountry);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
