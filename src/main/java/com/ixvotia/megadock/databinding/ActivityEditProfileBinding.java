/*
 * Binds the activity_edit_profile layout to typed references for its twenty-seven named child
 * views and its CoordinatorLayout root. The layout holds separate loading, error and form
 * containers, two checkboxes and a SignaturePad. All of them are bound at once, and the binding
 * does not decide which container is visible. Both inflate overloads end in bind, which finds each
 * child by id, in a fixed order, before the private constructor runs. As a result, every public
 * field is non-null once an instance exists.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotia.megadock.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root given to bind. It is exposed only through getRoot, which returns it as a
   * CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView agreementCard;

  /**
   * Found by the agreement_checkbox id. It is a separate field from checkbox, and bind requires
   * both ids to be present.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by the plain checkbox id. It is not the same view as agreementCheckbox unless the layout
   * gives one view both ids, which a view cannot have.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialButton clearSign;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final MaterialButton cross;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final LinearLayout loadingState;

  /**
   * The id pb is a single R.id constant shared with other layouts. findChildViewById searches only
   * below the root given to bind, so the match always comes from this layout's own tree.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextInputEditText retailerAddressEt;

  @NonNull
  public final TextInputEditText retailerEmailEt;

  @NonNull
  public final TextInputEditText retailerGstEt;

  @NonNull
  public final TextInputEditText retailerNameEt;

  @NonNull
  public final TextInputEditText retailerOwnernameEt;

  @NonNull
  public final TextInputEditText retailerPhoneEt;

  @NonNull
  public final TextInputEditText retailerStateEt;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Drawing surface from the gcacace signaturepad library. It is found like any other child, so
   * the layout must declare it under the sign_view id, or bind fails.
   */
  @NonNull
  public final SignaturePad signView;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton viewAgreementButton;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-seven lookups
   * have succeeded. Argument order must match the field list in bind's final call.
   */
  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView agreementCard, @NonNull CheckBox agreementCheckbox,
      @NonNull TextView agreementText, @NonNull AppBarLayout appBarLayout,
      @NonNull CheckBox checkbox, @NonNull MaterialButton clearSign,
      @NonNull NestedScrollView contentLayout, @NonNull MaterialButton cross,
      @NonNull TextView errorMessage, @NonNull LinearLayout errorState,
      @NonNull LinearLayout formLayout, @NonNull FrameLayout loadingOverlay,
      @NonNull LinearLayout loadingState, @NonNull ProgressBar pb,
      @NonNull TextInputEditText retailerAddressEt, @NonNull TextInputEditText retailerEmailEt,
      @NonNull TextInputEditText retailerGstEt, @NonNull TextInputEditText retailerNameEt,
      @NonNull TextInputEditText retailerOwnernameEt, @NonNull TextInputEditText retailerPhoneEt,
      @NonNull TextInputEditText retailerStateEt, @NonNull MaterialButton retryButton,
      @NonNull MaterialButton saveButton, @NonNull SignaturePad signView, @NonNull TextView text,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton viewAgreementButton) {
    this.rootView = rootView;
    this.agreementCard = agreementCard;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.appBarLayout = appBarLayout;
    this.checkbox = checkbox;
    this.clearSign = clearSign;
    this.contentLayout = contentLayout;
    this.cross = cross;
    this.errorMessage = errorMessage;
    this.errorState = errorState;
    this.formLayout = formLayout;
    this.loadingOverlay = loadingOverlay;
    this.loadingState = loadingState;
    this.pb = pb;
    this.retailerAddressEt = retailerAddressEt;
    this.retailerEmailEt = retailerEmailEt;
    this.retailerGstEt = retailerGstEt;
    this.retailerNameEt = retailerNameEt;
    this.retailerOwnernameEt = retailerOwnernameEt;
    this.retailerPhoneEt = retailerPhoneEt;
    this.retailerStateEt = retailerStateEt;
    this.retryButton = retryButton;
    this.saveButton = saveButton;
    this.signView = signView;
    this.text = text;
    this.toolbar = toolbar;
    this.viewAgreementButton = viewAgreementButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller receives a detached root and must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root, not the
    // parent. Attachment, if requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks to the error path after the block, with id left at the failed
    // id. Lookups stop at the first failure, so when several ids are missing, only the earliest in
    // this order is named.
    missingId: {
      id = R.id.agreement_card;
      MaterialCardView agreementCard = ViewBindings.findChildViewById(rootView, id);
      if (agreementCard == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clearSign;
      MaterialButton clearSign = ViewBindings.findChildViewById(rootView, id);
      if (clearSign == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cross;
      MaterialButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_state;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_state;
      LinearLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      // Lookup for the shared pb id. Like the others, it only looks at descendants of rootView,
      // not at rootView itself.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.retailer_address_et;
      TextInputEditText retailerAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerAddressEt == null) {
        break missingId;
      }

      id = R.id.retailer_email_et;
      TextInputEditText retailerEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerEmailEt == null) {
        break missingId;
      }

      id = R.id.retailer_gst_et;
      TextInputEditText retailerGstEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerGstEt == null) {
        break missingId;
      }

      id = R.id.retailer_name_et;
      TextInputEditText retailerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameEt == null) {
        break missingId;
      }

      id = R.id.retailer_ownername_et;
      TextInputEditText retailerOwnernameEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerOwnernameEt == null) {
        break missingId;
      }

      id = R.id.retailer_phone_et;
      TextInputEditText retailerPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerPhoneEt == null) {
        break missingId;
      }

      id = R.id.retailer_state_et;
      TextInputEditText retailerStateEt = ViewBindings.findChildViewById(rootView, id);
      if (retailerStateEt == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // SignaturePad is found by its declared type through the generic findChildViewById. A view
      // of another class under this id would fail at this assignment with ClassCastException, not
      // with the missing-view error.
      id = R.id.sign_view;
      SignaturePad signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_agreement_button;
      MaterialButton viewAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreementButton == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout is the last step. A layout whose root is some other
      // view type passes every lookup and then fails here.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, agreementCard,
          agreementCheckbox, agreementText, appBarLayout, checkbox, clearSign, contentLayout, cross,
          errorMessage, errorState, formLayout, loadingOverlay, loadingState, pb,
          retailerAddressEt, retailerEmailEt, retailerGstEt, retailerNameEt, retailerOwnernameEt,
          retailerPhoneEt, retailerStateEt, retryButton, saveButton, signView, text, toolbar,
          viewAgreementButton);
    }
    // Reached only through break. For example, if every view up to loading_state is found but pb
    // is absent, id equals R.id.pb and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
