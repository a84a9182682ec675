/*
 * Binds the admob_native_ad_medium_new_template layout, whose root is a Google Mobile Ads
 * NativeAdView. Its fields give typed access to the app icon, headline, body, call-to-action
 * button, media view, tertiary text and three RelativeLayout containers. Both inflate overloads
 * lead into bind, which resolves all nine children in a fixed order. It then either returns a
 * complete binding or throws on the first id it cannot find, and getRoot returns the NativeAdView
 * itself.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;
import com.telvinix.clapfindphone.location.info.utils.RoundedCornerImageView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeAdMediumNewTemplateBinding implements ViewBinding {
  /**
   * Held as NativeAdView rather than a plain View, so getRoot gives callers the ad view type
   * directly.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Declared as RoundedCornerImageView, so the ad_app_icon view in the layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedCornerImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAdTitle;

  @NonNull
  public final TextView tertiary;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private AdmobNativeAdMediumNewTemplateBinding(@NonNull NativeAdView rootView,
      @NonNull RoundedCornerImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout background, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlAdTitle, @NonNull TextView tertiary) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.background = background;
    this.rlAd = rlAd;
    this.rlAdTitle = rlAdTitle;
    this.tertiary = tertiary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdMediumNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdMediumNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.admob_native_ad_medium_new_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeAdMediumNewTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent:
      // ad_app_icon is checked first, tertiary last.
      id = R.id.ad_app_icon;
      RoundedCornerImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_title;
      RelativeLayout rlAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAdTitle == null) {
        break missingId;
      }

      id = R.id.tertiary;
      TextView tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      // Casting to NativeAdView means this binding fits only a tree whose top element is that
      // view, or a subclass of it.
      return new AdmobNativeAdMediumNewTemplateBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, background, rlAd, rlAdTitle, tertiary);
    }
    // The exception text carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
