/*
 * Binds the widgets of the dialog_lock_password layout to fourteen non-null typed fields. Both
 * inflate overloads end in bind, which searches the root for each id in turn and builds an
 * instance only if none of the lookups fails. When a lookup fails, bind names the first missing id
 * in a NullPointerException rather than returning a partial binding. The root has to be a
 * MaterialCardView, and getRoot returns it.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class DialogLockPasswordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; every other field is a view found beneath this card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnCopyPassword;

  @NonNull
  public final ImageButton btnTogglePassword;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final MaterialCardView currentPasswordCard;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Called only from bind after every lookup has succeeded, which is why the fields can be final
   * and marked non-null.
   */
  private DialogLockPasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnCopyPassword, @NonNull ImageButton btnTogglePassword,
      @NonNull LinearLayout buttonContainer, @NonNull NestedScrollView contentScroll,
      @NonNull MaterialCardView currentPasswordCard, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull ProgressBar progressLoad,
      @NonNull FrameLayout progressOverlay, @NonNull TextView tvCurrentPassword,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnCopyPassword = btnCopyPassword;
    this.btnTogglePassword = btnTogglePassword;
    this.buttonContainer = buttonContainer;
    this.contentScroll = contentScroll;
    this.currentPasswordCard = currentPasswordCard;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.progressLoad = progressLoad;
    this.progressOverlay = progressOverlay;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvLastUpdated = tvLastUpdated;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Same view object that bind was given; nothing is copied or wrapped.
    return rootView;
  }

  @NonNull
  public static DialogLockPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container. The root comes back detached, and its layout
    // params are left for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. That way the returned view is the card
    // itself, and the decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.dialog_lock_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException, before bind runs.
      parent.addView(root);
    }
    // Any missing id is detected only now, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogLockPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the statements after it see id set to the
    // lookup that found nothing.
    missingId: {
      // The ids are checked in this order, so btnCancel missing is reported ahead of any other
      // missing view.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // A view with this id but a type other than ImageButton leads to a ClassCastException at
      // this assignment, not a null.
      id = R.id.btnCopyPassword;
      ImageButton btnCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPassword == null) {
        break missingId;
      }

      id = R.id.btnTogglePassword;
      ImageButton btnTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnTogglePassword == null) {
        break missingId;
      }

      // The resource id is named button_container, so an error message for this field uses that
      // name, not buttonContainer.
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.currentPasswordCard;
      MaterialCardView currentPasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordCard == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.progressLoad;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.tvCurrentPassword;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // The cast of the root runs last. A root of another type throws ClassCastException even when
      // all fourteen children exist.
      return new DialogLockPasswordBinding((MaterialCardView) rootView, btnCancel, btnClose,
          btnCopyPassword, btnTogglePassword, buttonContainer, contentScroll, currentPasswordCard,
          headerLayout, infoLayout, progressLoad, progressOverlay, tvCurrentPassword, tvLastUpdated,
          tvProgressText);
    }
    // getResourceName gives a package:id/entry string. For example, a layout without
    // tvCurrentPassword yields a message ending in id/tvCurrentPassword. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
