/*
 * Gives typed access to the pop_signature layout: a ConstraintLayout root with a toolbar, an
 * instruction text, a card holding a SignaturePad drawing view, and a button row with clear, close
 * and confirm buttons. inflate produces the tree and passes it to bind, which checks eight child
 * IDs in a fixed order and throws on the first absent one, so a constructed binding always has all
 * eight views. Callers reach the pad and the buttons through the public fields and the root
 * through getRoot.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class PopSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final MaterialCardView signatureCard;

  /**
   * A SignaturePad from com.github.gcacace.signaturepad; bind requires it under the signaturePad
   * ID in the layout.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MaterialToolbar signatureToolbar;

  private PopSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton clearButton,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton confirmButton,
      @NonNull TextView instructionText, @NonNull MaterialCardView signatureCard,
      @NonNull SignaturePad signaturePad, @NonNull MaterialToolbar signatureToolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.instructionText = instructionText;
    this.signatureCard = signatureCard;
    this.signaturePad = signaturePad;
    this.signatureToolbar = signatureToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // ConstraintLayout; when attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.pop_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id set
    // to the ID that failed; a successful run returns from inside the block and never reaches it.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.signatureCard;
      MaterialCardView signatureCard = ViewBindings.findChildViewById(rootView, id);
      if (signatureCard == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      // findChildViewById is typed by the assignment target, so a view with this ID that is not a
      // SignaturePad fails at this line with a ClassCastException, not with the missing-ID error.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signatureToolbar;
      MaterialToolbar signatureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signatureToolbar == null) {
        break missingId;
      }

      return new PopSignatureBinding((ConstraintLayout) rootView, buttonLayout, clearButton,
          closeButton, confirmButton, instructionText, signatureCard, signaturePad,
          signatureToolbar);
    }
    // Example: if the layout lacked confirmButton, the first three lookups succeed, id is left at
    // R.id.confirmButton, and the message ends with that ID's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
