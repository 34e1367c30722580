/*
 * Maps the dialog_password_settings layout onto nineteen typed, non-null fields, including two
 * TextInputLayout and TextInputEditText pairs and three MaterialButtons. A caller gets an instance
 * either from inflate, which inflates the layout and passes its root to bind, or from bind on a
 * root it already holds. bind fetches the views one id at a time in a fixed sequence and
 * constructs the binding only after the last one is found. The first id that cannot be found stops
 * the search and is reported by resource name in a NullPointerException. The root itself must be a
 * MaterialCardView and is exposed only through getRoot.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvotia.megadock.R;

public final class DialogPasswordSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the nineteen public fields all come from
   * searches beneath it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnRemovePassword;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton btnToggleCurrentPassword;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final MaterialCardView currentPasswordCard;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Only bind calls this constructor, and only with views it has already null-checked. Adding a
   * field means adding a lookup to bind as well, or the constructor call there will not compile.
   */
  private DialogPasswordSettingsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnRemovePassword, @NonNull MaterialButton btnSave,
      @NonNull ImageButton btnToggleCurrentPassword, @NonNull LinearLayout buttonContainer,
      @NonNull NestedScrollView contentScroll, @NonNull MaterialCardView currentPasswordCard,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout infoLayout,
      @NonNull ProgressBar progressLoad, @NonNull FrameLayout progressOverlay,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvCurrentPassword, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnRemovePassword = btnRemovePassword;
    this.btnSave = btnSave;
    this.btnToggleCurrentPassword = btnToggleCurrentPassword;
    this.buttonContainer = buttonContainer;
    this.contentScroll = contentScroll;
    this.currentPasswordCard = currentPasswordCard;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.progressLoad = progressLoad;
    this.progressOverlay = progressOverlay;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvLastUpdated = tvLastUpdated;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the exact view passed to bind, typed as the card.
    return rootView;
  }

  @NonNull
  public static DialogPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root returns detached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, since attachToRoot is false. The
    // inflater therefore returns the layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_password_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a binding failure can leave the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogPasswordSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The return at the end of this labeled block is its only normal exit. Any break falls through
    // to the error code below, carrying the id of the failed lookup.
    missingId: {
      // Because the sequence is fixed, a layout missing several views reports only the earliest
      // missing one in this list.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The remove and save buttons are separate required views, so a layout variant that drops
      // either one fails at bind time.
      id = R.id.btnRemovePassword;
      MaterialButton btnRemovePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePassword == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnToggleCurrentPassword;
      ImageButton btnToggleCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleCurrentPassword == null) {
        break missingId;
      }

      // The id is button_container with an underscore, so an error about this field shows that
      // name rather than buttonContainer.
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.currentPasswordCard;
      MaterialCardView currentPasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordCard == null) {
        break missingId;
      }

      // The confirm field is looked up before the main password field. If both are absent,
      // etConfirmPassword is the one named in the error.
      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.progressLoad;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are checked separately from their edit texts. A layout that
      // keeps etPassword but drops tilPassword still fails, at that later lookup.
      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentPassword;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed. A root that is not a
      // MaterialCardView throws ClassCastException at this point rather than the missing-view
      // error.
      return new DialogPasswordSettingsBinding((MaterialCardView) rootView, btnCancel, btnClose,
          btnRemovePassword, btnSave, btnToggleCurrentPassword, buttonContainer, contentScroll,
          currentPasswordCard, etConfirmPassword, etPassword, headerLayout, infoLayout, progressLoad,
          progressOverlay, tilConfirmPassword, tilPassword, tvCurrentPassword, tvLastUpdated,
          tvProgressText);
    }
    // Example: if tilPassword is missing, id is R.id.tilPassword at the break, and the message
    // ends with id/tilPassword in package:id/entry form. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
