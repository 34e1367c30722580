/*
 * Gives typed access to the views of the R.layout.applock__unlock layout, so callers do not have
 * to look each one up by ID. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the thirteen required child views in a fixed order and creates the binding only
 * when every one of them is present. If one is missing, it throws a NullPointerException that
 * names the first missing ID. The root is a private field exposed through getRoot, and each child
 * is a public final field set once by the private constructor.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;
import com.ixvotia.megadock.applock.PINInputView;

/**
 * Only bind creates instances, so every field refers to a view that was actually found under the
 * root; the class only holds these references and adds no behaviour of its own.
 */
public final class ApplockUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout altAuthLayout;

  @NonNull
  public final MaterialCardView brandingCard;

  @NonNull
  public final MaterialCardView inputContainerCard;

  @NonNull
  public final MaterialButton pinActionSettings;

  @NonNull
  public final TextView pinDescription;

  @NonNull
  public final TextView pinErrorMessage;

  @NonNull
  public final AppCompatImageView pinFingerprintImage;

  @NonNull
  public final MaterialButton pinForgotPin;

  /**
   * The field has the app's own PINInputView type, and findChildViewById is generic, so a view
   * with this ID of any other class fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  public final PINInputView pinInputView;

  @NonNull
  public final ProgressBar pinProgressBar;

  @NonNull
  public final TextView pinSubtitle;

  @NonNull
  public final MaterialButton pinUseFingerprintBtn;

  @NonNull
  public final MaterialButton pinUsePinBtn;

  /**
   * Private so that instances come only through bind, after every lookup has passed; the
   * constructor stores its arguments as given and does no checks of its own.
   */
  private ApplockUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout altAuthLayout, @NonNull MaterialCardView brandingCard,
      @NonNull MaterialCardView inputContainerCard, @NonNull MaterialButton pinActionSettings,
      @NonNull TextView pinDescription, @NonNull TextView pinErrorMessage,
      @NonNull AppCompatImageView pinFingerprintImage, @NonNull MaterialButton pinForgotPin,
      @NonNull PINInputView pinInputView, @NonNull ProgressBar pinProgressBar,
      @NonNull TextView pinSubtitle, @NonNull MaterialButton pinUseFingerprintBtn,
      @NonNull MaterialButton pinUsePinBtn) {
    this.rootView = rootView;
    this.altAuthLayout = altAuthLayout;
    this.brandingCard = brandingCard;
    this.inputContainerCard = inputContainerCard;
    this.pinActionSettings = pinActionSettings;
    this.pinDescription = pinDescription;
    this.pinErrorMessage = pinErrorMessage;
    this.pinFingerprintImage = pinFingerprintImage;
    this.pinForgotPin = pinForgotPin;
    this.pinInputView = pinInputView;
    this.pinProgressBar = pinProgressBar;
    this.pinSubtitle = pinSubtitle;
    this.pinUseFingerprintBtn = pinUseFingerprintBtn;
    this.pinUsePinBtn = pinUsePinBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, which is the view a caller places on
    // screen.
    return rootView;
  }

  @NonNull
  public static ApplockUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller has to add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root. The parent is still passed so
    // the root's layout_ attributes are turned into layout params suited to that parent.
    View root = inflater.inflate(R.layout.applock__unlock, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplockUnlockBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in "id".
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported; reordering these blocks changes which ID the message names.
    missingId: {
      id = R.id.altAuthLayout;
      // Yields null when no view under rootView has this ID, which sends control to the exception
      // below.
      LinearLayout altAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (altAuthLayout == null) {
        break missingId;
      }

      id = R.id.brandingCard;
      MaterialCardView brandingCard = ViewBindings.findChildViewById(rootView, id);
      if (brandingCard == null) {
        break missingId;
      }

      id = R.id.inputContainerCard;
      MaterialCardView inputContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerCard == null) {
        break missingId;
      }

      id = R.id.pin__action_settings;
      MaterialButton pinActionSettings = ViewBindings.findChildViewById(rootView, id);
      if (pinActionSettings == null) {
        break missingId;
      }

      id = R.id.pin__description;
      TextView pinDescription = ViewBindings.findChildViewById(rootView, id);
      if (pinDescription == null) {
        break missingId;
      }

      id = R.id.pin__error_message;
      TextView pinErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorMessage == null) {
        break missingId;
      }

      id = R.id.pin__fingerprint_image;
      AppCompatImageView pinFingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (pinFingerprintImage == null) {
        break missingId;
      }

      id = R.id.pin__forgot_pin;
      MaterialButton pinForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (pinForgotPin == null) {
        break missingId;
      }

      id = R.id.pin__input_view;
      PINInputView pinInputView = ViewBindings.findChildViewById(rootView, id);
      if (pinInputView == null) {
        break missingId;
      }

      id = R.id.pin__progress_bar;
      ProgressBar pinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pinProgressBar == null) {
        break missingId;
      }

      id = R.id.pin__subtitle;
      TextView pinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pinSubtitle == null) {
        break missingId;
      }

      id = R.id.pin__use_fingerprint_btn;
      MaterialButton pinUseFingerprintBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinUseFingerprintBtn == null) {
        break missingId;
      }

      id = R.id.pin__use_pin_btn;
      MaterialButton pinUsePinBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinUsePinBtn == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new ApplockUnlockBinding((ConstraintLayout) rootView, altAuthLayout, brandingCard,
          inputContainerCard, pinActionSettings, pinDescription, pinErrorMessage,
          pinFingerprintImage, pinForgotPin, pinInputView, pinProgressBar, pinSubtitle,
          pinUseFingerprintBtn, pinUsePinBtn);
    }
    // Turns the numeric ID into its full resource name, e.g.
    // "com.ixvotia.megadock:id/pin__subtitle", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
