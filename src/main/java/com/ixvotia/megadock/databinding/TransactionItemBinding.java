/*
 * Binds one transaction_item row: a MaterialCardView root holding thirteen named children. These
 * include amount, balance, sender, receiver, description, date and time TextViews, a Chip for the
 * type, an arrow icon, two nested cards and a divider. The inflate overloads build the row and
 * hand its root to bind. bind checks every child in a fixed order and either returns an instance
 * with all fields set or throws a NullPointerException naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.ixvotia.megadock.R;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView arrow;

  /**
   * A nested card found below the root, so it is never the root card even though both are
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView balanceBadge;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView dateReceiver;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Declared as plain View, so any view type under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayout mainInfoLayout;

  @NonNull
  public final TextView receiverTextView;

  @NonNull
  public final TextView senderTextView;

  @NonNull
  public final TextView timeReceiver;

  /**
   * Typed as Chip despite its name; findChildViewById returns it as the assigned type, so the view
   * under typeTextView must be a Chip or a ClassCastException follows at the assignment in bind.
   */
  @NonNull
  public final Chip typeTextView;

  private TransactionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTextView, @NonNull ImageView arrow,
      @NonNull MaterialCardView balanceBadge, @NonNull TextView balanceTextView,
      @NonNull TextView dateReceiver, @NonNull TextView descriptionTextView, @NonNull View divider,
      @NonNull MaterialCardView iconCard, @NonNull LinearLayout mainInfoLayout,
      @NonNull TextView receiverTextView, @NonNull TextView senderTextView,
      @NonNull TextView timeReceiver, @NonNull Chip typeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.arrow = arrow;
    this.balanceBadge = balanceBadge;
    this.balanceTextView = balanceTextView;
    this.dateReceiver = dateReceiver;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.iconCard = iconCard;
    this.mainInfoLayout = mainInfoLayout;
    this.receiverTextView = receiverTextView;
    this.senderTextView = senderTextView;
    this.timeReceiver = timeReceiver;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params; attachment happens only through addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Thirteen checks run in order; if dateReceiver and timeReceiver are both missing, id holds
    // the dateReceiver id when the break happens, and only that one is reported.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.balanceBadge;
      MaterialCardView balanceBadge = ViewBindings.findChildViewById(rootView, id);
      if (balanceBadge == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.dateReceiver;
      TextView dateReceiver = ViewBindings.findChildViewById(rootView, id);
      if (dateReceiver == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.mainInfoLayout;
      LinearLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.receiverTextView;
      TextView receiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextView == null) {
        break missingId;
      }

      id = R.id.senderTextView;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.timeReceiver;
      TextView timeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (timeReceiver == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      Chip typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all thirteen children were found; a
      // different root type throws ClassCastException here.
      return new TransactionItemBinding((MaterialCardView) rootView, amountTextView, arrow,
          balanceBadge, balanceTextView, dateReceiver, descriptionTextView, divider, iconCard,
          mainInfoLayout, receiverTextView, senderTextView, timeReceiver, typeTextView);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
