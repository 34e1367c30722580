/*
 * Inflates or wraps the dialog_qr_display layout and keeps typed references to eight of its child
 * views, so callers avoid repeated id lookups. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. As a result, every
 * instance holds non-null views. A layout lacking any of these ids makes bind throw instead of
 * returning a partial object, and the root must be a ConstraintLayout for the final cast to
 * succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class DialogQrDisplayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cornerBottomRight;

  @NonNull
  public final View cornerBottomRightVertical;

  @NonNull
  public final View cornerTopLeft;

  @NonNull
  public final View cornerTopLeftVertical;

  @NonNull
  public final TextView dialogId;

  @NonNull
  public final ImageView dialogQrImage;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final MaterialCardView qrContainer;

  /**
   * Private, so an instance is built only from bind, and only after all eight lookups have
   * returned non-null views.
   */
  private DialogQrDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cornerBottomRight, @NonNull View cornerBottomRightVertical,
      @NonNull View cornerTopLeft, @NonNull View cornerTopLeftVertical,
      @NonNull TextView dialogId, @NonNull ImageView dialogQrImage,
      @NonNull LinearLayout idContainer, @NonNull MaterialCardView qrContainer) {
    this.rootView = rootView;
    this.cornerBottomRight = cornerBottomRight;
    this.cornerBottomRightVertical = cornerBottomRightVertical;
    this.cornerTopLeft = cornerTopLeft;
    this.cornerTopLeftVertical = cornerTopLeftVertical;
    this.dialogId = dialogId;
    this.dialogQrImage = dialogQrImage;
    this.idContainer = idContainer;
    this.qrContainer = qrContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the view that was absent; when several are absent, the first in this order is reported.
    missingId: {
      id = R.id.cornerBottomRight;
      View cornerBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomRight == null) {
        break missingId;
      }

      id = R.id.cornerBottomRightVertical;
      View cornerBottomRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomRightVertical == null) {
        break missingId;
      }

      id = R.id.cornerTopLeft;
      View cornerTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (cornerTopLeft == null) {
        break missingId;
      }

      id = R.id.cornerTopLeftVertical;
      View cornerTopLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (cornerTopLeftVertical == null) {
        break missingId;
      }

      id = R.id.dialogId;
      TextView dialogId = ViewBindings.findChildViewById(rootView, id);
      if (dialogId == null) {
        break missingId;
      }

      id = R.id.dialogQrImage;
      ImageView dialogQrImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrImage == null) {
        break missingId;
      }

      id = R.id.idContainer;
      LinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      MaterialCardView qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      return new DialogQrDisplayBinding((ConstraintLayout) rootView, cornerBottomRight,
          cornerBottomRightVertical, cornerTopLeft, cornerTopLeftVertical, dialogId, dialogQrImage,
          idContainer, qrContainer);
    }
    // Example: if dialogQrImage is absent, id equals R.id.dialogQrImage here and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
