/*
 * Binds the activity_location_information layout to typed final fields: twenty-nine required
 * children, sixteen of them TextViews, below a RelativeLayout root. Either inflate overload
 * creates the tree, leaving any attaching to addView rather than the inflater, and hands its root
 * to bind. bind looks up each id in a fixed order, stops at the first absent one and throws with
 * that id's resource name. Only when all ids are found does it cast the root and call the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor,
 * which only bind calls.
 */
public final class ActivityLocationInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type instead of the View declared by
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvCardIcon1;

  @NonNull
  public final CardView cvMobileTool;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlCurrentCity;

  @NonNull
  public final RelativeLayout rlCurrentCountry;

  @NonNull
  public final RelativeLayout rlCurrentState;

  @NonNull
  public final RelativeLayout rlLatitude;

  @NonNull
  public final RelativeLayout rlLongitude;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPostelCode;

  /**
   * Sixteen TextView fields follow, several in pairs such as tvCity and tvCityTitle. Each is bound
   * from its own id (tv_city, tv_city_title), so each must exist in the layout.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvGpsTitle1;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLatitudeTitle1;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvLongitudeTitle1;

  @NonNull
  public final TextView tvMobileTool;

  @NonNull
  public final TextView tvMobileToolSubtitle;

  @NonNull
  public final TextView tvPostalAddres1;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  /**
   * Thirty positional parameters, many sharing a type. The argument list in bind must keep this
   * exact order, since swapping two TextViews compiles but binds each field to the other view.
   */
  private ActivityLocationInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull CardView cvBack, @NonNull CardView cvCardIcon1,
      @NonNull CardView cvMobileTool, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlCurrentCity,
      @NonNull RelativeLayout rlCurrentCountry, @NonNull RelativeLayout rlCurrentState,
      @NonNull RelativeLayout rlLatitude, @NonNull RelativeLayout rlLongitude,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlPostelCode,
      @NonNull TextView tvCity, @NonNull TextView tvCityTitle, @NonNull TextView tvCode,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvCountry, @NonNull TextView tvCountryTitle,
      @NonNull TextView tvGpsTitle1, @NonNull TextView tvLatitude,
      @NonNull TextView tvLatitudeTitle1, @NonNull TextView tvLongitude,
      @NonNull TextView tvLongitudeTitle1, @NonNull TextView tvMobileTool,
      @NonNull TextView tvMobileToolSubtitle, @NonNull TextView tvPostalAddres1,
      @NonNull TextView tvState, @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvBack = cvBack;
    this.cvCardIcon1 = cvCardIcon1;
    this.cvMobileTool = cvMobileTool;
    this.progressBar = progressBar;
    this.rlActionBar = rlActionBar;
    this.rlCurrentCity = rlCurrentCity;
    this.rlCurrentCountry = rlCurrentCountry;
    this.rlCurrentState = rlCurrentState;
    this.rlLatitude = rlLatitude;
    this.rlLongitude = rlLongitude;
    this.rlMain = rlMain;
    this.rlPostelCode = rlPostelCode;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvGpsTitle1 = tvGpsTitle1;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeTitle1 = tvLatitudeTitle1;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeTitle1 = tvLongitudeTitle1;
    this.tvMobileTool = tvMobileTool;
    this.tvMobileToolSubtitle = tvMobileToolSubtitle;
    this.tvPostalAddres1 = tvPostalAddres1;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which bind
    // needs; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_location_information, parent, false);
    // Attaching precedes bind, so if bind throws, the new tree stays added to parent. A true flag
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the twenty-nine ids top to bottom. For example, if tv_latitude is missing while the
   * twenty ids before it resolve, the block breaks with id set to R.id.tv_latitude and the
   * remaining eight are never searched.
   */
  @NonNull
  public static ActivityLocationInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches below rootView and returns null for an absent id. Its generic
      // result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-view message.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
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

      id = R.id.cv_mobile_tool;
      CardView cvMobileTool = ViewBindings.findChildViewById(rootView, id);
      if (cvMobileTool == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the rest; the constant must match the layout's
      // declaration exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_current_city;
      RelativeLayout rlCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentCity == null) {
        break missingId;
      }

      id = R.id.rl_current_country;
      RelativeLayout rlCurrentCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentCountry == null) {
        break missingId;
      }

      id = R.id.rl_current_state;
      RelativeLayout rlCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentState == null) {
        break missingId;
      }

      id = R.id.rl_latitude;
      RelativeLayout rlLatitude = ViewBindings.findChildViewById(rootView, id);
      if (rlLatitude == null) {
        break missingId;
      }

      id = R.id.rl_longitude;
      RelativeLayout rlLongitude = ViewBindings.findChildViewById(rootView, id);
      if (rlLongitude == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // Ids such as rl_postel_code and tv_postal_addres_1 are matched as spelled; a layout id
      // differing by one letter makes that lookup return null.
      id = R.id.rl_postel_code;
      RelativeLayout rlPostelCode = ViewBindings.findChildViewById(rootView, id);
      if (rlPostelCode == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // No lookup in this method is optional, so removing any of these views from the layout makes
      // every bind call throw.
      id = R.id.tv_gps_title_1;
      TextView tvGpsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_latitude_title_1;
      TextView tvLatitudeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude_title_1;
      TextView tvLongitudeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile_tool;
      TextView tvMobileTool = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTool == null) {
        break missingId;
      }

      id = R.id.tv_mobile_tool_subtitle;
      TextView tvMobileToolSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileToolSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_postal_addres_1;
      TextView tvPostalAddres1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalAddres1 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Last of the twenty-nine lookups; passing it means every child was found.
      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // The root cast runs only here, after all lookups, so a layout whose root is not a
      // RelativeLayout throws ClassCastException only when every child exists.
      return new ActivityLocationInformationBinding((RelativeLayout) rootView, adLayout, cvBack,
          cvCardIcon1, cvMobileTool, progressBar, rlActionBar, rlCurrentCity, rlCurrentCountry,
          rlCurrentState, rlLatitude, rlLongitude, rlMain, rlPostelCode, tvCity, tvCityTitle, tvCode,
          tvCodeTitle, tvCountry, tvCountryTitle, tvGpsTitle1, tvLatitude, tvLatitudeTitle1,
          tvLongitude, tvLongitudeTitle1, tvMobileTool, tvMobileToolSubtitle, tvPostalAddres1,
          tvState, tvStateTitle);
    }
    // getResourceName returns package:type/entry, so a missing state label reads "Missing required
    // view with ID: com.telvinix.clapfindphone.location.info:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the method either returns a fully populated instance or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
