/*
 * Binds the clap-to-find screen layout to typed fields: the RelativeLayout root plus twenty-one
 * required child views. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind looks up every child by id, in the same order as the constructor's parameters. It
 * either builds a binding holding all of them or throws, naming the first id it could not find.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.suke.widget.SwitchButton;

public final class ActivityClapToFindBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind, and none can be null
   * once the binding exists.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView claps;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvCardIcon1;

  @NonNull
  public final CardView cvCardIcon2;

  @NonNull
  public final CardView cvFlashlight;

  @NonNull
  public final CardView cvFlashlightIcon1;

  @NonNull
  public final CardView cvVibrate;

  @NonNull
  public final CardView cvVolume;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final SwitchButton switchButtonFlash;

  @NonNull
  public final SwitchButton switchButtonVibrate;

  @NonNull
  public final SwitchButton switchButtonVolume;

  @NonNull
  public final LabeledSwitch switchK;

  @NonNull
  public final TextView textClaps;

  @NonNull
  public final TextView tvFindMyPhone;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvFlashlightTitle;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final TextView tvVibrateTitle;

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityClapToFindBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull TextView claps, @NonNull CardView cvBack,
      @NonNull CardView cvCardIcon1, @NonNull CardView cvCardIcon2, @NonNull CardView cvFlashlight,
      @NonNull CardView cvFlashlightIcon1, @NonNull CardView cvVibrate, @NonNull CardView cvVolume,
      @NonNull RelativeLayout rlActionBar, @NonNull SwitchButton switchButtonFlash,
      @NonNull SwitchButton switchButtonVibrate, @NonNull SwitchButton switchButtonVolume,
      @NonNull LabeledSwitch switchK, @NonNull TextView textClaps,
      @NonNull TextView tvFindMyPhone, @NonNull TextView tvFlashlight,
      @NonNull TextView tvFlashlightTitle, @NonNull TextView tvVibrate,
      @NonNull TextView tvVibrateTitle, @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.claps = claps;
    this.cvBack = cvBack;
    this.cvCardIcon1 = cvCardIcon1;
    this.cvCardIcon2 = cvCardIcon2;
    this.cvFlashlight = cvFlashlight;
    this.cvFlashlightIcon1 = cvFlashlightIcon1;
    this.cvVibrate = cvVibrate;
    this.cvVolume = cvVolume;
    this.rlActionBar = rlActionBar;
    this.switchButtonFlash = switchButtonFlash;
    this.switchButtonVibrate = switchButtonVibrate;
    this.switchButtonVolume = switchButtonVolume;
    this.switchK = switchK;
    this.textClaps = textClaps;
    this.tvFindMyPhone = tvFindMyPhone;
    this.tvFlashlight = tvFlashlight;
    this.tvFlashlightTitle = tvFlashlightTitle;
    this.tvVibrate = tvVibrate;
    this.tvVibrateTitle = tvVibrateTitle;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClapToFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClapToFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attach false lets the inflater use it for the root's layout
    // params while still returning the layout root. Adding the view afterwards keeps that return
    // value. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clap_to_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClapToFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If several views are absent, only the first is reported. For example, with both cv_back and
    // switch_k missing, the break happens at cv_back and switch_k is never looked up.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches below rootView, and its result is cast to the variable's type
      // on assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.claps;
      TextView claps = ViewBindings.findChildViewById(rootView, id);
      if (claps == null) {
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

      id = R.id.cv_flashlight;
      CardView cvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (cvFlashlight == null) {
        break missingId;
      }

      id = R.id.cv_flashlight_icon_1;
      CardView cvFlashlightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cvFlashlightIcon1 == null) {
        break missingId;
      }

      id = R.id.cv_vibrate;
      CardView cvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (cvVibrate == null) {
        break missingId;
      }

      id = R.id.cv_volume;
      CardView cvVolume = ViewBindings.findChildViewById(rootView, id);
      if (cvVolume == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.switch_button_flash;
      SwitchButton switchButtonFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonFlash == null) {
        break missingId;
      }

      id = R.id.switch_button_vibrate;
      SwitchButton switchButtonVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonVibrate == null) {
        break missingId;
      }

      id = R.id.switch_button_volume;
      SwitchButton switchButtonVolume = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonVolume == null) {
        break missingId;
      }

      // switch_k is looked up as a LabeledSwitch, unlike the three SwitchButton toggles above it,
      // so the layout must use that class under this id.
      id = R.id.switch_k;
      LabeledSwitch switchK = ViewBindings.findChildViewById(rootView, id);
      if (switchK == null) {
        break missingId;
      }

      id = R.id.textClaps;
      TextView textClaps = ViewBindings.findChildViewById(rootView, id);
      if (textClaps == null) {
        break missingId;
      }

      id = R.id.tv_Find_my_phone;
      TextView tvFindMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMyPhone == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_flashlight_title;
      TextView tvFlashlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightTitle == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_title;
      TextView tvVibrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateTitle == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all twenty-one lookups succeeded.
      id = R.id.volumeSeekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of another class fails here even when
      // every child is present.
      return new ActivityClapToFindBinding((RelativeLayout) rootView, adLayout, claps, cvBack,
          cvCardIcon1, cvCardIcon2, cvFlashlight, cvFlashlightIcon1, cvVibrate, cvVolume,
          rlActionBar, switchButtonFlash, switchButtonVibrate, switchButtonVolume, switchK,
          textClaps, tvFindMyPhone, tvFlashlight, tvFlashlightTitle, tvVibrate, tvVibrateTitle,
          volumeSeekbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind yields either a fully populated binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
