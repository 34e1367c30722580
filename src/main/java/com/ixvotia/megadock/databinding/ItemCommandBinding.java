/*
 * Holds typed references to the views of the item_command layout: a card root with one icon and
 * three text views. Both inflate overloads build the tree and pass its root to bind. bind resolves
 * every child by id before it constructs the object, so a returned binding has no null fields.
 * bind can also wrap a view inflated elsewhere, provided its root is a MaterialCardView that
 * contains all four ids.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class ItemCommandBinding implements ViewBinding {
  /**
   * Private; getRoot returns exactly the card that was passed to the constructor.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCommandIcon;

  @NonNull
  public final TextView tvCommandName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimestamp;

  private ItemCommandBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCommandIcon,
      @NonNull TextView tvCommandName, @NonNull TextView tvStatus, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.ivCommandIcon = ivCommandIcon;
    this.tvCommandName = tvCommandName;
    this.tvStatus = tvStatus;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // while still taking parent's layout params. If attachToParent is true and parent is null, the
    // addView call fails.
    View root = inflater.inflate(R.layout.item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivCommandIcon;
      ImageView ivCommandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommandIcon == null) {
        break missingId;
      }

      id = R.id.tvCommandName;
      TextView tvCommandName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemCommandBinding((MaterialCardView) rootView, ivCommandIcon, tvCommandName,
          tvStatus, tvTimestamp);
    }
    // Reached only through break, so id is the first id whose lookup returned null, rendered by
    // getResourceName as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
