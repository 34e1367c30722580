/*
 * View binding for the smart-key screen: it inflates R.layout.activity_smart_key or wraps a root
 * that is already inflated, and holds typed references to nineteen of its child views. These
 * include buttons, text inputs, cards, a switch, a tab bar and a fragment container. bind does
 * every lookup and is the only caller of the private constructor, so a binding is built only once
 * all nineteen views are found. inflate only produces a root and delegates to bind, so both entry
 * points follow the same missing-view rule.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvotia.megadock.R;

/**
 * Typed references to the views of R.layout.activity_smart_key.
 */
public final class ActivitySmartKeyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so a layout whose root is another
   * type fails with ClassCastException rather than producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addSignatureButton;

  @NonNull
  public final MaterialButton capturePhotoButton;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextInputEditText custNameEditText;

  @NonNull
  public final MaterialCardView financeCard;

  @NonNull
  public final SwitchMaterial financeSwitch;

  /**
   * Holds the view with id fragment_container; ids written in snake case, like fragment_container,
   * reach Java as camelCase field names.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextInputEditText imeiEditText;

  @NonNull
  public final TextInputLayout imeiTextInputLayout;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * R.id.pb is the same id constant the policy-list binding uses; ids are app-wide, so each
   * binding finds whichever view carries it in its own layout.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MaterialCardView photoCard;

  @NonNull
  public final ShapeableImageView photoText;

  @NonNull
  public final TextView signaturePlaceholder;

  @NonNull
  public final ImageView signaturePreview;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes the root and the nineteen views in the same order bind finds them. Because it is
   * private, a caller can obtain a binding only from bind or inflate.
   */
  private ActivitySmartKeyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addSignatureButton, @NonNull MaterialButton capturePhotoButton,
      @NonNull ImageView cross, @NonNull TextInputEditText custNameEditText,
      @NonNull MaterialCardView financeCard, @NonNull SwitchMaterial financeSwitch,
      @NonNull FrameLayout fragmentContainer, @NonNull TextInputEditText imeiEditText,
      @NonNull TextInputLayout imeiTextInputLayout, @NonNull TextInputEditText mobileEditText,
      @NonNull MaterialButton nextButton, @NonNull ProgressBar pb,
      @NonNull MaterialCardView photoCard, @NonNull ShapeableImageView photoText,
      @NonNull TextView signaturePlaceholder, @NonNull ImageView signaturePreview,
      @NonNull ImageView switchIcon, @NonNull LinearLayout switchLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addSignatureButton = addSignatureButton;
    this.capturePhotoButton = capturePhotoButton;
    this.cross = cross;
    this.custNameEditText = custNameEditText;
    this.financeCard = financeCard;
    this.financeSwitch = financeSwitch;
    this.fragmentContainer = fragmentContainer;
    this.imeiEditText = imeiEditText;
    this.imeiTextInputLayout = imeiTextInputLayout;
    this.mobileEditText = mobileEditText;
    this.nextButton = nextButton;
    this.pb = pb;
    this.photoCard = photoCard;
    this.photoText = photoText;
    this.signaturePlaceholder = signaturePlaceholder;
    this.signaturePreview = signaturePreview;
    this.switchIcon = switchIcon;
    this.switchLayout = switchLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySmartKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater; the root is added by hand below. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_smart_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartKeyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a search returns null the break
    // leaves id naming that view. If, say, both cross and tabLayout were absent, only cross would
    // be reported, since cross is checked first.
    missingId: {
      id = R.id.addSignatureButton;
      MaterialButton addSignatureButton = ViewBindings.findChildViewById(rootView, id);
      if (addSignatureButton == null) {
        break missingId;
      }

      id = R.id.capturePhotoButton;
      MaterialButton capturePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotoButton == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.custNameEditText;
      TextInputEditText custNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (custNameEditText == null) {
        break missingId;
      }

      id = R.id.financeCard;
      MaterialCardView financeCard = ViewBindings.findChildViewById(rootView, id);
      if (financeCard == null) {
        break missingId;
      }

      id = R.id.financeSwitch;
      SwitchMaterial financeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (financeSwitch == null) {
        break missingId;
      }

      // The lookup type must match the view's real class. A view found under this id that is not a
      // FrameLayout fails with ClassCastException at this assignment, not with the missing-view
      // message.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imeiEditText;
      TextInputEditText imeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditText == null) {
        break missingId;
      }

      id = R.id.imeiTextInputLayout;
      TextInputLayout imeiTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.photoCard;
      MaterialCardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.photoText;
      ShapeableImageView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.signaturePlaceholder;
      TextView signaturePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (signaturePlaceholder == null) {
        break missingId;
      }

      id = R.id.signaturePreview;
      ImageView signaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (signaturePreview == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only reached after all nineteen null checks pass, so every public field of the new binding
      // is set to a view that exists.
      return new ActivitySmartKeyBinding((FrameLayout) rootView, addSignatureButton,
          capturePhotoButton, cross, custNameEditText, financeCard, financeSwitch,
          fragmentContainer, imeiEditText, imeiTextInputLayout, mobileEditText, nextButton, pb,
          photoCard, photoText, signaturePlaceholder, signaturePreview, switchIcon, switchLayout,
          tabLayout);
    }
    // The int id is turned into its full resource name, ending in the entry such as id/cross,
    // which is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
