/*
 * Binds the activity_debit_retailer layout to typed references for its ten named child views and
 * its CoordinatorLayout root. Both inflate overloads end in bind, which finds each child by id and
 * builds the object through the private constructor. Each view is found before construction, so a
 * returned instance never holds a null view. A layout lacking any of these ids makes bind throw
 * instead.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvotia.megadock.R;

public final class ActivityDebitRetailerBinding implements ViewBinding {
  /**
   * Root passed to bind. It is kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final TextInputLayout amountInput;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextInputEditText descriptionEt;

  @NonNull
  public final TextInputLayout descriptionInput;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityDebitRetailerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText amountEt, @NonNull TextInputLayout amountInput,
      @NonNull MaterialButton btn, @NonNull TextInputEditText descriptionEt,
      @NonNull TextInputLayout descriptionInput, @NonNull ImageView illustration,
      @NonNull ProgressBar pb, @NonNull FrameLayout progressOverlay, @NonNull TextView titleTv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.amountInput = amountInput;
    this.btn = btn;
    this.descriptionEt = descriptionEt;
    this.descriptionInput = descriptionInput;
    this.illustration = illustration;
    this.pb = pb;
    this.progressOverlay = progressOverlay;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned binding's root is detached until the
    // caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so LayoutInflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_debit_retailer, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitRetailerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the failed id. A lookup runs only after every earlier one succeeded, so the first
    // missing id in this order is the one reported.
    missingId: {
      id = R.id.amount_et;
      TextInputEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amount_input;
      TextInputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.description_et;
      TextInputEditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_input;
      TextInputLayout descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new ActivityDebitRetailerBinding((CoordinatorLayout) rootView, amountEt, amountInput,
          btn, descriptionEt, descriptionInput, illustration, pb, progressOverlay, titleTv,
          toolbar);
    }
    // Reached only through break. For example, if amount_et and amount_input are found but btn is
    // not, id equals R.id.btn and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
