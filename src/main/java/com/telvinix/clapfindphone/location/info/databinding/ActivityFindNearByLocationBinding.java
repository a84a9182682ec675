/*
 * Binds the activity_find_near_by_location layout to typed final fields, so callers can reach its
 * views without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every required child id in a fixed order, then builds the holder through
 * the private constructor. If any id is absent it throws, naming the first one it could not find.
 * getRoot gives back the RelativeLayout root of that tree.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

/**
 * The constructor is private, so the only way to get an instance is bind, called directly or
 * through inflate.
 */
public final class ActivityFindNearByLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the View declared by
   * ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * The sixteen CardView fields below, from cvAirport to cvVeterinary, are each non-null once bind
   * returns, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final CardView cvAirport;

  @NonNull
  public final CardView cvAtm;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvBank;

  @NonNull
  public final CardView cvBusStation;

  @NonNull
  public final CardView cvClothing;

  @NonNull
  public final CardView cvHospital;

  @NonNull
  public final CardView cvLocalGov;

  @NonNull
  public final CardView cvPark;

  @NonNull
  public final CardView cvParking;

  @NonNull
  public final CardView cvPharmacy;

  @NonNull
  public final CardView cvPolice;

  @NonNull
  public final CardView cvPostOffice;

  @NonNull
  public final CardView cvRestaurant;

  @NonNull
  public final CardView cvTrainStation;

  @NonNull
  public final CardView cvVeterinary;

  /**
   * The five LinearLayout fields llR1 through llR5 are bound the same way, from ids ll_r_1 to
   * ll_r_5.
   */
  @NonNull
  public final LinearLayout llR1;

  @NonNull
  public final LinearLayout llR2;

  @NonNull
  public final LinearLayout llR3;

  @NonNull
  public final LinearLayout llR4;

  @NonNull
  public final LinearLayout llR5;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * Parameters are positional and sixteen of them share the CardView type. A swapped argument in
   * bind would compile yet wire a field to the wrong card, so keep this list and the call in bind
   * in the same order.
   */
  private ActivityFindNearByLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull CardView cvAirport, @NonNull CardView cvAtm,
      @NonNull CardView cvBack, @NonNull CardView cvBank, @NonNull CardView cvBusStation,
      @NonNull CardView cvClothing, @NonNull CardView cvHospital, @NonNull CardView cvLocalGov,
      @NonNull CardView cvPark, @NonNull CardView cvParking, @NonNull CardView cvPharmacy,
      @NonNull CardView cvPolice, @NonNull CardView cvPostOffice, @NonNull CardView cvRestaurant,
      @NonNull CardView cvTrainStation, @NonNull CardView cvVeterinary, @NonNull LinearLayout llR1,
      @NonNull LinearLayout llR2, @NonNull LinearLayout llR3, @NonNull LinearLayout llR4,
      @NonNull LinearLayout llR5, @NonNull RelativeLayout rlActionBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cvAirport = cvAirport;
    this.cvAtm = cvAtm;
    this.cvBack = cvBack;
    this.cvBank = cvBank;
    this.cvBusStation = cvBusStation;
    this.cvClothing = cvClothing;
    this.cvHospital = cvHospital;
    this.cvLocalGov = cvLocalGov;
    this.cvPark = cvPark;
    this.cvParking = cvParking;
    this.cvPharmacy = cvPharmacy;
    this.cvPolice = cvPolice;
    this.cvPostOffice = cvPostOffice;
    this.cvRestaurant = cvRestaurant;
    this.cvTrainStation = cvTrainStation;
    this.cvVeterinary = cvVeterinary;
    this.llR1 = llR1;
    this.llR2 = llR2;
    this.llR3 = llR3;
    this.llR4 = llR4;
    this.llR5 = llR5;
    this.rlActionBar = rlActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when those are needed.
   */
  @NonNull
  public static ActivityFindNearByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it; with
   * null it throws NullPointerException.
   */
  @NonNull
  public static ActivityFindNearByLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent. It
    // still returns the inflated root itself rather than parent, and bind needs that root as its
    // search root.
    View root = inflater.inflate(R.layout.activity_find_near_by_location, parent, false);
    // Attaching happens before bind, so if bind throws, the new view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required ids in declaration order and fails on the first missing one. If cv_atm
   * and cv_bank are both absent, the message names cv_atm and cv_bank is never searched.
   */
  @NonNull
  public static ActivityFindNearByLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView and yields null when no view has the id. Its
      // generic result is cast on assignment, so a view with the right id but another class fails
      // here with ClassCastException, not the missing-view message.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cv_airport;
      CardView cvAirport = ViewBindings.findChildViewById(rootView, id);
      if (cvAirport == null) {
        break missingId;
      }

      id = R.id.cv_atm;
      CardView cvAtm = ViewBindings.findChildViewById(rootView, id);
      if (cvAtm == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_bank;
      CardView cvBank = ViewBindings.findChildViewById(rootView, id);
      if (cvBank == null) {
        break missingId;
      }

      id = R.id.cv_bus_station;
      CardView cvBusStation = ViewBindings.findChildViewById(rootView, id);
      if (cvBusStation == null) {
        break missingId;
      }

      id = R.id.cv_clothing;
      CardView cvClothing = ViewBindings.findChildViewById(rootView, id);
      if (cvClothing == null) {
        break missingId;
      }

      id = R.id.cv_hospital;
      CardView cvHospital = ViewBindings.findChildViewById(rootView, id);
      if (cvHospital == null) {
        break missingId;
      }

      id = R.id.cv_local_gov;
      CardView cvLocalGov = ViewBindings.findChildViewById(rootView, id);
      if (cvLocalGov == null) {
        break missingId;
      }

      id = R.id.cv_park;
      CardView cvPark = ViewBindings.findChildViewById(rootView, id);
      if (cvPark == null) {
        break missingId;
      }

      id = R.id.cv_parking;
      CardView cvParking = ViewBindings.findChildViewById(rootView, id);
      if (cvParking == null) {
        break missingId;
      }

      id = R.id.cv_pharmacy;
      CardView cvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cvPharmacy == null) {
        break missingId;
      }

      id = R.id.cv_police;
      CardView cvPolice = ViewBindings.findChildViewById(rootView, id);
      if (cvPolice == null) {
        break missingId;
      }

      id = R.id.cv_post_office;
      CardView cvPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (cvPostOffice == null) {
        break missingId;
      }

      id = R.id.cv_restaurant;
      CardView cvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (cvRestaurant == null) {
        break missingId;
      }

      id = R.id.cv_train_station;
      CardView cvTrainStation = ViewBindings.findChildViewById(rootView, id);
      if (cvTrainStation == null) {
        break missingId;
      }

      // The id constant keeps its trailing underscore and must match the layout's id exactly, or
      // this lookup returns null.
      id = R.id.cv_veterinary_;
      CardView cvVeterinary = ViewBindings.findChildViewById(rootView, id);
      if (cvVeterinary == null) {
        break missingId;
      }

      id = R.id.ll_r_1;
      LinearLayout llR1 = ViewBindings.findChildViewById(rootView, id);
      if (llR1 == null) {
        break missingId;
      }

      id = R.id.ll_r_2;
      LinearLayout llR2 = ViewBindings.findChildViewById(rootView, id);
      if (llR2 == null) {
        break missingId;
      }

      id = R.id.ll_r_3;
      LinearLayout llR3 = ViewBindings.findChildViewById(rootView, id);
      if (llR3 == null) {
        break missingId;
      }

      id = R.id.ll_r_4;
      LinearLayout llR4 = ViewBindings.findChildViewById(rootView, id);
      if (llR4 == null) {
        break missingId;
      }

      id = R.id.ll_r_5;
      LinearLayout llR5 = ViewBindings.findChildViewById(rootView, id);
      if (llR5 == null) {
        break missingId;
      }

      // Last of the twenty-three child lookups; getting past it means every child was found.
      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeds, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here rather than a missing-view error.
      return new ActivityFindNearByLocationBinding((RelativeLayout) rootView, adLayout, cvAirport,
          cvAtm, cvBack, cvBank, cvBusStation, cvClothing, cvHospital, cvLocalGov, cvPark,
          cvParking, cvPharmacy, cvPolice, cvPostOffice, cvRestaurant, cvTrainStation,
          cvVeterinary, llR1, llR2, llR3, llR4, llR5, rlActionBar);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "com.telvinix.clapfindphone.location.info:id/cv_atm" when the ATM card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is returned: the method either yields a fully populated instance or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
