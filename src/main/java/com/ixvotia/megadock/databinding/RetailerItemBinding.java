/*
 * Holds references to every view of the retailer_item layout, a card with paired text views such
 * as nameTv and nameValueTv for name, email, phone, state, status and subscription, plus an ID
 * badge, a profile card and image, a status switch, a more icon and a top divider. Inflation goes
 * through inflate, which hands the tree to bind; bind resolves twenty children by ID in a fixed
 * order and either builds the binding or throws for the first absent ID. Once built, every public
 * field is final and non-null.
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

public final class RetailerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView emailValueTv;

  /**
   * A TextView found under R.id.id; its name is why bind keeps the found view in a local called
   * id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final MaterialCardView idBadge;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameValueTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView phoneValueTv;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView stateValueTv;

  /**
   * Typed as SwitchMaterial, a two-state switch, unlike the TextView and ImageView fields around
   * it.
   */
  @NonNull
  public final SwitchMaterial statusBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusValueTv;

  @NonNull
  public final TextView subscriptionTv;

  @NonNull
  public final TextView subscriptionValueTv;

  @NonNull
  public final View topDivider;

  /**
   * Twenty-one arguments: the root followed by the children in the same alphabetical order bind
   * looks them up; many share the TextView type, so a swap of two would still compile, and the
   * order must match exactly.
   */
  private RetailerItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView emailTv,
      @NonNull TextView emailValueTv, @NonNull TextView id, @NonNull MaterialCardView idBadge,
      @NonNull LinearLayout infoContainer, @NonNull ImageView more, @NonNull TextView nameTv,
      @NonNull TextView nameValueTv, @NonNull TextView phoneTv, @NonNull TextView phoneValueTv,
      @NonNull MaterialCardView profileCard, @NonNull ImageView profileImage,
      @NonNull TextView stateTv, @NonNull TextView stateValueTv,
      @NonNull SwitchMaterial statusBtn, @NonNull TextView statusTv,
      @NonNull TextView statusValueTv, @NonNull TextView subscriptionTv,
      @NonNull TextView subscriptionValueTv, @NonNull View topDivider) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.emailValueTv = emailValueTv;
    this.id = id;
    this.idBadge = idBadge;
    this.infoContainer = infoContainer;
    this.more = more;
    this.nameTv = nameTv;
    this.nameValueTv = nameValueTv;
    this.phoneTv = phoneTv;
    this.phoneValueTv = phoneValueTv;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.stateTv = stateTv;
    this.stateValueTv = stateValueTv;
    this.statusBtn = statusBtn;
    this.statusTv = statusTv;
    this.statusValueTv = statusValueTv;
    this.subscriptionTv = subscriptionTv;
    this.subscriptionValueTv = subscriptionValueTv;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so root is the card
    // itself, not the parent; if attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.retailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the alphabetical order of the layout IDs; a failure stops the chain, so at
    // most one missing ID is reported per call even if several are absent.
    missingId: {
      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_value_tv;
      TextView emailValueTv = ViewBindings.findChildViewById(rootView, id);
      if (emailValueTv == null) {
        break missingId;
      }

      id = R.id.id;
      // A second local named id cannot be declared here because the int id is already in scope, so
      // the TextView for R.id.id is held as id_ and later stored in the id field.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_badge;
      MaterialCardView idBadge = ViewBindings.findChildViewById(rootView, id);
      if (idBadge == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_value_tv;
      TextView nameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameValueTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.phone_value_tv;
      TextView phoneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueTv == null) {
        break missingId;
      }

      id = R.id.profile_card;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.state_value_tv;
      TextView stateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stateValueTv == null) {
        break missingId;
      }

      id = R.id.status_btn;
      // The assignment target fixes the type: a view with ID status_btn that is not a
      // SwitchMaterial fails here with a ClassCastException rather than the missing-ID error.
      SwitchMaterial statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_value_tv;
      TextView statusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (statusValueTv == null) {
        break missingId;
      }

      id = R.id.subscription_tv;
      TextView subscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTv == null) {
        break missingId;
      }

      id = R.id.subscription_value_tv;
      TextView subscriptionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionValueTv == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Only reached when all twenty lookups returned non-null; id_ becomes the public id field.
      return new RetailerItemBinding((MaterialCardView) rootView, emailTv, emailValueTv, id_,
          idBadge, infoContainer, more, nameTv, nameValueTv, phoneTv, phoneValueTv, profileCard,
          profileImage, stateTv, stateValueTv, statusBtn, statusTv, statusValueTv, subscriptionTv,
          subscriptionValueTv, topDivider);
    }
    // Example: with every view present except top_divider, nineteen lookups succeed, id ends as
    // R.id.top_divider, and the thrown message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
