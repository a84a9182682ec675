/*
 * Gives typed access to the eighteen views of the activity_maps layout that bind looks up by ID.
 * inflate builds R.layout.activity_maps, optionally adds it to a parent, and hands the root to
 * bind. bind resolves each ID under that root in a fixed order, stopping at the first miss to
 * throw with that ID's resource name. Otherwise it constructs the binding, whose fields are all
 * final and non-null, so the object never changes after creation.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Created only through bind. A new view must be added as a field, as a constructor parameter in
 * the same position, and as a lookup.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind was given, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvHybridMap;

  @NonNull
  public final CardView cvMapVisibility;

  @NonNull
  public final CardView cvMenuIcon;

  @NonNull
  public final CardView cvNormalMap;

  @NonNull
  public final CardView cvSatelliteMap;

  @NonNull
  public final CardView cvTerrainMap;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CardView ivSave;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressFinder;

  /**
   * Arguments are assigned as given, with no checks; bind has already rejected any missing view
   * before calling this.
   */
  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull CardView cvAddress, @NonNull CardView cvBack, @NonNull CardView cvHybridMap,
      @NonNull CardView cvMapVisibility, @NonNull CardView cvMenuIcon,
      @NonNull CardView cvNormalMap, @NonNull CardView cvSatelliteMap,
      @NonNull CardView cvTerrainMap, @NonNull ImageView ivLocation, @NonNull CardView ivSave,
      @NonNull LinearLayout llMap, @NonNull ProgressBar loader, @NonNull RelativeLayout rlActionBar,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvActivityName, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressFinder) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cvAddress = cvAddress;
    this.cvBack = cvBack;
    this.cvHybridMap = cvHybridMap;
    this.cvMapVisibility = cvMapVisibility;
    this.cvMenuIcon = cvMenuIcon;
    this.cvNormalMap = cvNormalMap;
    this.cvSatelliteMap = cvSatelliteMap;
    this.cvTerrainMap = cvTerrainMap;
    this.ivLocation = ivLocation;
    this.ivSave = ivSave;
    this.llMap = llMap;
    this.loader = loader;
    this.rlActionBar = rlActionBar;
    this.rlMenu = rlMenu;
    this.tvActivityName = tvActivityName;
    this.tvAddress = tvAddress;
    this.tvAddressFinder = tvAddressFinder;
  }

  /**
   * Returns the root held since construction, not a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attachment; the root view is returned detached.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView, so pass a parent whenever attaching.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the activity_maps root rather than parent;
    // parent, if given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // Attaching is done manually so that bind below still gets the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all eighteen IDs; otherwise it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried; the error path reads it to report which view was absent.
    int id;
    // Each break jumps past the return to the error lines after this block.
    missingId: {
      // Order of these checks decides which ID is reported. If bt_save and cv_address both exist
      // but cv_back does not, id is left at R.id.cv_back when the block is left.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cv_address;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_hybrid_map;
      CardView cvHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (cvHybridMap == null) {
        break missingId;
      }

      id = R.id.cv_map_visibility;
      CardView cvMapVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cvMapVisibility == null) {
        break missingId;
      }

      id = R.id.cv_menu_icon;
      CardView cvMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvMenuIcon == null) {
        break missingId;
      }

      id = R.id.cv_normal_map;
      CardView cvNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (cvNormalMap == null) {
        break missingId;
      }

      id = R.id.cv_satellite_map;
      CardView cvSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (cvSatelliteMap == null) {
        break missingId;
      }

      id = R.id.cv_terrain_map;
      CardView cvTerrainMap = ViewBindings.findChildViewById(rootView, id);
      if (cvTerrainMap == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_save;
      CardView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_finder;
      TextView tvAddressFinder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFinder == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself and happens after all lookups, so a
      // wrong root type surfaces as ClassCastException here.
      return new ActivityMapsBinding((RelativeLayout) rootView, btSave, cvAddress, cvBack,
          cvHybridMap, cvMapVisibility, cvMenuIcon, cvNormalMap, cvSatelliteMap, cvTerrainMap,
          ivLocation, ivSave, llMap, loader, rlActionBar, rlMenu, tvActivityName, tvAddress,
          tvAddressFinder);
    }
    // Converts the remembered ID to its full resource name; an ID unknown to these resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example one ending in
    // id/cv_back for the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
