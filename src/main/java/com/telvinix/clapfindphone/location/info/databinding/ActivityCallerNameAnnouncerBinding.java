/*
 * Wraps the root of the caller name announcer layout and binds no child views, so it only holds
 * the root. Callers either call inflate, which hands the new root to bind, or pass an existing
 * root straight to bind; getRoot returns that same view.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinix.clapfindphone.location.info.R;

public final class ActivityCallerNameAnnouncerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCallerNameAnnouncerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerNameAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerNameAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so the layout's own root is
    // returned rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_caller_name_announcer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallerNameAnnouncerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new ActivityCallerNameAnnouncerBinding((ConstraintLayout) rootView);
  }
}
