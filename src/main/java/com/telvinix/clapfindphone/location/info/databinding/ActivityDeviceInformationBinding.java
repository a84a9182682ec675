/*
 * Connects the views of the activity_device_information layout to typed public fields, so callers
 * can reach them without their own lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up 39 child views by id in a fixed order and builds the binding only when every one
 * is found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException. The root itself must be a RelativeLayout, since bind casts it, and once
 * built every field is final and points at a view under that one root.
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

public final class ActivityDeviceInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the view
   * every other field was found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RelativeLayout found under the id ad_layout; like every public field here it is non-null,
   * because bind refuses to construct the binding when its lookup fails.
   */
  @NonNull
  public final RelativeLayout adLayout;

  /**
   * CardView under the id cv_back, the only field of that type in this binding.
   */
  @NonNull
  public final CardView cvBack;

  /**
   * Layout under the id rl_action_bar, looked up third in bind, right after ad_layout and cv_back.
   */
  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * Twelve RelativeLayout fields follow, from rlBaseband to rlWifiStatus. Each stem recurs further
   * down as a value TextView and a title TextView, for example rlSerial with tvSerial and
   * tvSerialTitle.
   */
  @NonNull
  public final RelativeLayout rlBaseband;

  @NonNull
  public final RelativeLayout rlBluetooth;

  @NonNull
  public final RelativeLayout rlBuild;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlKernal;

  @NonNull
  public final RelativeLayout rlManufacture;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlNetworkStatus;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RelativeLayout rlSerial;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlWifiStatus;

  /**
   * From here the TextViews come in pairs, a value view followed by a title view with the same
   * stem, in the same order as the rows above; bind looks them up in exactly this order too.
   */
  @NonNull
  public final TextView tvBaseband;

  @NonNull
  public final TextView tvBasebandTitle;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBluetoothTitle;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvBuildTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvKernal;

  @NonNull
  public final TextView tvKernalTitle;

  @NonNull
  public final TextView tvManufacture;

  @NonNull
  public final TextView tvManufactureTitle;

  @NonNull
  public final TextView tvModel;

  /**
   * Carries a trailing 1 to match its id tv_model_title_1, unlike the other title fields, whose
   * ids end in _title alone.
   */
  @NonNull
  public final TextView tvModelTitle1;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvNetworkStatusTitle;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSerialTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final TextView tvWifiStatus;

  @NonNull
  public final TextView tvWifiStatusTitle;

  /**
   * Private, so the only path to an instance is bind, which has already checked each argument for
   * null. It takes the root plus the 39 found views, 40 parameters in the same order as the field
   * declarations, and only stores them.
   */
  private ActivityDeviceInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull CardView cvBack,
      @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlBaseband,
      @NonNull RelativeLayout rlBluetooth, @NonNull RelativeLayout rlBuild,
      @NonNull RelativeLayout rlDeviceName, @NonNull RelativeLayout rlKernal,
      @NonNull RelativeLayout rlManufacture, @NonNull RelativeLayout rlModel,
      @NonNull RelativeLayout rlNetworkStatus, @NonNull RelativeLayout rlScreen,
      @NonNull RelativeLayout rlSerial, @NonNull RelativeLayout rlVersion,
      @NonNull RelativeLayout rlWifiStatus, @NonNull TextView tvBaseband,
      @NonNull TextView tvBasebandTitle, @NonNull TextView tvBluetooth,
      @NonNull TextView tvBluetoothTitle, @NonNull TextView tvBuild,
      @NonNull TextView tvBuildTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvKernal,
      @NonNull TextView tvKernalTitle, @NonNull TextView tvManufacture,
      @NonNull TextView tvManufactureTitle, @NonNull TextView tvModel,
      @NonNull TextView tvModelTitle1, @NonNull TextView tvNetworkStatus,
      @NonNull TextView tvNetworkStatusTitle, @NonNull TextView tvScreen,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvSerial,
      @NonNull TextView tvSerialTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionTitle, @NonNull TextView tvWifiStatus,
      @NonNull TextView tvWifiStatusTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvBack = cvBack;
    this.rlActionBar = rlActionBar;
    this.rlBaseband = rlBaseband;
    this.rlBluetooth = rlBluetooth;
    this.rlBuild = rlBuild;
    this.rlDeviceName = rlDeviceName;
    this.rlKernal = rlKernal;
    this.rlManufacture = rlManufacture;
    this.rlModel = rlModel;
    this.rlNetworkStatus = rlNetworkStatus;
    this.rlScreen = rlScreen;
    this.rlSerial = rlSerial;
    this.rlVersion = rlVersion;
    this.rlWifiStatus = rlWifiStatus;
    this.tvBaseband = tvBaseband;
    this.tvBasebandTitle = tvBasebandTitle;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothTitle = tvBluetoothTitle;
    this.tvBuild = tvBuild;
    this.tvBuildTitle = tvBuildTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvKernal = tvKernal;
    this.tvKernalTitle = tvKernalTitle;
    this.tvManufacture = tvManufacture;
    this.tvManufactureTitle = tvManufactureTitle;
    this.tvModel = tvModel;
    this.tvModelTitle1 = tvModelTitle1;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNetworkStatusTitle = tvNetworkStatusTitle;
    this.tvScreen = tvScreen;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSerial = tvSerial;
    this.tvSerialTitle = tvSerialTitle;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
    this.tvWifiStatus = tvWifiStatus;
    this.tvWifiStatusTitle = tvWifiStatusTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * parent during inflation.
   */
  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to build the root's layout params during inflation.
   * Attaching is left to the explicit addView below, so both paths hand the same root to bind.
   */
  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. With a non-null parent the returned view is
    // then the layout's own root rather than the parent, which bind needs because it casts its
    // argument to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_device_information, parent, false);
    // Attaching happens after inflation, so the view is already among the parent's children when
    // bind runs; bind only searches beneath root and does not depend on this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, not only by the inflate methods here. The layout under it
   * must contain every id looked up below, and the root must be a RelativeLayout.
   */
  @NonNull
  public static ActivityDeviceInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found, and later ids are never tried. For example, if tv_serial is
    // missing, the 33 lookups before it succeed, the 34th returns null, and the message ends in
    // id/tv_serial.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById returns null rather than throwing when the id is absent under rootView,
      // which is what lets each null check route to the shared error.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_baseband;
      RelativeLayout rlBaseband = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseband == null) {
        break missingId;
      }

      id = R.id.rl_bluetooth;
      RelativeLayout rlBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rlBluetooth == null) {
        break missingId;
      }

      id = R.id.rl_build;
      RelativeLayout rlBuild = ViewBindings.findChildViewById(rootView, id);
      if (rlBuild == null) {
        break missingId;
      }

      id = R.id.rl_device_name;
      RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceName == null) {
        break missingId;
      }

      id = R.id.rl_kernal;
      RelativeLayout rlKernal = ViewBindings.findChildViewById(rootView, id);
      if (rlKernal == null) {
        break missingId;
      }

      id = R.id.rl_manufacture;
      RelativeLayout rlManufacture = ViewBindings.findChildViewById(rootView, id);
      if (rlManufacture == null) {
        break missingId;
      }

      id = R.id.rl_model;
      RelativeLayout rlModel = ViewBindings.findChildViewById(rootView, id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rl_network_status;
      RelativeLayout rlNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkStatus == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rl_serial;
      RelativeLayout rlSerial = ViewBindings.findChildViewById(rootView, id);
      if (rlSerial == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_wifi_status;
      RelativeLayout rlWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiStatus == null) {
        break missingId;
      }

      // The TextView lookups start here, the 16th of 39, after the three top-level views and the
      // twelve rows.
      id = R.id.tv_baseband;
      TextView tvBaseband = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseband == null) {
        break missingId;
      }

      id = R.id.tv_baseband_title;
      TextView tvBasebandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasebandTitle == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_title;
      TextView tvBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.tv_build;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_build_title;
      TextView tvBuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_kernal;
      TextView tvKernal = ViewBindings.findChildViewById(rootView, id);
      if (tvKernal == null) {
        break missingId;
      }

      id = R.id.tv_kernal_title;
      TextView tvKernalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKernalTitle == null) {
        break missingId;
      }

      id = R.id.tv_manufacture;
      TextView tvManufacture = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacture == null) {
        break missingId;
      }

      id = R.id.tv_manufacture_title;
      TextView tvManufactureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManufactureTitle == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The id carries the _1 suffix, so a layout whose model title id ends in _title alone, like
      // the others, would fail here.
      id = R.id.tv_model_title_1;
      TextView tvModelTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_network_status_title;
      TextView tvNetworkStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_serial_title;
      TextView tvSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // Last lookup; passing its check means all 39 views exist.
      id = R.id.tv_wifi_status_title;
      TextView tvWifiStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatusTitle == null) {
        break missingId;
      }

      // The root is not type-checked before this point, so a root that is not a RelativeLayout
      // passes every lookup and then fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivityDeviceInformationBinding((RelativeLayout) rootView, adLayout, cvBack,
          rlActionBar, rlBaseband, rlBluetooth, rlBuild, rlDeviceName, rlKernal, rlManufacture,
          rlModel, rlNetworkStatus, rlScreen, rlSerial, rlVersion, rlWifiStatus, tvBaseband,
          tvBasebandTitle, tvBluetooth, tvBluetoothTitle, tvBuild, tvBuildTitle, tvDeviceName,
          tvDeviceNameTitle, tvKernal, tvKernalTitle, tvManufacture, tvManufactureTitle, tvModel,
          tvModelTitle1, tvNetworkStatus, tvNetworkStatusTitle, tvScreen, tvScreenTitle, tvSerial,
          tvSerialTitle, tvVersion, tvVersionTitle, tvWifiStatus, tvWifiStatusTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
