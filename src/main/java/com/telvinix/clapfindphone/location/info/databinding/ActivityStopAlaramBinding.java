/*
 * Binds a RelativeLayout screen holding a close button and an animated GIF view. The inflate
 * methods and bind share one path: bind looks up both children, returns the holder when both
 * exist, and otherwise throws naming the missing id.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStopAlaramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final GifImageView gifClose;

  private ActivityStopAlaramBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull GifImageView gifClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gifClose = gifClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopAlaramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopAlaramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done by hand so the
    // root is returned.
    View root = inflater.inflate(R.layout.activity_stop_alaram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopAlaramBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the GIF view, so if both are absent the message names
    // btn_close.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gif_close;
      GifImageView gifClose = ViewBindings.findChildViewById(rootView, id);
      if (gifClose == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which fails with ClassCastException for any other root
      // type.
      return new ActivityStopAlaramBinding((RelativeLayout) rootView, btnClose, gifClose);
    }
    // Uses the id kept from the failed lookup to build a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
