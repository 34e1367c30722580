/*
 * Inflates or wraps the dialog_subscription layout and keeps typed references to nine of its child
 * views, so callers read and set them without casting. Both inflate overloads hand the root to
 * bind. bind resolves each child by id in a set order and builds the instance only once all nine
 * are found. A missing id makes bind throw instead of returning an object with null fields, and
 * the root must be a ScrollView for the final cast to hold.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotia.megadock.R;

public final class DialogSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView rather than a plain View, which saves callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnDeactivate;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextView tvAvatarInitials;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is its sole caller and passes it only views it has already checked for null.
   */
  private DialogSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnActivate, @NonNull MaterialButton btnDeactivate,
      @NonNull Chip chipStatus, @NonNull TextInputEditText etDescription,
      @NonNull TextView tvAvatarInitials, @NonNull TextView tvExpiry, @NonNull TextView tvTitle,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnDeactivate = btnDeactivate;
    this.chipStatus = chipStatus;
    this.etDescription = etDescription;
    this.tvAvatarInitials = tvAvatarInitials;
    this.tvExpiry = tvExpiry;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent still supplies layout params, and
    // attachToParent true with a null parent is not allowed by the addView below.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so breaking out on a null result leaves id pointing at
    // the absent view; the first absent view in this order, starting with btnActivate, is the one
    // reported.
    missingId: {
      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnDeactivate;
      MaterialButton btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tvAvatarInitials;
      TextView tvAvatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarInitials == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a ScrollView raises
      // ClassCastException here.
      return new DialogSubscriptionBinding((ScrollView) rootView, btnActivate, btnDeactivate,
          chipStatus, etDescription, tvAvatarInitials, tvExpiry, tvTitle, tvUserId, tvUserName);
    }
    // Example: if tvExpiry is absent, id is R.id.tvExpiry, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
