/*
 * Binds R.layout.activity_select_user to typed fields for its buttons, image, card and text views.
 * inflate builds the view tree and passes it to bind, which searches for six child views in order
 * and throws a NullPointerException naming the first missing id. The root ConstraintLayout is
 * bound twice, as the private root and as the public field main, because main is taken from the
 * root itself rather than from a child.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class ActivitySelectUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton distributorbtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView loginTitleTV;

  @NonNull
  public final MaterialCardView logoCard;

  /**
   * Same object as the one getRoot returns; bind fills it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton retailerbtn;

  @NonNull
  public final TextView welcomeTV;

  private ActivitySelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton distributorbtn, @NonNull ImageView imageView,
      @NonNull TextView loginTitleTV, @NonNull MaterialCardView logoCard,
      @NonNull ConstraintLayout main, @NonNull MaterialButton retailerbtn,
      @NonNull TextView welcomeTV) {
    this.rootView = rootView;
    this.distributorbtn = distributorbtn;
    this.imageView = imageView;
    this.loginTitleTV = loginTitleTV;
    this.logoCard = logoCard;
    this.main = main;
    this.retailerbtn = retailerbtn;
    this.welcomeTV = welcomeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.distributorbtn;
      MaterialButton distributorbtn = ViewBindings.findChildViewById(rootView, id);
      if (distributorbtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginTitleTV;
      TextView loginTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTV == null) {
        break missingId;
      }

      id = R.id.logoCard;
      MaterialCardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      // There is no lookup and no break here. main is the root itself, so it can never be reported
      // as missing. A root that is not a ConstraintLayout throws ClassCastException at this line,
      // before retailerbtn is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.retailerbtn;
      MaterialButton retailerbtn = ViewBindings.findChildViewById(rootView, id);
      if (retailerbtn == null) {
        break missingId;
      }

      id = R.id.welcomeTV;
      TextView welcomeTV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTV == null) {
        break missingId;
      }

      return new ActivitySelectUserBinding((ConstraintLayout) rootView, distributorbtn, imageView,
          loginTitleTV, logoCard, main, retailerbtn, welcomeTV);
    }
    // For example, if welcomeTV is absent, id still holds R.id.welcomeTV, and the message ends
    // with its resource name, id/welcomeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
