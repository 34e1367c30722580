/*
 * Holds typed references to the views of R.layout.activity_retailer_view so callers can use them
 * without repeated lookups. A caller gets an instance from one of the two inflate methods, which
 * inflate that layout and pass its root to bind, or calls bind directly on a view tree already
 * inflated from it. bind searches for 27 child views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. As a result, a binding that is
 * returned has every field set to a view from the same tree. The root must be a CoordinatorLayout.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvotia.megadock.R;

/**
 * Instances come only from bind through the private constructor, so each field is set once and
 * never reassigned.
 */
public final class ActivityRetailerViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot with its
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final MaterialButton creditBtn;

  @NonNull
  public final MaterialButton debitBtn;

  @NonNull
  public final View divider1;

  @NonNull
  public final FloatingActionButton editBtn;

  @NonNull
  public final TextView emailValueTv;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final TextView id;

  @NonNull
  public final MaterialCardView idBadge;

  @NonNull
  public final LinearLayout infoGrid;

  @NonNull
  public final TextView nameValueTv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView phoneValueTv;

  @NonNull
  public final MaterialCardView profileBadge;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView stateValueTv;

  @NonNull
  public final SwitchMaterial statusBtn;

  @NonNull
  public final LinearLayout statusSection;

  @NonNull
  public final TextView statusValueTv;

  @NonNull
  public final TextView subscriptionValueTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView userDetailBlock;

  @NonNull
  public final MaterialCardView userDetailCard;

  @NonNull
  public final ConstraintLayout userDetailLayout;

  @NonNull
  public final TextView userDetailTv;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is a non-null view
   * taken from the tree under rootView.
   */
  private ActivityRetailerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionButtons, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton changePassword, @NonNull MaterialButton creditBtn,
      @NonNull MaterialButton debitBtn, @NonNull View divider1,
      @NonNull FloatingActionButton editBtn, @NonNull TextView emailValueTv,
      @NonNull LinearLayout headerSection, @NonNull TextView id,
      @NonNull MaterialCardView idBadge, @NonNull LinearLayout infoGrid,
      @NonNull TextView nameValueTv, @NonNull ProgressBar pb, @NonNull TextView phoneValueTv,
      @NonNull MaterialCardView profileBadge, @NonNull FrameLayout progressOverlay,
      @NonNull TextView stateValueTv, @NonNull SwitchMaterial statusBtn,
      @NonNull LinearLayout statusSection, @NonNull TextView statusValueTv,
      @NonNull TextView subscriptionValueTv, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView userDetailBlock, @NonNull MaterialCardView userDetailCard,
      @NonNull ConstraintLayout userDetailLayout, @NonNull TextView userDetailTv) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.appBarLayout = appBarLayout;
    this.changePassword = changePassword;
    this.creditBtn = creditBtn;
    this.debitBtn = debitBtn;
    this.divider1 = divider1;
    this.editBtn = editBtn;
    this.emailValueTv = emailValueTv;
    this.headerSection = headerSection;
    this.id = id;
    this.idBadge = idBadge;
    this.infoGrid = infoGrid;
    this.nameValueTv = nameValueTv;
    this.pb = pb;
    this.phoneValueTv = phoneValueTv;
    this.profileBadge = profileBadge;
    this.progressOverlay = progressOverlay;
    this.stateValueTv = stateValueTv;
    this.statusBtn = statusBtn;
    this.statusSection = statusSection;
    this.statusValueTv = statusValueTv;
    this.subscriptionValueTv = subscriptionValueTv;
    this.toolbar = toolbar;
    this.userDetailBlock = userDetailBlock;
    this.userDetailCard = userDetailCard;
    this.userDetailLayout = userDetailLayout;
    this.userDetailTv = userDetailTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return parent instead of the
    // layout root, which bind could not use. Here parent only supplies the root's layout params,
    // and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_retailer_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. rootView must be a CoordinatorLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRetailerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the resource id in id before searching, so a break leaves id on exactly the
    // view that failed. Code after the block runs only on a break, because a full pass returns
    // from inside it.
    missingId: {
      id = R.id.action_buttons;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. That null is the only thing that ends the block early.
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_password;
      MaterialButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.credit_btn;
      MaterialButton creditBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditBtn == null) {
        break missingId;
      }

      id = R.id.debit_btn;
      MaterialButton debitBtn = ViewBindings.findChildViewById(rootView, id);
      if (debitBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      FloatingActionButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.email_value_tv;
      TextView emailValueTv = ViewBindings.findChildViewById(rootView, id);
      if (emailValueTv == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      // R.id.id shares its name with the local int id, so the TextView found is held as id_ and
      // later passed into the id field.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_badge;
      MaterialCardView idBadge = ViewBindings.findChildViewById(rootView, id);
      if (idBadge == null) {
        break missingId;
      }

      id = R.id.info_grid;
      LinearLayout infoGrid = ViewBindings.findChildViewById(rootView, id);
      if (infoGrid == null) {
        break missingId;
      }

      id = R.id.name_value_tv;
      TextView nameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameValueTv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.phone_value_tv;
      TextView phoneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueTv == null) {
        break missingId;
      }

      id = R.id.profile_badge;
      MaterialCardView profileBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileBadge == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.state_value_tv;
      TextView stateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stateValueTv == null) {
        break missingId;
      }

      id = R.id.status_btn;
      SwitchMaterial statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.status_section;
      LinearLayout statusSection = ViewBindings.findChildViewById(rootView, id);
      if (statusSection == null) {
        break missingId;
      }

      id = R.id.status_value_tv;
      TextView statusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (statusValueTv == null) {
        break missingId;
      }

      id = R.id.subscription_value_tv;
      TextView subscriptionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionValueTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_detail_block;
      MaterialCardView userDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (userDetailBlock == null) {
        break missingId;
      }

      id = R.id.userDetailCard;
      MaterialCardView userDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (userDetailCard == null) {
        break missingId;
      }

      id = R.id.userDetailLayout;
      ConstraintLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      id = R.id.user_detail_tv;
      TextView userDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailTv == null) {
        break missingId;
      }

      // The root's type is not checked until here, so a root of the wrong type passes all 27
      // lookups and then fails with ClassCastException on this cast.
      return new ActivityRetailerViewBinding((CoordinatorLayout) rootView, actionButtons,
          appBarLayout, changePassword, creditBtn, debitBtn, divider1, editBtn, emailValueTv,
          headerSection, id_, idBadge, infoGrid, nameValueTv, pb, phoneValueTv, profileBadge,
          progressOverlay, stateValueTv, statusBtn, statusSection, statusValueTv, subscriptionValueTv,
          toolbar, userDetailBlock, userDetailCard, userDetailLayout, userDetailTv);
    }
    // getResourceName turns the int into package:type/entry form. For example, a missing toolbar
    // is reported with a name ending in id/toolbar, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout lacking any of the 27 ids is caught at once
    // instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
