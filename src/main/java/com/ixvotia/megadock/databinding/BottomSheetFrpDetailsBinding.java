/*
 * Gives typed access to the two text views and five image views of
 * R.layout.bottom_sheet_frp_details, and keeps the LinearLayout root for getRoot. inflate creates
 * the tree and hands its root to bind, which looks up each view by ID in a fixed order. The
 * binding is built only if all seven views are found; otherwise bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class BottomSheetFrpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCopyGmail;

  @NonNull
  public final ImageView btnCopyPassword;

  @NonNull
  public final ImageView iconEmail;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final TextView tvGmailId;

  @NonNull
  public final TextView tvPassword;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private BottomSheetFrpDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnCopyGmail,
      @NonNull ImageView btnCopyPassword, @NonNull ImageView iconEmail,
      @NonNull ImageView iconLock, @NonNull TextView tvGmailId, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyGmail = btnCopyGmail;
    this.btnCopyPassword = btnCopyPassword;
    this.iconEmail = iconEmail;
    this.iconLock = iconLock;
    this.tvGmailId = tvGmailId;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFrpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFrpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the layout's own root comes back; the parent
    // only supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_frp_details, parent, false);
    // A null parent combined with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFrpDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in "id".
    int id;
    // The ID checks run from btnClose to tvPassword, and only the first missing view is named in
    // the exception.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopyGmail;
      ImageView btnCopyGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyGmail == null) {
        break missingId;
      }

      id = R.id.btnCopyPassword;
      ImageView btnCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPassword == null) {
        break missingId;
      }

      id = R.id.iconEmail;
      ImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.iconLock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.tvGmailId;
      TextView tvGmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailId == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has any
      // other type.
      return new BottomSheetFrpDetailsBinding((LinearLayout) rootView, btnClose, btnCopyGmail,
          btnCopyPassword, iconEmail, iconLock, tvGmailId, tvPassword);
    }
    // The message ends with the full resource name, e.g. "Missing required view with ID:
    // com.ixvotia.megadock:id/tvPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
