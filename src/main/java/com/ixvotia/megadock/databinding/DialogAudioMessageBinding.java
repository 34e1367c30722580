/*
 * Gives typed access to the views of the dialog_audio_message layout, so callers need no lookups
 * of their own. A caller either inflates the layout through inflate, which passes the new root on
 * to bind, or calls bind directly on a view already inflated from that layout. bind looks up
 * sixteen descendants by id in a fixed order and builds the binding only when all of them are
 * found, so every public field is non-null for as long as the binding lives. The root must be a
 * MaterialCardView, and it is reached only through getRoot.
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

public final class DialogAudioMessageBinding implements ViewBinding {
  /**
   * Root card of the layout, handed out through getRoot; the public fields below are descendants
   * of it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final MaterialCardView currentMessageCard;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvCurrentMessage;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; no further checks are needed here.
   */
  private DialogAudioMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout buttonContainer,
      @NonNull NestedScrollView contentScroll, @NonNull MaterialCardView currentMessageCard,
      @NonNull TextInputEditText etMessage, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull ProgressBar progressLoad,
      @NonNull FrameLayout progressOverlay, @NonNull TextInputLayout tilMessage,
      @NonNull TextView tvCharCount, @NonNull TextView tvCurrentMessage,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.buttonContainer = buttonContainer;
    this.contentScroll = contentScroll;
    this.currentMessageCard = currentMessageCard;
    this.etMessage = etMessage;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.progressLoad = progressLoad;
    this.progressOverlay = progressOverlay;
    this.tilMessage = tilMessage;
    this.tvCharCount = tvCharCount;
    this.tvCurrentMessage = tvCurrentMessage;
    this.tvLastUpdated = tvLastUpdated;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the view that bind received, now typed as MaterialCardView. After the one-argument
    // inflate it has no parent, so the caller must place it.
    return rootView;
  }

  @NonNull
  public static DialogAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent type. It also makes inflate return the layout's own root rather than parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.dialog_audio_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after attaching, so if the layout lacks a required id, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogAudioMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup either continues or breaks out of this labeled block. The return at its end
    // means the code after the block runs only through a break, with id still holding the failing
    // lookup.
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first one
      // that is absent reaches the error message.
      id = R.id.btnCancel;
      // findChildViewById is generic, so if a view with this id has some other type, the
      // assignment throws ClassCastException rather than taking the missing-view path.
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

      // The resource entry is button_container while the field is buttonContainer. An error about
      // this view therefore shows the underscored name.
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

      id = R.id.currentMessageCard;
      MaterialCardView currentMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (currentMessageCard == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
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

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentMessage;
      TextView tvCurrentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMessage == null) {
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

      // The root is cast only after all sixteen children are found. If the root is not a
      // MaterialCardView, the result is a ClassCastException, not the missing-view error.
      return new DialogAudioMessageBinding((MaterialCardView) rootView, btnCancel, btnClose, btnSave,
          buttonContainer, contentScroll, currentMessageCard, etMessage, headerLayout, infoLayout,
          progressLoad, progressOverlay, tilMessage, tvCharCount, tvCurrentMessage, tvLastUpdated,
          tvProgressText);
    }
    // Example: if btnClose is absent, id equals R.id.btnClose at the break, and getResourceName
    // returns a package:id/btnClose string. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
