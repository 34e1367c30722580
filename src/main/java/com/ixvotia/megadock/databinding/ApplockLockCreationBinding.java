/*
 * Binds the applock__lock_creation layout: a ConstraintLayout root and twelve child views, among
 * them a MaterialButton, chooser rows with their cards, title and description TextViews, an image
 * and a PINInputView. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves the ids one at a time in a fixed order and reports the first absent one.
 * ApplockActivityLockCreationBinding calls this same bind on its pin__container view, so this
 * class also serves as the nested part of that screen.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ApplockLockCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView logoCard;

  /**
   * Field names drop the double underscore of the ids: R.id.pin__action_settings becomes
   * pinActionSettings, while logoCard and pinInputCard keep their ids unchanged.
   */
  @NonNull
  public final MaterialButton pinActionSettings;

  @NonNull
  public final LinearLayout pinCreateChooserItems;

  @NonNull
  public final LinearLayout pinCreateOptionFingerprint;

  @NonNull
  public final MaterialCardView pinCreateOptionFingerprintCard;

  @NonNull
  public final LinearLayout pinCreateOptionPin;

  @NonNull
  public final MaterialCardView pinCreateOptionPinCard;

  @NonNull
  public final TextView pinDescription;

  @NonNull
  public final AppCompatImageView pinFingerprintImage;

  @NonNull
  public final MaterialCardView pinInputCard;

  /**
   * Typed as PINInputView, so bind's generic lookup is cast to that class on assignment; a view
   * with this id of another type throws ClassCastException there.
   */
  @NonNull
  public final PINInputView pinInputView;

  @NonNull
  public final TextView pinTitle;

  /**
   * Private and called only from bind once all twelve lookups have returned non-null.
   */
  private ApplockLockCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView logoCard, @NonNull MaterialButton pinActionSettings,
      @NonNull LinearLayout pinCreateChooserItems, @NonNull LinearLayout pinCreateOptionFingerprint,
      @NonNull MaterialCardView pinCreateOptionFingerprintCard,
      @NonNull LinearLayout pinCreateOptionPin,
      @NonNull MaterialCardView pinCreateOptionPinCard, @NonNull TextView pinDescription,
      @NonNull AppCompatImageView pinFingerprintImage, @NonNull MaterialCardView pinInputCard,
      @NonNull PINInputView pinInputView, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.logoCard = logoCard;
    this.pinActionSettings = pinActionSettings;
    this.pinCreateChooserItems = pinCreateChooserItems;
    this.pinCreateOptionFingerprint = pinCreateOptionFingerprint;
    this.pinCreateOptionFingerprintCard = pinCreateOptionFingerprintCard;
    this.pinCreateOptionPin = pinCreateOptionPin;
    this.pinCreateOptionPinCard = pinCreateOptionPinCard;
    this.pinDescription = pinDescription;
    this.pinFingerprintImage = pinFingerprintImage;
    this.pinInputCard = pinInputCard;
    this.pinInputView = pinInputView;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplockLockCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplockLockCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand, so bind always receives the layout's
    // own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.applock__lock_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called with the pin__container view from ApplockActivityLockCreationBinding, rootView is
   * that container, so the twelve ids are searched only within it.
   */
  @NonNull
  public static ApplockLockCreationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logoCard;
      MaterialCardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.pin__action_settings;
      MaterialButton pinActionSettings = ViewBindings.findChildViewById(rootView, id);
      if (pinActionSettings == null) {
        break missingId;
      }

      id = R.id.pin__create_chooser_items;
      LinearLayout pinCreateChooserItems = ViewBindings.findChildViewById(rootView, id);
      if (pinCreateChooserItems == null) {
        break missingId;
      }

      id = R.id.pin__create_option_fingerprint;
      LinearLayout pinCreateOptionFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (pinCreateOptionFingerprint == null) {
        break missingId;
      }

      id = R.id.pin__create_option_fingerprint_card;
      MaterialCardView pinCreateOptionFingerprintCard = ViewBindings.findChildViewById(rootView, id);
      if (pinCreateOptionFingerprintCard == null) {
        break missingId;
      }

      id = R.id.pin__create_option_pin;
      LinearLayout pinCreateOptionPin = ViewBindings.findChildViewById(rootView, id);
      if (pinCreateOptionPin == null) {
        break missingId;
      }

      id = R.id.pin__create_option_pin_card;
      MaterialCardView pinCreateOptionPinCard = ViewBindings.findChildViewById(rootView, id);
      if (pinCreateOptionPinCard == null) {
        break missingId;
      }

      id = R.id.pin__description;
      TextView pinDescription = ViewBindings.findChildViewById(rootView, id);
      if (pinDescription == null) {
        break missingId;
      }

      id = R.id.pin__fingerprint_image;
      AppCompatImageView pinFingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (pinFingerprintImage == null) {
        break missingId;
      }

      // pinInputCard is checked before pin__input_view, so when both are absent the error names
      // pinInputCard.
      id = R.id.pinInputCard;
      MaterialCardView pinInputCard = ViewBindings.findChildViewById(rootView, id);
      if (pinInputCard == null) {
        break missingId;
      }

      id = R.id.pin__input_view;
      PINInputView pinInputView = ViewBindings.findChildViewById(rootView, id);
      if (pinInputView == null) {
        break missingId;
      }

      id = R.id.pin__title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException even after all lookups succeed.
      return new ApplockLockCreationBinding((ConstraintLayout) rootView, logoCard, pinActionSettings,
          pinCreateChooserItems, pinCreateOptionFingerprint, pinCreateOptionFingerprintCard,
          pinCreateOptionPin, pinCreateOptionPinCard, pinDescription, pinFingerprintImage,
          pinInputCard, pinInputView, pinTitle);
    }
    // Names the first missing id in lookup order, for example
    // "com.ixvotia.megadock:id/pin__title" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks one of these ids fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
