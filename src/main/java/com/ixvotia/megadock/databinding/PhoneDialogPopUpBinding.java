/*
 * Holds typed references to the views of the phone_dialog_pop_up layout: a card root with a cancel
 * button, the currentPhoneNo and currentPhoneNo2 text views, a dialog text view and a progress
 * bar. Callers either inflate the layout through one of the inflate overloads, which both end in
 * bind, or call bind on a view tree they already have. bind looks up each child by resource ID and
 * builds the object only when all five are found, so every public field is non-null once an
 * instance exists. getRoot hands back the same card that was passed to bind.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class PhoneDialogPopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView currentPhoneNo;

  @NonNull
  public final TextView currentPhoneNo2;

  @NonNull
  public final TextView dialogTextView;

  @NonNull
  public final ProgressBar loadingProgress;

  private PhoneDialogPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextView currentPhoneNo,
      @NonNull TextView currentPhoneNo2, @NonNull TextView dialogTextView,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.currentPhoneNo = currentPhoneNo;
    this.currentPhoneNo2 = currentPhoneNo2;
    this.dialogTextView = dialogTextView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // left to the check below; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.phone_dialog_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break out of the block, it names the
      // first view not found; the views after it are never looked up.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.currentPhoneNo;
      TextView currentPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneNo == null) {
        break missingId;
      }

      id = R.id.currentPhoneNo2;
      TextView currentPhoneNo2 = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneNo2 == null) {
        break missingId;
      }

      id = R.id.dialogTextView;
      TextView dialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a MaterialCardView fails here with
      // a ClassCastException instead of the missing-ID error.
      return new PhoneDialogPopUpBinding((MaterialCardView) rootView, cancelBtn, currentPhoneNo,
          currentPhoneNo2, dialogTextView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
