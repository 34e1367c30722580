/*
 * Binds the policy_list_item layout: a card root holding a body section, a footer section with a
 * divider, and text views for createdAt, imeiNumber and policyType. Both inflate overloads create
 * the view tree and pass it to bind, which resolves the six children by ID in a fixed order and
 * constructs the binding only when all are present. Code that fills the item then works through
 * the public fields, which are final and never null after construction.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class PolicyListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bodySection;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout footerSection;

  @NonNull
  public final TextView imeiNumber;

  @NonNull
  public final TextView policyType;

  private PolicyListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bodySection, @NonNull TextView createdAt,
      @NonNull View footerDivider, @NonNull LinearLayout footerSection,
      @NonNull TextView imeiNumber, @NonNull TextView policyType) {
    // The constructor only stores references; it is private and bind is its only caller, so the
    // non-null guarantee on each field comes from bind's checks.
    this.rootView = rootView;
    this.bodySection = bodySection;
    this.createdAt = createdAt;
    this.footerDivider = footerDivider;
    this.footerSection = footerSection;
    this.imeiNumber = imeiNumber;
    this.policyType = policyType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the card is not attached anywhere and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs for its cast; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.policy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bodySection;
      LinearLayout bodySection = ViewBindings.findChildViewById(rootView, id);
      if (bodySection == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footerSection;
      LinearLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      id = R.id.imeiNumber;
      TextView imeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (imeiNumber == null) {
        break missingId;
      }

      id = R.id.policyType;
      TextView policyType = ViewBindings.findChildViewById(rootView, id);
      if (policyType == null) {
        break missingId;
      }

      return new PolicyListItemBinding((MaterialCardView) rootView, bodySection, createdAt,
          footerDivider, footerSection, imeiNumber, policyType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
