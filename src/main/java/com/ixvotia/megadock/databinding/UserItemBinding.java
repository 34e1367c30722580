/*
 * Builds a view holder for the user_item layout, whose root is a MaterialCardView. inflate
 * inflates the layout and hands the root to bind, which looks up thirty required child views by id
 * and passes them all to the private constructor. The public final fields then give callers direct
 * access to each child without repeated lookups. Construction either succeeds with every field set
 * or throws, naming the first absent view, so an instance never holds a null field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each field is named after its view id, and each is non-null once bind returns, because bind
   * rejects a missing view before the constructor runs.
   */
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView actionQrButton;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final MaterialButton btnDeleteKey;

  @NonNull
  public final MaterialButton btnViewDetails;

  @NonNull
  public final ConstraintLayout contentSection;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout enableQr;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView imei;

  @NonNull
  public final LinearLayout infoGrid;

  @NonNull
  public final TextView keyId;

  @NonNull
  public final MaterialCardView keyTypeBadge;

  @NonNull
  public final TextView keyTypeDescription;

  @NonNull
  public final TextView keyTypeText;

  @NonNull
  public final TextView loanBy;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout mobileDialer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout qrBox;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialCardView statusBadge;

  @NonNull
  public final TextView syncedOn;

  /**
   * Private, so bind is the only way to get an instance; parameters come in the same order as the
   * fields and the lookups in bind.
   */
  private UserItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView actionButton,
      @NonNull LinearLayout actionLayout, @NonNull ImageView actionQrButton,
      @NonNull LinearLayout bottomActionBar, @NonNull MaterialButton btnDeleteKey,
      @NonNull MaterialButton btnViewDetails, @NonNull ConstraintLayout contentSection,
      @NonNull TextView createdOn, @NonNull ImageView customerImage,
      @NonNull LinearLayout detailsLayout, @NonNull TextView deviceInfo,
      @NonNull LinearLayout deviceInfoLayout, @NonNull ImageView editButton,
      @NonNull LinearLayout enableQr, @NonNull LinearLayout headerSection,
      @NonNull MaterialCardView imageCard, @NonNull TextView imei, @NonNull LinearLayout infoGrid,
      @NonNull TextView keyId, @NonNull MaterialCardView keyTypeBadge,
      @NonNull TextView keyTypeDescription, @NonNull TextView keyTypeText,
      @NonNull TextView loanBy, @NonNull TextView mobile, @NonNull LinearLayout mobileDialer,
      @NonNull TextView name, @NonNull LinearLayout qrBox, @NonNull TextView status,
      @NonNull MaterialCardView statusBadge, @NonNull TextView syncedOn) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionQrButton = actionQrButton;
    this.bottomActionBar = bottomActionBar;
    this.btnDeleteKey = btnDeleteKey;
    this.btnViewDetails = btnViewDetails;
    this.contentSection = contentSection;
    this.createdOn = createdOn;
    this.customerImage = customerImage;
    this.detailsLayout = detailsLayout;
    this.deviceInfo = deviceInfo;
    this.deviceInfoLayout = deviceInfoLayout;
    this.editButton = editButton;
    this.enableQr = enableQr;
    this.headerSection = headerSection;
    this.imageCard = imageCard;
    this.imei = imei;
    this.infoGrid = infoGrid;
    this.keyId = keyId;
    this.keyTypeBadge = keyTypeBadge;
    this.keyTypeDescription = keyTypeDescription;
    this.keyTypeText = keyTypeText;
    this.loanBy = loanBy;
    this.mobile = mobile;
    this.mobileDialer = mobileDialer;
    this.name = name;
    this.qrBox = qrBox;
    this.status = status;
    this.statusBadge = statusBadge;
    this.syncedOn = syncedOn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself; when inflate was called without attaching, this is the view the
    // caller must add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card root's XML layout attributes get no container params and are
    // ignored, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that bind runs on the bare root; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attached root has already been added to the parent by the step above, and
    // it stays there.
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of breaking out.
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionQrButton;
      ImageView actionQrButton = ViewBindings.findChildViewById(rootView, id);
      if (actionQrButton == null) {
        break missingId;
      }

      id = R.id.bottomActionBar;
      LinearLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.btnDeleteKey;
      MaterialButton btnDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteKey == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      MaterialButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.contentSection;
      // The same null check covers each type in turn, whether a ConstraintLayout, MaterialButton,
      // TextView or card, so a missing view of any kind ends the block.
      ConstraintLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.createdOn;
      TextView createdOn = ViewBindings.findChildViewById(rootView, id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.customerImage;
      ImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.deviceInfo;
      TextView deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.deviceInfoLayout;
      LinearLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.enableQr;
      LinearLayout enableQr = ViewBindings.findChildViewById(rootView, id);
      if (enableQr == null) {
        break missingId;
      }

      id = R.id.headerSection;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing: if imei and
      // syncedOn were both absent, imei is checked first and named.
      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.infoGrid;
      LinearLayout infoGrid = ViewBindings.findChildViewById(rootView, id);
      if (infoGrid == null) {
        break missingId;
      }

      id = R.id.keyId;
      TextView keyId = ViewBindings.findChildViewById(rootView, id);
      if (keyId == null) {
        break missingId;
      }

      id = R.id.keyTypeBadge;
      MaterialCardView keyTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeBadge == null) {
        break missingId;
      }

      id = R.id.keyTypeDescription;
      TextView keyTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeDescription == null) {
        break missingId;
      }

      id = R.id.keyTypeText;
      TextView keyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeText == null) {
        break missingId;
      }

      id = R.id.loanBy;
      TextView loanBy = ViewBindings.findChildViewById(rootView, id);
      if (loanBy == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileDialer;
      LinearLayout mobileDialer = ViewBindings.findChildViewById(rootView, id);
      if (mobileDialer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrBox;
      LinearLayout qrBox = ViewBindings.findChildViewById(rootView, id);
      if (qrBox == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      MaterialCardView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.syncedOn;
      // Last lookup; reaching the return below proves that all thirty lookups found their views.
      TextView syncedOn = ViewBindings.findChildViewById(rootView, id);
      if (syncedOn == null) {
        break missingId;
      }

      // Arguments must stay in step with the constructor's parameter order; swapping two views of
      // the same type, such as createdOn and deviceInfo (both TextView), would still compile but
      // bind the wrong views. The cast also requires the layout root to be a MaterialCardView.
      return new UserItemBinding((MaterialCardView) rootView, actionButton, actionLayout,
          actionQrButton, bottomActionBar, btnDeleteKey, btnViewDetails, contentSection, createdOn,
          customerImage, detailsLayout, deviceInfo, deviceInfoLayout, editButton, enableQr,
          headerSection, imageCard, imei, infoGrid, keyId, keyTypeBadge, keyTypeDescription,
          keyTypeText, loanBy, mobile, mobileDialer, name, qrBox, status, statusBadge, syncedOn);
    }
    // The resource name makes the message readable, e.g. "com.ixvotia.megadock:id/imei" when
    // the imei view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate overloads as well as bind
    // without any declared throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
