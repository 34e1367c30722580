/*
 * Holds typed references to the views of the fragment_more_option layout. Both inflate forms end
 * in bind, which first treats the root itself as bottomSheet and then looks up eleven child views
 * by id in a fixed order. bind throws on the first missing view. Only bind calls the private
 * constructor, so a returned instance has every field set.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class FragmentMoreOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind reuses the root instead of searching for it. It
   * needs no id lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialCardView controlCard;

  @NonNull
  public final MaterialCardView creditCard;

  @NonNull
  public final TextView creditTextView;

  @NonNull
  public final MaterialCardView debitCard;

  @NonNull
  public final TextView debitTextView;

  /**
   * divider and dragHandle are declared as plain View, so any view type under their ids is
   * accepted, and only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final MaterialCardView editCard;

  @NonNull
  public final TextView editPostTextView;

  @NonNull
  public final MaterialCardView viewCard;

  @NonNull
  public final TextView viewTextView;

  /**
   * Private and unchecked. It receives the root twice, once as rootView and once as bottomSheet,
   * and bind has already confirmed that every other argument is non-null.
   */
  private FragmentMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialCardView controlCard,
      @NonNull MaterialCardView creditCard, @NonNull TextView creditTextView,
      @NonNull MaterialCardView debitCard, @NonNull TextView debitTextView, @NonNull View divider,
      @NonNull View dragHandle, @NonNull MaterialCardView editCard,
      @NonNull TextView editPostTextView, @NonNull MaterialCardView viewCard,
      @NonNull TextView viewTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.controlCard = controlCard;
    this.creditCard = creditCard;
    this.creditTextView = creditTextView;
    this.debitCard = debitCard;
    this.debitTextView = debitTextView;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.editCard = editCard;
    this.editPostTextView = editPostTextView;
    this.viewCard = viewCard;
    this.viewTextView = viewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and the parent, if any,
    // only supplies LayoutParams. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOptionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing view could be reported.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Each step sets id first, so a null result breaks out with id naming that view. Example: a
      // layout lacking credit_textView passes controlCard and creditCard, then stops with id equal
      // to R.id.credit_textView.
      id = R.id.controlCard;
      MaterialCardView controlCard = ViewBindings.findChildViewById(rootView, id);
      if (controlCard == null) {
        break missingId;
      }

      id = R.id.creditCard;
      MaterialCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.credit_textView;
      TextView creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = R.id.debitCard;
      MaterialCardView debitCard = ViewBindings.findChildViewById(rootView, id);
      if (debitCard == null) {
        break missingId;
      }

      id = R.id.debit_textView;
      TextView debitTextView = ViewBindings.findChildViewById(rootView, id);
      if (debitTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.editCard;
      MaterialCardView editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editPost_textView;
      TextView editPostTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPostTextView == null) {
        break missingId;
      }

      id = R.id.viewCard;
      MaterialCardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_textView;
      TextView viewTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextView == null) {
        break missingId;
      }

      return new FragmentMoreOptionBinding((ConstraintLayout) rootView, bottomSheet, controlCard,
          creditCard, creditTextView, debitCard, debitTextView, divider, dragHandle, editCard,
          editPostTextView, viewCard, viewTextView);
    }
    // The message carries the full package:id/entry name of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
