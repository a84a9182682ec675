/*
 * Wraps a layout that has a RelativeLayout root, a row of card views and their labels, and gives
 * the caller typed, non-null references to each of them. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated tree to bind; both paths end in bind,
 * which looks up every required child and builds the holder. A missing child stops construction
 * with an exception that names the first id not found, so a holder only exists when all its fields
 * are present.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class ActivityStatingBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot so callers treat it as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once by the private constructor, and bind only calls
   * that constructor after each lookup succeeded, so none of them can be null on a built instance.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final CardView cvAddressFinder;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvCardIcon1;

  @NonNull
  public final CardView cvCardIcon2;

  @NonNull
  public final CardView cvCardIcon3;

  @NonNull
  public final CardView cvCardIcon4;

  @NonNull
  public final CardView cvCardIcon5;

  @NonNull
  public final CardView cvFindMyLostPhone;

  @NonNull
  public final CardView cvFindNearByLocation;

  @NonNull
  public final CardView cvLocationInfo;

  @NonNull
  public final CardView cvSavePhoneLocation;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddressFinder;

  @NonNull
  public final TextView tvAddressFinderSubtitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFindMyPhone;

  @NonNull
  public final TextView tvFindNearby;

  @NonNull
  public final TextView tvFindNearbySubtitle;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationInfoSubtitle;

  @NonNull
  public final TextView tvSavePhone;

  @NonNull
  public final TextView tvSavePhoneSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private so that bind is the only way to get an instance, which keeps the non-null guarantee of
   * the fields.
   */
  private ActivityStatingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull CardView cvAddressFinder, @NonNull CardView cvBack, @NonNull CardView cvCardIcon1,
      @NonNull CardView cvCardIcon2, @NonNull CardView cvCardIcon3, @NonNull CardView cvCardIcon4,
      @NonNull CardView cvCardIcon5, @NonNull CardView cvFindMyLostPhone,
      @NonNull CardView cvFindNearByLocation, @NonNull CardView cvLocationInfo,
      @NonNull CardView cvSavePhoneLocation, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddressFinder, @NonNull TextView tvAddressFinderSubtitle,
      @NonNull TextView tvAppName, @NonNull TextView tvFindMyPhone, @NonNull TextView tvFindNearby,
      @NonNull TextView tvFindNearbySubtitle, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvLocationInfoSubtitle, @NonNull TextView tvSavePhone,
      @NonNull TextView tvSavePhoneSubtitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvAddressFinder = cvAddressFinder;
    this.cvBack = cvBack;
    this.cvCardIcon1 = cvCardIcon1;
    this.cvCardIcon2 = cvCardIcon2;
    this.cvCardIcon3 = cvCardIcon3;
    this.cvCardIcon4 = cvCardIcon4;
    this.cvCardIcon5 = cvCardIcon5;
    this.cvFindMyLostPhone = cvFindMyLostPhone;
    this.cvFindNearByLocation = cvFindNearByLocation;
    this.cvLocationInfo = cvLocationInfo;
    this.cvSavePhoneLocation = cvSavePhoneLocation;
    this.rlTitle = rlTitle;
    this.tvAddressFinder = tvAddressFinder;
    this.tvAddressFinderSubtitle = tvAddressFinderSubtitle;
    this.tvAppName = tvAppName;
    this.tvFindMyPhone = tvFindMyPhone;
    this.tvFindNearby = tvFindNearby;
    this.tvFindNearbySubtitle = tvFindNearbySubtitle;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationInfoSubtitle = tvLocationInfoSubtitle;
    this.tvSavePhone = tvSavePhone;
    this.tvSavePhoneSubtitle = tvSavePhoneSubtitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params from and the root's own
   * layout attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityStatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent; the parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_stating, parent, false);
    // A true flag needs a non-null parent: with parent null and attachToParent true, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Each lookup stores its id first and breaks out of this block on null, skipping the return;
    // because the checks run in field order, the exception reports the first missing view, not all
    // of them.
    missingId: {
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the result is cast to the declared local type.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cv_address_finder;
      CardView cvAddressFinder = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressFinder == null) {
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

      id = R.id.cv_card_icon_3;
      CardView cvCardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (cvCardIcon3 == null) {
        break missingId;
      }

      id = R.id.cv_card_icon_4;
      CardView cvCardIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (cvCardIcon4 == null) {
        break missingId;
      }

      id = R.id.cv_card_icon_5;
      CardView cvCardIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (cvCardIcon5 == null) {
        break missingId;
      }

      id = R.id.cv_find_my_lost_phone;
      CardView cvFindMyLostPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvFindMyLostPhone == null) {
        break missingId;
      }

      id = R.id.cv_find_near_by_location;
      CardView cvFindNearByLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvFindNearByLocation == null) {
        break missingId;
      }

      id = R.id.cv_location_info;
      CardView cvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvLocationInfo == null) {
        break missingId;
      }

      id = R.id.cv_save_phone_location;
      CardView cvSavePhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvSavePhoneLocation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_finder;
      TextView tvAddressFinder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFinder == null) {
        break missingId;
      }

      id = R.id.tv_address_finder_subtitle;
      TextView tvAddressFinderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFinderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name, which must match the layout file exactly or
      // this lookup fails.
      id = R.id.tv_Find_my_phone;
      TextView tvFindMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMyPhone == null) {
        break missingId;
      }

      id = R.id.tv_find_nearby;
      TextView tvFindNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNearby == null) {
        break missingId;
      }

      id = R.id.tv_find_nearby_subtitle;
      TextView tvFindNearbySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNearbySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_info_subtitle;
      TextView tvLocationInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_save_phone;
      TextView tvSavePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePhone == null) {
        break missingId;
      }

      id = R.id.tv_save_phone_subtitle;
      TextView tvSavePhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all 24 child lookups found a view; the cast throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new ActivityStatingBinding((RelativeLayout) rootView, adLayout, cvAddressFinder,
          cvBack, cvCardIcon1, cvCardIcon2, cvCardIcon3, cvCardIcon4, cvCardIcon5,
          cvFindMyLostPhone, cvFindNearByLocation, cvLocationInfo, cvSavePhoneLocation, rlTitle,
          tvAddressFinder, tvAddressFinderSubtitle, tvAppName, tvFindMyPhone, tvFindNearby,
          tvFindNearbySubtitle, tvLocationInfo, tvLocationInfoSubtitle, tvSavePhone,
          tvSavePhoneSubtitle, tvSubtitle);
    }
    // getResourceName turns the stored int into a readable "package:id/name" string, so a missing
    // cv_back yields a message ending in ":id/cv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch at bind time rather than later as a null field inside
    // the activity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
