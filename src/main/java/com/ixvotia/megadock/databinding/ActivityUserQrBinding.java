/*
 * Holds typed references to the root ConstraintLayout and the 27 child views of the
 * activity_user_qr layout, so callers reach them through fields instead of repeated id lookups.
 * Either inflate overload builds the view tree and hands it to bind, which resolves each id in a
 * fixed order and fails on the first one it cannot find. bind can also be called directly on a
 * tree inflated elsewhere. The private constructor is reached only through bind, so a returned
 * binding never carries a null field, and it keeps no state besides these final references.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

/**
 * Implementing ViewBinding makes getRoot the one view a caller places in the hierarchy; every
 * child field points into that same tree and is fixed once bind succeeds.
 */
public final class ActivityUserQrBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStep1;

  @NonNull
  public final MaterialButton btnStep2;

  @NonNull
  public final MaterialCardView closeButtonCard;

  @NonNull
  public final View cornerBottomRight;

  @NonNull
  public final View cornerBottomRightVertical;

  @NonNull
  public final View cornerTopLeft;

  @NonNull
  public final View cornerTopLeftVertical;

  @NonNull
  public final ImageView cross;

  /**
   * Named after the view id "id"; inside bind the local for this view is id_ because the int id
   * already holds the current resource id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final MaterialCardView qrCard;

  @NonNull
  public final MaterialCardView qrContainer;

  @NonNull
  public final MaterialCardView step1Card;

  @NonNull
  public final TextView step1Description;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final MaterialCardView step2Card;

  @NonNull
  public final TextView step2Description;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final MaterialCardView tabQrCode;

  @NonNull
  public final MaterialCardView tabToggleCard;

  @NonNull
  public final LinearLayout tabWirelessEnroll;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCardView topBar;

  @NonNull
  public final TextView tvInstructions;

  private ActivityUserQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStep1, @NonNull MaterialButton btnStep2,
      @NonNull MaterialCardView closeButtonCard, @NonNull View cornerBottomRight,
      @NonNull View cornerBottomRightVertical, @NonNull View cornerTopLeft,
      @NonNull View cornerTopLeftVertical, @NonNull ImageView cross, @NonNull TextView id,
      @NonNull LinearLayout idContainer, @NonNull ProgressBar pb, @NonNull ImageView qr,
      @NonNull MaterialCardView qrCard, @NonNull MaterialCardView qrContainer,
      @NonNull MaterialCardView step1Card, @NonNull TextView step1Description,
      @NonNull TextView step1Title, @NonNull MaterialCardView step2Card,
      @NonNull TextView step2Description, @NonNull TextView step2Title,
      @NonNull LinearLayout stepsLayout, @NonNull MaterialCardView tabQrCode,
      @NonNull MaterialCardView tabToggleCard, @NonNull LinearLayout tabWirelessEnroll,
      @NonNull TextView text, @NonNull MaterialCardView topBar, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnStep1 = btnStep1;
    this.btnStep2 = btnStep2;
    this.closeButtonCard = closeButtonCard;
    this.cornerBottomRight = cornerBottomRight;
    this.cornerBottomRightVertical = cornerBottomRightVertical;
    this.cornerTopLeft = cornerTopLeft;
    this.cornerTopLeftVertical = cornerTopLeftVertical;
    this.cross = cross;
    this.id = id;
    this.idContainer = idContainer;
    this.pb = pb;
    this.qr = qr;
    this.qrCard = qrCard;
    this.qrContainer = qrContainer;
    this.step1Card = step1Card;
    this.step1Description = step1Description;
    this.step1Title = step1Title;
    this.step2Card = step2Card;
    this.step2Description = step2Description;
    this.step2Title = step2Title;
    this.stepsLayout = stepsLayout;
    this.tabQrCode = tabQrCode;
    this.tabToggleCard = tabToggleCard;
    this.tabWirelessEnroll = tabWirelessEnroll;
    this.text = text;
    this.topBar = topBar;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater cannot build layout params
   * for the root, so the root element's own layout_ attributes are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ActivityUserQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment is
    // always false here and is done by addView below when asked, so the returned root is the
    // inflated view itself and not the parent. A true attachToParent with a null parent reaches
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing id surfaces from
    // inflate as a NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 27 ids. The lookup order below decides which id is
   * reported when several are absent: if both qr and pb are missing, the message names pb because
   * pb is checked first.
   */
  @NonNull
  public static ActivityUserQrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed check leaves it by break, so reaching the code after the block
    // always means a lookup failed; the only normal exit is the return at its end.
    missingId: {
      id = R.id.btnStep1;
      MaterialButton btnStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStep1 == null) {
        break missingId;
      }

      id = R.id.btnStep2;
      MaterialButton btnStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStep2 == null) {
        break missingId;
      }

      id = R.id.closeButtonCard;
      MaterialCardView closeButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonCard == null) {
        break missingId;
      }

      id = R.id.cornerBottomRight;
      View cornerBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomRight == null) {
        break missingId;
      }

      id = R.id.cornerBottomRightVertical;
      View cornerBottomRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomRightVertical == null) {
        break missingId;
      }

      id = R.id.cornerTopLeft;
      View cornerTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (cornerTopLeft == null) {
        break missingId;
      }

      id = R.id.cornerTopLeftVertical;
      View cornerTopLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (cornerTopLeftVertical == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      // R.id.id is the view's resource id; the found view goes into id_ because the name id is
      // taken by the int local.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.idContainer;
      LinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.qrCard;
      MaterialCardView qrCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCard == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      MaterialCardView qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.step1Card;
      MaterialCardView step1Card = ViewBindings.findChildViewById(rootView, id);
      if (step1Card == null) {
        break missingId;
      }

      id = R.id.step1Description;
      TextView step1Description = ViewBindings.findChildViewById(rootView, id);
      if (step1Description == null) {
        break missingId;
      }

      id = R.id.step1Title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step2Card;
      MaterialCardView step2Card = ViewBindings.findChildViewById(rootView, id);
      if (step2Card == null) {
        break missingId;
      }

      id = R.id.step2Description;
      TextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      id = R.id.step2Title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.tabQrCode;
      MaterialCardView tabQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tabQrCode == null) {
        break missingId;
      }

      id = R.id.tabToggleCard;
      MaterialCardView tabToggleCard = ViewBindings.findChildViewById(rootView, id);
      if (tabToggleCard == null) {
        break missingId;
      }

      id = R.id.tabWirelessEnroll;
      LinearLayout tabWirelessEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tabWirelessEnroll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topBar;
      MaterialCardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all children were found.
      return new ActivityUserQrBinding((ConstraintLayout) rootView, btnStep1, btnStep2,
          closeButtonCard, cornerBottomRight, cornerBottomRightVertical, cornerTopLeft,
          cornerTopLeftVertical, cross, id_, idContainer, pb, qr, qrCard, qrContainer, step1Card,
          step1Description, step1Title, step2Card, step2Description, step2Title, stepsLayout,
          tabQrCode, tabToggleCard, tabWirelessEnroll, text, topBar, tvInstructions);
    }
    // id still holds the resource id of the failed lookup. getResourceName gives the
    // package:type/entry form, for example "com.ixvotia.megadock:id/qr" when the qr view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a mismatch between this class and the layout fails at
    // bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
