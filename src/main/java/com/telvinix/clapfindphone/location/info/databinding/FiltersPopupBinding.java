/*
 * Binds the filters_popup layout, whose root is a LinearLayout, to seven typed views: two buttons,
 * two radio buttons, a radio group and two text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks each id up in order and builds the object only if all
 * seven are found; otherwise it throws, naming the first absent id.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class FiltersPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RadioButton rbSystem;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgRadio2;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvVisibility;

  /**
   * Called only from bind, with views already checked for null. apply and cancel share a type, and
   * so do rbSystem and rbUser, so swapping either pair in the call would still compile.
   */
  private FiltersPopupBinding(@NonNull LinearLayout rootView, @NonNull Button apply,
      @NonNull Button cancel, @NonNull RadioButton rbSystem, @NonNull RadioButton rbUser,
      @NonNull RadioGroup rgRadio2, @NonNull TextView tvSortBy, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.rbSystem = rbSystem;
    this.rbUser = rbUser;
    this.rgRadio2 = rgRadio2;
    this.tvSortBy = tvSortBy;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the popup's own root. The optional parent
    // only shapes the layout params and is joined by addView below.
    View root = inflater.inflate(R.layout.filters_popup, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the last id tried, so a break reports exactly the view not found. For example, if
    // apply is present but cancel is not, id is R.id.cancel.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rb_system;
      RadioButton rbSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbSystem == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg_radio2;
      RadioGroup rgRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (rgRadio2 == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException after all
      // lookups succeed.
      return new FiltersPopupBinding((LinearLayout) rootView, apply, cancel, rbSystem, rbUser,
          rgRadio2, tvSortBy, tvVisibility);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
