/*
 * Binds the item_dashboard_stat layout to public final fields: a card with an icon plus title,
 * subtitle and value text views. inflate builds the tree and delegates to bind. bind looks up the
 * four children in a fixed order and constructs the binding only when all are present.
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

public final class ItemDashboardStatBinding implements ViewBinding {
  /**
   * Not public; getRoot exposes it typed as MaterialCardView rather than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView statIcon;

  @NonNull
  public final TextView statSubtitle;

  @NonNull
  public final TextView statTitle;

  @NonNull
  public final TextView statValue;

  private ItemDashboardStatBinding(@NonNull MaterialCardView rootView, @NonNull ImageView statIcon,
      @NonNull TextView statSubtitle, @NonNull TextView statTitle, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.statIcon = statIcon;
    this.statSubtitle = statSubtitle;
    this.statTitle = statTitle;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's layout params
    // without adding it to parent. The addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dashboard_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardStatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order here is icon, subtitle, title, value. If statTitle and statValue were both
      // absent, the message would name statTitle.
      id = R.id.statIcon;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // instead of taking the break path.
      ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.statSubtitle;
      TextView statSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statSubtitle == null) {
        break missingId;
      }

      id = R.id.statTitle;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView, even when all four
      // children were found.
      return new ItemDashboardStatBinding((MaterialCardView) rootView, statIcon, statSubtitle,
          statTitle, statValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
