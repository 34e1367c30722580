/*
 * Binds the upcoming_emi_item layout: a MaterialCardView root with an avatar card and image,
 * customer name and id TextViews, and amount and due-date sections with their TextViews. It also
 * holds a status badge with its text and a divider. inflate creates the tree and passes its root
 * to bind, which resolves all eleven children in a fixed order. The first absent child stops the
 * lookup and is reported by name in a NullPointerException, so a returned instance always has
 * every field set.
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
import com.ixvotia.megadock.R;

public final class UpcomingEmiItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout amountSection;

  @NonNull
  public final TextView amountTextView;

  /**
   * A MaterialCardView distinct from the root; the lookup searches below the root, so this never
   * resolves to the root card itself.
   */
  @NonNull
  public final MaterialCardView avatarContainer;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView customerIdTextView;

  @NonNull
  public final TextView customerNameTextView;

  /**
   * Plain View type, so any view kind under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dueDateSection;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final MaterialCardView statusBadge;

  @NonNull
  public final TextView statusTextView;

  private UpcomingEmiItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout amountSection, @NonNull TextView amountTextView,
      @NonNull MaterialCardView avatarContainer, @NonNull ImageView avatarImageView,
      @NonNull TextView customerIdTextView, @NonNull TextView customerNameTextView,
      @NonNull View divider, @NonNull LinearLayout dueDateSection, @NonNull TextView dueDateTextView,
      @NonNull MaterialCardView statusBadge, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.amountSection = amountSection;
    this.amountTextView = amountTextView;
    this.avatarContainer = avatarContainer;
    this.avatarImageView = avatarImageView;
    this.customerIdTextView = customerIdTextView;
    this.customerNameTextView = customerNameTextView;
    this.divider = divider;
    this.dueDateSection = dueDateSection;
    this.dueDateTextView = dueDateTextView;
    this.statusBadge = statusBadge;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEmiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEmiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_emi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEmiItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow the field order; with avatarImageView and statusTextView both absent, the
    // break comes at avatarImageView, fourth in line, and statusTextView is never searched for.
    missingId: {
      id = R.id.amountSection;
      LinearLayout amountSection = ViewBindings.findChildViewById(rootView, id);
      if (amountSection == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      MaterialCardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.customerIdTextView;
      TextView customerIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerIdTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      // Shares the id name divider with TransactionItemBinding; each bind searches only the tree
      // it was given, so the two never mix.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dueDateSection;
      LinearLayout dueDateSection = ViewBindings.findChildViewById(rootView, id);
      if (dueDateSection == null) {
        break missingId;
      }

      id = R.id.dueDateTextView;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      MaterialCardView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView comes last; a different root type throws
      // ClassCastException even after all eleven lookups succeed.
      return new UpcomingEmiItemBinding((MaterialCardView) rootView, amountSection, amountTextView,
          avatarContainer, avatarImageView, customerIdTextView, customerNameTextView, divider,
          dueDateSection, dueDateTextView, statusBadge, statusTextView);
    }
    // getResourceName yields the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
