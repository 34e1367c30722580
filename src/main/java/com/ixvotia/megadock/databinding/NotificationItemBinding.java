/*
 * Binds the notification_item layout to typed fields. The card root contains a content container,
 * icon and logo cards with their images, a ConstraintLayout, title, message and timestamp text
 * views, and an unread indicator. inflate creates the tree and passes its root to bind. bind
 * resolves ten children by id in a set order and constructs the binding only if all are found.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A nested card below the root; like logoContainer, it is a separate MaterialCardView, not
   * rootView.
   */
  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The field name matches the resource id layout; this is a ConstraintLayout descendant, not the
   * root card.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timestampTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as a plain View, so a view of any widget class under this id satisfies bind without a
   * cast error.
   */
  @NonNull
  public final View unreadIndicator;

  private NotificationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentContainer, @NonNull MaterialCardView iconContainer,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout layout,
      @NonNull MaterialCardView logoContainer, @NonNull ImageView logoImageView,
      @NonNull TextView messageTextView, @NonNull TextView timestampTextView,
      @NonNull TextView titleTextView, @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.iconContainer = iconContainer;
    this.iconImageView = iconImageView;
    this.layout = layout;
    this.logoContainer = logoContainer;
    this.logoImageView = logoImageView;
    this.messageTextView = messageTextView;
    this.timestampTextView = timestampTextView;
    this.titleTextView = titleTextView;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the card root. addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.contentContainer;
      // If a view under one of these ids has a different class than the local variable's type, the
      // assignment throws ClassCastException instead of taking the break path.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      MaterialCardView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.timestampTextView;
      TextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      // Last lookup, and the only one whose local accepts any View subtype.
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // rootView is cast after all ten lookups, so a root that is not a card passes them all and
      // fails here.
      return new NotificationItemBinding((MaterialCardView) rootView, contentContainer, iconContainer,
          iconImageView, layout, logoContainer, logoImageView, messageTextView, timestampTextView,
          titleTextView, unreadIndicator);
    }
    // For example, with titleTextView absent, id is R.id.titleTextView at this point, and the
    // message ends with that id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
