/*
 * Binds the codes information screen layout: a RelativeLayout root plus fifteen required children.
 * These are an ad container, a back card, an action bar, and for each of the ISD, PIN and STD
 * entries a card, a second icon card, a title text and a subtitle text. inflate creates the tree
 * and passes its root to bind. bind resolves each child by id, in constructor parameter order, and
 * either returns a complete binding or throws with the first missing id's name.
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

public final class ActivityCodesInformationBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the exact view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once from bind's lookups and is non-null for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvSearchIsdCode;

  @NonNull
  public final CardView cvSearchIsdCodeIcon2;

  @NonNull
  public final CardView cvSearchPinCode;

  @NonNull
  public final CardView cvSearchPinCodeIcon2;

  @NonNull
  public final CardView cvSearchStdCode;

  @NonNull
  public final CardView cvSearchStdCodeIcon1;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvSearchIsdCode;

  @NonNull
  public final TextView tvSearchIsdCodeSubtitle;

  @NonNull
  public final TextView tvSearchPinCode;

  @NonNull
  public final TextView tvSearchPinCodeSubtitle;

  @NonNull
  public final TextView tvSearchStdCode;

  @NonNull
  public final TextView tvSearchStdCodeSubtitle;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded.
   */
  private ActivityCodesInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull CardView cvBack,
      @NonNull CardView cvSearchIsdCode, @NonNull CardView cvSearchIsdCodeIcon2,
      @NonNull CardView cvSearchPinCode, @NonNull CardView cvSearchPinCodeIcon2,
      @NonNull CardView cvSearchStdCode, @NonNull CardView cvSearchStdCodeIcon1,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvSearchIsdCode,
      @NonNull TextView tvSearchIsdCodeSubtitle, @NonNull TextView tvSearchPinCode,
      @NonNull TextView tvSearchPinCodeSubtitle, @NonNull TextView tvSearchStdCode,
      @NonNull TextView tvSearchStdCodeSubtitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvBack = cvBack;
    this.cvSearchIsdCode = cvSearchIsdCode;
    this.cvSearchIsdCodeIcon2 = cvSearchIsdCodeIcon2;
    this.cvSearchPinCode = cvSearchPinCode;
    this.cvSearchPinCodeIcon2 = cvSearchPinCodeIcon2;
    this.cvSearchStdCode = cvSearchStdCode;
    this.cvSearchStdCodeIcon1 = cvSearchStdCodeIcon1;
    this.rlActionBar = rlActionBar;
    this.tvSearchIsdCode = tvSearchIsdCode;
    this.tvSearchIsdCodeSubtitle = tvSearchIsdCodeSubtitle;
    this.tvSearchPinCode = tvSearchPinCode;
    this.tvSearchPinCodeSubtitle = tvSearchPinCodeSubtitle;
    this.tvSearchStdCode = tvSearchStdCode;
    this.tvSearchStdCodeSubtitle = tvSearchStdCodeSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodesInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added manually afterwards, so the result is the
    // layout root and never the parent; a true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.activity_codes_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodesInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Stops at the first absent view. For example, with only tv_search_pin_code missing, the ten
    // lookups before it succeed and the five after it are never run.
    missingId: {
      id = R.id.ad_layout;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException, not the missing-view error.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_search_isd_code;
      CardView cvSearchIsdCode = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchIsdCode == null) {
        break missingId;
      }

      id = R.id.cv_search_isd_code_icon_2;
      CardView cvSearchIsdCodeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchIsdCodeIcon2 == null) {
        break missingId;
      }

      id = R.id.cv_search_pin_code;
      CardView cvSearchPinCode = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchPinCode == null) {
        break missingId;
      }

      id = R.id.cv_search_pin_code_icon_2;
      CardView cvSearchPinCodeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchPinCodeIcon2 == null) {
        break missingId;
      }

      id = R.id.cv_search_std_code;
      CardView cvSearchStdCode = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchStdCode == null) {
        break missingId;
      }

      // The STD icon id ends in icon_1 while the ISD and PIN ones end in icon_2, so the layout ids
      // must match these exact names.
      id = R.id.cv_search_std_code_icon_1;
      CardView cvSearchStdCodeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchStdCodeIcon1 == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_search_isd_code;
      TextView tvSearchIsdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIsdCode == null) {
        break missingId;
      }

      id = R.id.tv_search_isd_code_subtitle;
      TextView tvSearchIsdCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIsdCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_search_pin_code;
      TextView tvSearchPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPinCode == null) {
        break missingId;
      }

      id = R.id.tv_search_pin_code_subtitle;
      TextView tvSearchPinCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPinCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_search_std_code;
      TextView tvSearchStdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStdCode == null) {
        break missingId;
      }

      // Last of the fifteen lookups; passing it means every required child exists.
      id = R.id.tv_search_std_code_subtitle;
      TextView tvSearchStdCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStdCodeSubtitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another class.
      return new ActivityCodesInformationBinding((RelativeLayout) rootView, adLayout, cvBack,
          cvSearchIsdCode, cvSearchIsdCodeIcon2, cvSearchPinCode, cvSearchPinCodeIcon2,
          cvSearchStdCode, cvSearchStdCodeIcon1, rlActionBar, tvSearchIsdCode,
          tvSearchIsdCodeSubtitle, tvSearchPinCode, tvSearchPinCodeSubtitle, tvSearchStdCode,
          tvSearchStdCodeSubtitle);
    }
    // Only reached after a break. The numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
