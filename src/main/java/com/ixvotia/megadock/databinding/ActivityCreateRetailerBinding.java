/*
 * Builds a fixed set of typed view references for the retailer-creation form, so screen code
 * reaches its inputs, buttons, toolbar and progress views without repeated lookups. Either inflate
 * overload creates the view tree and passes it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up every required child by ID and fails at once if any is absent,
 * so a returned instance never holds a null reference. All references are set in the private
 * constructor and never reassigned.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotia.megadock.R;

public final class ActivityCreateRetailerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextInputEditText retailerAddressEt;

  @NonNull
  public final TextInputEditText retailerEmailEt;

  @NonNull
  public final TextInputEditText retailerGstEt;

  @NonNull
  public final TextInputEditText retailerMember;

  @NonNull
  public final TextInputEditText retailerNameEt;

  @NonNull
  public final TextInputEditText retailerOwnernameEt;

  @NonNull
  public final TextInputEditText retailerPassword;

  @NonNull
  public final TextInputEditText retailerPhoneEt;

  @NonNull
  public final TextInputEditText retailerStateEt;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found; arguments are
   * stored as given, without further checks.
   */
  private ActivityCreateRetailerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton cancelButton,
      @NonNull LinearLayout formLayout, @NonNull ProgressBar pb,
      @NonNull FrameLayout progressOverlay, @NonNull TextInputEditText retailerAddressEt,
      @NonNull TextInputEditText retailerEmailEt, @NonNull TextInputEditText retailerGstEt,
      @NonNull TextInputEditText retailerMember, @NonNull TextInputEditText retailerNameEt,
      @NonNull TextInputEditText retailerOwnernameEt, @NonNull TextInputEditText retailerPassword,
      @NonNull TextInputEditText retailerPhoneEt, @NonNull TextInputEditText retailerStateEt,
      @NonNull MaterialButton saveButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelButton = cancelButton;
    this.formLayout = formLayout;
    this.pb = pb;
    this.progressOverlay = progressOverlay;
    this.retailerAddressEt = retailerAddressEt;
    this.retailerEmailEt = retailerEmailEt;
    this.retailerGstEt = retailerGstEt;
    this.retailerMember = retailerMember;
    this.retailerNameEt = retailerNameEt;
    this.retailerOwnernameEt = retailerOwnernameEt;
    this.retailerPassword = retailerPassword;
    this.retailerPhoneEt = retailerPhoneEt;
    this.retailerStateEt = retailerStateEt;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container and
   * is returned detached.
   */
  @NonNull
  public static ActivityCreateRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here even when attachToParent is true, because attaching inside inflate
    // would return the parent instead of the new root, and bind needs the root itself. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_create_retailer, parent, false);
    // Attaching is done by hand afterwards; a null parent with attachToParent true fails at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRetailerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup comes back null and control breaks out, it
    // still holds the ID that failed.
    int id;
    // A labeled block used as an early exit: any break skips the constructor call and lands on the
    // error path below. Lookups run in a fixed order and the first missing view ends the search,
    // so only one absent ID is reported even when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.retailer_address_et;
      TextInputEditText retailerAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerAddressEt == null) {
        break missingId;
      }

      id = R.id.retailer_email_et;
      TextInputEditText retailerEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerEmailEt == null) {
        break missingId;
      }

      id = R.id.retailer_gst_et;
      TextInputEditText retailerGstEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerGstEt == null) {
        break missingId;
      }

      id = R.id.retailer_member;
      TextInputEditText retailerMember = ViewBindings.findChildViewById(rootView, id);
      if (retailerMember == null) {
        break missingId;
      }

      id = R.id.retailer_name_et;
      TextInputEditText retailerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameEt == null) {
        break missingId;
      }

      id = R.id.retailer_ownername_et;
      TextInputEditText retailerOwnernameEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerOwnernameEt == null) {
        break missingId;
      }

      id = R.id.retailer_password;
      TextInputEditText retailerPassword = ViewBindings.findChildViewById(rootView, id);
      if (retailerPassword == null) {
        break missingId;
      }

      id = R.id.retailer_phone_et;
      TextInputEditText retailerPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerPhoneEt == null) {
        break missingId;
      }

      id = R.id.retailer_state_et;
      TextInputEditText retailerStateEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerStateEt == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout's root element is a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityCreateRetailerBinding((CoordinatorLayout) rootView, appBarLayout,
          cancelButton, formLayout, pb, progressOverlay, retailerAddressEt, retailerEmailEt,
          retailerGstEt, retailerMember, retailerNameEt, retailerOwnernameEt, retailerPassword,
          retailerPhoneEt, retailerStateEt, saveButton, toolbar);
    }
    // Turns the numeric ID into its full resource name. Example: if the GST field is absent, id
    // still holds the retailer_gst_et ID, so the message ends with that name in
    // package:id/retailer_gst_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
