/*
 * Holds typed references to the views of the eu_consent_custom layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the inflate overloads, which end in bind, or
 * pass an already inflated root straight to bind. bind looks up fifteen required views by id in a
 * fixed order. It calls the private constructor only when all of them are present, and otherwise
 * throws before any object exists. The fields are final, so an instance stays tied to the one view
 * tree it was built from.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class EuConsentCustomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView eudialogImgAppicon;

  @NonNull
  public final TextView eudialogLblContinue;

  @NonNull
  public final TextView eudialogLblExit;

  @NonNull
  public final TextView eudialogLblIrrelevant;

  @NonNull
  public final TextView eudialogLblLearnmore;

  @NonNull
  public final TextView eudialogLblRemoveads;

  @NonNull
  public final RelativeLayout eudialogRelContinue;

  @NonNull
  public final RelativeLayout eudialogRelExit;

  @NonNull
  public final RelativeLayout eudialogRelIrrelevant;

  @NonNull
  public final RelativeLayout eudialogRelRemoveads;

  @NonNull
  public final TextView eudialogTxtAppname;

  @NonNull
  public final TextView eudialogTxtAskcontinue;

  @NonNull
  public final TextView eudialogTxtCare;

  @NonNull
  public final TextView eudialogTxtDesc;

  @NonNull
  public final LinearLayout llEuConsent;

  private EuConsentCustomBinding(@NonNull ScrollView rootView,
      @NonNull ImageView eudialogImgAppicon, @NonNull TextView eudialogLblContinue,
      @NonNull TextView eudialogLblExit, @NonNull TextView eudialogLblIrrelevant,
      @NonNull TextView eudialogLblLearnmore, @NonNull TextView eudialogLblRemoveads,
      @NonNull RelativeLayout eudialogRelContinue, @NonNull RelativeLayout eudialogRelExit,
      @NonNull RelativeLayout eudialogRelIrrelevant, @NonNull RelativeLayout eudialogRelRemoveads,
      @NonNull TextView eudialogTxtAppname, @NonNull TextView eudialogTxtAskcontinue,
      @NonNull TextView eudialogTxtCare, @NonNull TextView eudialogTxtDesc,
      @NonNull LinearLayout llEuConsent) {
    this.rootView = rootView;
    this.eudialogImgAppicon = eudialogImgAppicon;
    this.eudialogLblContinue = eudialogLblContinue;
    this.eudialogLblExit = eudialogLblExit;
    this.eudialogLblIrrelevant = eudialogLblIrrelevant;
    this.eudialogLblLearnmore = eudialogLblLearnmore;
    this.eudialogLblRemoveads = eudialogLblRemoveads;
    this.eudialogRelContinue = eudialogRelContinue;
    this.eudialogRelExit = eudialogRelExit;
    this.eudialogRelIrrelevant = eudialogRelIrrelevant;
    this.eudialogRelRemoveads = eudialogRelRemoveads;
    this.eudialogTxtAppname = eudialogTxtAppname;
    this.eudialogTxtAskcontinue = eudialogTxtAskcontinue;
    this.eudialogTxtCare = eudialogTxtCare;
    this.eudialogTxtDesc = eudialogTxtDesc;
    this.llEuConsent = llEuConsent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EuConsentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EuConsentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate returns the parent rather than
    // the inflated view when it attaches by itself. Here the parent only supplies layout params,
    // and addView below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.eu_consent_custom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EuConsentCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view just found
    // missing. For example, if eudialog_img_appicon is found but eudialog_lbl_continue is not, the
    // second check breaks with id equal to R.id.eudialog_lbl_continue.
    missingId: {
      id = R.id.eudialog_img_appicon;
      // findChildViewById looks only among the children of rootView and returns null when none has
      // the id. The type comes from the assignment, so a view of the wrong class raises
      // ClassCastException on this line rather than yielding null.
      ImageView eudialogImgAppicon = ViewBindings.findChildViewById(rootView, id);
      if (eudialogImgAppicon == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_continue;
      TextView eudialogLblContinue = ViewBindings.findChildViewById(rootView, id);
      if (eudialogLblContinue == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_exit;
      TextView eudialogLblExit = ViewBindings.findChildViewById(rootView, id);
      if (eudialogLblExit == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_irrelevant;
      TextView eudialogLblIrrelevant = ViewBindings.findChildViewById(rootView, id);
      if (eudialogLblIrrelevant == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_learnmore;
      TextView eudialogLblLearnmore = ViewBindings.findChildViewById(rootView, id);
      if (eudialogLblLearnmore == null) {
        break missingId;
      }

      id = R.id.eudialog_lbl_removeads;
      TextView eudialogLblRemoveads = ViewBindings.findChildViewById(rootView, id);
      if (eudialogLblRemoveads == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_continue;
      RelativeLayout eudialogRelContinue = ViewBindings.findChildViewById(rootView, id);
      if (eudialogRelContinue == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_exit;
      RelativeLayout eudialogRelExit = ViewBindings.findChildViewById(rootView, id);
      if (eudialogRelExit == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_irrelevant;
      RelativeLayout eudialogRelIrrelevant = ViewBindings.findChildViewById(rootView, id);
      if (eudialogRelIrrelevant == null) {
        break missingId;
      }

      id = R.id.eudialog_rel_removeads;
      RelativeLayout eudialogRelRemoveads = ViewBindings.findChildViewById(rootView, id);
      if (eudialogRelRemoveads == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_appname;
      TextView eudialogTxtAppname = ViewBindings.findChildViewById(rootView, id);
      if (eudialogTxtAppname == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_askcontinue;
      TextView eudialogTxtAskcontinue = ViewBindings.findChildViewById(rootView, id);
      if (eudialogTxtAskcontinue == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_care;
      TextView eudialogTxtCare = ViewBindings.findChildViewById(rootView, id);
      if (eudialogTxtCare == null) {
        break missingId;
      }

      id = R.id.eudialog_txt_desc;
      TextView eudialogTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (eudialogTxtDesc == null) {
        break missingId;
      }

      id = R.id.ll_eu_consent;
      LinearLayout llEuConsent = ViewBindings.findChildViewById(rootView, id);
      if (llEuConsent == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ScrollView; any other root throws
      // ClassCastException here even after all fifteen lookups succeed.
      return new EuConsentCustomBinding((ScrollView) rootView, eudialogImgAppicon,
          eudialogLblContinue, eudialogLblExit, eudialogLblIrrelevant, eudialogLblLearnmore,
          eudialogLblRemoveads, eudialogRelContinue, eudialogRelExit, eudialogRelIrrelevant,
          eudialogRelRemoveads, eudialogTxtAppname, eudialogTxtAskcontinue, eudialogTxtCare,
          eudialogTxtDesc, llEuConsent);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so no caller ever holds a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
