/*
 * Inflates or wraps the dialog_sim_lock layout and keeps typed references to its twelve named
 * child views: four buttons, three text inputs with their three wrapping input layouts, a progress
 * overlay and its text. Both inflate overloads finish in bind, which looks up each child by id in
 * a fixed order and only then calls the private constructor. Every instance therefore holds
 * non-null references. If any id is absent, bind throws a NullPointerException naming that id. The
 * root view must be a RelativeLayout, or the cast in bind fails.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvotia.megadock.R;

public final class DialogSimLockBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the return type narrowed to RelativeLayout, so callers can use it
   * as that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSimLockAction;

  @NonNull
  public final TextInputEditText etMobile1;

  @NonNull
  public final TextInputEditText etMobile2;

  @NonNull
  public final TextInputEditText etMobile3;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextInputLayout tilMobile1;

  @NonNull
  public final TextInputLayout tilMobile2;

  @NonNull
  public final TextInputLayout tilMobile3;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Reachable only from bind, which calls it after every one of the twelve lookups has succeeded,
   * so no parameter arrives null.
   */
  private DialogSimLockBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSimLockAction, @NonNull TextInputEditText etMobile1,
      @NonNull TextInputEditText etMobile2, @NonNull TextInputEditText etMobile3,
      @NonNull FrameLayout progressOverlay, @NonNull TextInputLayout tilMobile1,
      @NonNull TextInputLayout tilMobile2, @NonNull TextInputLayout tilMobile3,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSimLockAction = btnSimLockAction;
    this.etMobile1 = etMobile1;
    this.etMobile2 = etMobile2;
    this.etMobile3 = etMobile3;
    this.progressOverlay = progressOverlay;
    this.tilMobile1 = tilMobile1;
    this.tilMobile2 = tilMobile2;
    this.tilMobile3 = tilMobile3;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and false mean no parent layout params are applied and the
    // view is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater uses parent only to build layout params;
    // the explicit addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sim_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and id is set before each one so that a break leaves it naming
    // the missing view. For example, if both btnSave and etMobile2 are absent, btnSave is reported
    // because it is checked first.
    missingId: {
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

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSimLockAction;
      MaterialButton btnSimLockAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSimLockAction == null) {
        break missingId;
      }

      id = R.id.etMobile1;
      TextInputEditText etMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile1 == null) {
        break missingId;
      }

      id = R.id.etMobile2;
      TextInputEditText etMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile2 == null) {
        break missingId;
      }

      id = R.id.etMobile3;
      TextInputEditText etMobile3 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile3 == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.tilMobile1;
      TextInputLayout tilMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile1 == null) {
        break missingId;
      }

      id = R.id.tilMobile2;
      TextInputLayout tilMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile2 == null) {
        break missingId;
      }

      id = R.id.tilMobile3;
      TextInputLayout tilMobile3 = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile3 == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new DialogSimLockBinding((RelativeLayout) rootView, btnCancel, btnClose, btnSave,
          btnSimLockAction, etMobile1, etMobile2, etMobile3, progressOverlay, tilMobile1,
          tilMobile2, tilMobile3, tvProgressText);
    }
    // Example: when tvProgressText is the missing view, id still holds R.id.tvProgressText, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
