/*
 * Turns the user_detail layout into views and keeps five required children of its LinearLayout
 * root as public final fields, so callers reach them without further lookups. Both inflate
 * overloads end in bind, and bind can also wrap a root that is already inflated. A missing child
 * stops it with a NullPointerException naming that child's id.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvotia.megadock.R;

public final class UserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private UserDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView iconCard,
      @NonNull ImageView imgIcon, @NonNull SwitchMaterial itemSwitch, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.iconCard = iconCard;
    this.imgIcon = imgIcon;
    this.itemSwitch = itemSwitch;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no container params and are
    // dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done in the next step,
    // and there the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserDetailBinding((LinearLayout) rootView, iconCard, imgIcon, itemSwitch, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
