/*
 * Holds non-null references to the views of the retailer-credit screen, including text-input
 * layouts, two edit texts, a button, a title and a progress overlay. Screen code calls an inflate
 * overload, which creates the tree and hands it to bind. bind finds each view by ID in a fixed
 * order and either returns a complete instance or throws an exception naming the first ID it could
 * not resolve.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvotia.megadock.R;

public final class ActivityCreditRetailerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView actionCard;

  /**
   * The only reference for the amount entry: no edit-text field is bound for it, unlike the
   * description, which has both descriptionInput and descriptionEt.
   */
  @NonNull
  public final TextInputLayout amountInput;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextInputEditText descriptionEt;

  @NonNull
  public final TextInputLayout descriptionInput;

  @NonNull
  public final TextInputEditText emailEt;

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
   * Reachable only from bind, so every argument has already been checked for null by the time it
   * is stored.
   */
  private ActivityCreditRetailerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView actionCard, @NonNull TextInputLayout amountInput,
      @NonNull MaterialButton btn, @NonNull TextInputEditText descriptionEt,
      @NonNull TextInputLayout descriptionInput, @NonNull TextInputEditText emailEt,
      @NonNull ImageView illustration, @NonNull ProgressBar pb,
      @NonNull FrameLayout progressOverlay, @NonNull TextView titleTv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.amountInput = amountInput;
    this.btn = btn;
    this.descriptionEt = descriptionEt;
    this.descriptionInput = descriptionInput;
    this.emailEt = emailEt;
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
  public static ActivityCreditRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the call returns the new root rather than the parent; the
    // parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_credit_retailer, parent, false);
    // Manual attachment requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditRetailerBinding bind(@NonNull View rootView) {
    // Holds whichever ID was looked up last, which on the error path is the one that was missing.
    int id;
    // Any break leaves this block and skips construction. Example: if description_input is
    // missing, the five lookups before it have succeeded, id now holds the description_input ID,
    // and the error names it.
    missingId: {
      id = R.id.action_card;
      // Searches the descendants of rootView and yields null, not an exception, when the ID is
      // absent.
      MaterialCardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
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

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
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

      // The cast requires a CoordinatorLayout root; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCreditRetailerBinding((CoordinatorLayout) rootView, actionCard,
          amountInput, btn, descriptionEt, descriptionInput, emailEt, illustration, pb,
          progressOverlay, titleTv, toolbar);
    }
    // The full resource name, not the bare number, goes into the message, so a failure points
    // straight at the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
