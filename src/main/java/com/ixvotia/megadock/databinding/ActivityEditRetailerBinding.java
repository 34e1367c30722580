/*
 * Binds the activity_edit_retailer layout to typed references for its fourteen named child views
 * and its CoordinatorLayout root. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and constructs the object only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotia.megadock.R;

public final class ActivityEditRetailerBinding implements ViewBinding {
  /**
   * Root from bind, returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FloatingActionButton rather than a MaterialButton. The view under cancel_button must be of
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final FloatingActionButton cancelButton;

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

  /**
   * Found by the retailer_member id. It has the same TextInputEditText type as the _et fields and
   * is required just like them.
   */
  @NonNull
  public final TextInputEditText retailerMember;

  @NonNull
  public final TextInputEditText retailerNameEt;

  @NonNull
  public final TextInputEditText retailerOwnernameEt;

  @NonNull
  public final TextInputEditText retailerPhoneEt;

  @NonNull
  public final TextInputEditText retailerStateEt;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView text;

  /**
   * Private, so callers get instances only through bind, after each argument has been found. The
   * argument order matches the final call in bind.
   */
  private ActivityEditRetailerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton cancelButton, @NonNull LinearLayout formLayout,
      @NonNull ProgressBar pb, @NonNull FrameLayout progressOverlay,
      @NonNull TextInputEditText retailerAddressEt, @NonNull TextInputEditText retailerEmailEt,
      @NonNull TextInputEditText retailerGstEt, @NonNull TextInputEditText retailerMember,
      @NonNull TextInputEditText retailerNameEt, @NonNull TextInputEditText retailerOwnernameEt,
      @NonNull TextInputEditText retailerPhoneEt, @NonNull TextInputEditText retailerStateEt,
      @NonNull MaterialButton saveButton, @NonNull TextView text) {
    this.rootView = rootView;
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
    this.retailerPhoneEt = retailerPhoneEt;
    this.retailerStateEt = retailerStateEt;
    this.saveButton = saveButton;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent. A
    // non-null parent still gives it layout params.
    View root = inflater.inflate(R.layout.activity_edit_retailer, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRetailerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, with id still set to the id that
    // failed. The lookups run in this order and stop at the first failure.
    missingId: {
      id = R.id.cancel_button;
      FloatingActionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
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

      // This id is written in camelCase, unlike most of the others. It must match the layout
      // exactly as written.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here. A different root type throws
      // ClassCastException after all fourteen lookups have already passed.
      return new ActivityEditRetailerBinding((CoordinatorLayout) rootView, cancelButton, formLayout,
          pb, progressOverlay, retailerAddressEt, retailerEmailEt, retailerGstEt, retailerMember,
          retailerNameEt, retailerOwnernameEt, retailerPhoneEt, retailerStateEt, saveButton, text);
    }
    // Reached only through break. For example, if cancel_button, form_layout and pb are found but
    // progressOverlay is not, id equals R.id.progressOverlay and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
