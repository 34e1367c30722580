/*
 * Gives typed, final references to the views of the activity_controller layout, so callers skip
 * repeated id lookups. Either inflate method inflates that layout and hands the result to bind.
 * bind looks up thirty-three child views by id in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so a returned binding has every field set. The root must be
 * a LinearLayout and is reached through getRoot.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixvotia.megadock.R;

/**
 * Instances never change after construction: every field is final, and only bind creates them,
 * through the private constructor.
 */
public final class ActivityControllerBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is typed as LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose id matches its name (tvStep3Badge comes from
   * R.id.tvStep3Badge), found by bind; none can be null in a constructed binding.
   */
  @NonNull
  public final MaterialButton btnBackToStep1;

  @NonNull
  public final MaterialButton btnBackToStep2;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCancelConnect;

  @NonNull
  public final MaterialButton btnCancelEnroll;

  @NonNull
  public final MaterialButton btnCancelPair;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnEnroll;

  @NonNull
  public final MaterialButton btnEnrollAnother;

  @NonNull
  public final MaterialButton btnPair;

  /**
   * Card views, cross included, are all looked up as MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardStep1;

  @NonNull
  public final MaterialCardView cardStep2;

  @NonNull
  public final MaterialCardView cardStep3;

  @NonNull
  public final MaterialCardView cardSuccess;

  @NonNull
  public final MaterialCardView cross;

  /**
   * Text inputs are only located here; reading and writing their contents is left to the code
   * holding the binding.
   */
  @NonNull
  public final TextInputEditText etConnectPort;

  @NonNull
  public final TextInputEditText etHost;

  @NonNull
  public final TextInputEditText etPairingCode;

  @NonNull
  public final TextInputEditText etPairingPort;

  /**
   * These layouts are found by bind, but this class never changes their visibility or children;
   * that is up to the holder of the binding.
   */
  @NonNull
  public final LinearLayout layoutConnectError;

  @NonNull
  public final LinearLayout layoutConnectLoading;

  @NonNull
  public final LinearLayout layoutConnectSuccess;

  @NonNull
  public final LinearLayout layoutEnrollError;

  @NonNull
  public final LinearLayout layoutEnrollLoading;

  @NonNull
  public final LinearLayout layoutPairError;

  @NonNull
  public final LinearLayout layoutPairLoading;

  @NonNull
  public final LinearLayout layoutPairSuccess;

  /**
   * Text views whose text this class never sets; the holder of the binding does that through these
   * references.
   */
  @NonNull
  public final MaterialTextView tvConnectError;

  @NonNull
  public final MaterialTextView tvEnrollError;

  @NonNull
  public final MaterialTextView tvPairError;

  @NonNull
  public final MaterialTextView tvStep1Badge;

  @NonNull
  public final MaterialTextView tvStep2Badge;

  @NonNull
  public final MaterialTextView tvStep3Badge;

  /**
   * Only bind calls this, after checking that every argument is non-null. The parameter order must
   * match the argument order in bind: many neighbouring parameters share a type, so a swap would
   * still compile and wire the wrong view to a field.
   */
  private ActivityControllerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackToStep1, @NonNull MaterialButton btnBackToStep2,
      @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnCancelConnect,
      @NonNull MaterialButton btnCancelEnroll, @NonNull MaterialButton btnCancelPair,
      @NonNull MaterialButton btnConnect, @NonNull MaterialButton btnEnroll,
      @NonNull MaterialButton btnEnrollAnother, @NonNull MaterialButton btnPair,
      @NonNull MaterialCardView cardStep1, @NonNull MaterialCardView cardStep2,
      @NonNull MaterialCardView cardStep3, @NonNull MaterialCardView cardSuccess,
      @NonNull MaterialCardView cross, @NonNull TextInputEditText etConnectPort,
      @NonNull TextInputEditText etHost, @NonNull TextInputEditText etPairingCode,
      @NonNull TextInputEditText etPairingPort, @NonNull LinearLayout layoutConnectError,
      @NonNull LinearLayout layoutConnectLoading, @NonNull LinearLayout layoutConnectSuccess,
      @NonNull LinearLayout layoutEnrollError, @NonNull LinearLayout layoutEnrollLoading,
      @NonNull LinearLayout layoutPairError, @NonNull LinearLayout layoutPairLoading,
      @NonNull LinearLayout layoutPairSuccess, @NonNull MaterialTextView tvConnectError,
      @NonNull MaterialTextView tvEnrollError, @NonNull MaterialTextView tvPairError,
      @NonNull MaterialTextView tvStep1Badge, @NonNull MaterialTextView tvStep2Badge,
      @NonNull MaterialTextView tvStep3Badge) {
    this.rootView = rootView;
    this.btnBackToStep1 = btnBackToStep1;
    this.btnBackToStep2 = btnBackToStep2;
    this.btnCamera = btnCamera;
    this.btnCancelConnect = btnCancelConnect;
    this.btnCancelEnroll = btnCancelEnroll;
    this.btnCancelPair = btnCancelPair;
    this.btnConnect = btnConnect;
    this.btnEnroll = btnEnroll;
    this.btnEnrollAnother = btnEnrollAnother;
    this.btnPair = btnPair;
    this.cardStep1 = cardStep1;
    this.cardStep2 = cardStep2;
    this.cardStep3 = cardStep3;
    this.cardSuccess = cardSuccess;
    this.cross = cross;
    this.etConnectPort = etConnectPort;
    this.etHost = etHost;
    this.etPairingCode = etPairingCode;
    this.etPairingPort = etPairingPort;
    this.layoutConnectError = layoutConnectError;
    this.layoutConnectLoading = layoutConnectLoading;
    this.layoutConnectSuccess = layoutConnectSuccess;
    this.layoutEnrollError = layoutEnrollError;
    this.layoutEnrollLoading = layoutEnrollLoading;
    this.layoutPairError = layoutPairError;
    this.layoutPairLoading = layoutPairLoading;
    this.layoutPairSuccess = layoutPairSuccess;
    this.tvConnectError = tvConnectError;
    this.tvEnrollError = tvEnrollError;
    this.tvPairError = tvPairError;
    this.tvStep1Badge = tvStep1Badge;
    this.tvStep2Badge = tvStep2Badge;
    this.tvStep3Badge = tvStep3Badge;
  }

  /**
   * Returns the same object bind received as rootView, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot always false, so it only supplies layout parameters
    // for the root. Attaching is done separately below, so that the inflated root, rather than the
    // parent, is what goes to bind.
    View root = inflater.inflate(R.layout.activity_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that holds the expected children, not only one from inflate. The root must
   * also be a LinearLayout, but that is checked only by the cast at the very end.
   */
  @NonNull
  public static ActivityControllerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Every null lookup breaks out of this block. Because the block ends in a return, reaching the
    // code after it always means a view was missing.
    missingId: {
      // Lookups run in field order. For example, if btnCamera is absent, the first two lookups
      // succeed, id is left at R.id.btnCamera and the error names that id, even when later views
      // are missing too.
      id = R.id.btnBackToStep1;
      MaterialButton btnBackToStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToStep1 == null) {
        break missingId;
      }

      id = R.id.btnBackToStep2;
      MaterialButton btnBackToStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToStep2 == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancelConnect;
      MaterialButton btnCancelConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelConnect == null) {
        break missingId;
      }

      id = R.id.btnCancelEnroll;
      MaterialButton btnCancelEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEnroll == null) {
        break missingId;
      }

      id = R.id.btnCancelPair;
      MaterialButton btnCancelPair = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPair == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnEnroll;
      MaterialButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.btnEnrollAnother;
      MaterialButton btnEnrollAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollAnother == null) {
        break missingId;
      }

      id = R.id.btnPair;
      MaterialButton btnPair = ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.cardStep1;
      MaterialCardView cardStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep1 == null) {
        break missingId;
      }

      id = R.id.cardStep2;
      MaterialCardView cardStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep2 == null) {
        break missingId;
      }

      id = R.id.cardStep3;
      MaterialCardView cardStep3 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep3 == null) {
        break missingId;
      }

      id = R.id.cardSuccess;
      MaterialCardView cardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccess == null) {
        break missingId;
      }

      // The result is assigned to a MaterialCardView local, so a view of another class under this
      // id would throw ClassCastException here, not return null.
      id = R.id.cross;
      MaterialCardView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.etConnectPort;
      TextInputEditText etConnectPort = ViewBindings.findChildViewById(rootView, id);
      if (etConnectPort == null) {
        break missingId;
      }

      id = R.id.etHost;
      TextInputEditText etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.etPairingCode;
      TextInputEditText etPairingCode = ViewBindings.findChildViewById(rootView, id);
      if (etPairingCode == null) {
        break missingId;
      }

      id = R.id.etPairingPort;
      TextInputEditText etPairingPort = ViewBindings.findChildViewById(rootView, id);
      if (etPairingPort == null) {
        break missingId;
      }

      id = R.id.layoutConnectError;
      LinearLayout layoutConnectError = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectError == null) {
        break missingId;
      }

      id = R.id.layoutConnectLoading;
      LinearLayout layoutConnectLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectLoading == null) {
        break missingId;
      }

      id = R.id.layoutConnectSuccess;
      LinearLayout layoutConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectSuccess == null) {
        break missingId;
      }

      id = R.id.layoutEnrollError;
      LinearLayout layoutEnrollError = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnrollError == null) {
        break missingId;
      }

      id = R.id.layoutEnrollLoading;
      LinearLayout layoutEnrollLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnrollLoading == null) {
        break missingId;
      }

      id = R.id.layoutPairError;
      LinearLayout layoutPairError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairError == null) {
        break missingId;
      }

      id = R.id.layoutPairLoading;
      LinearLayout layoutPairLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairLoading == null) {
        break missingId;
      }

      id = R.id.layoutPairSuccess;
      LinearLayout layoutPairSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairSuccess == null) {
        break missingId;
      }

      id = R.id.tvConnectError;
      MaterialTextView tvConnectError = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectError == null) {
        break missingId;
      }

      id = R.id.tvEnrollError;
      MaterialTextView tvEnrollError = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollError == null) {
        break missingId;
      }

      id = R.id.tvPairError;
      MaterialTextView tvPairError = ViewBindings.findChildViewById(rootView, id);
      if (tvPairError == null) {
        break missingId;
      }

      id = R.id.tvStep1Badge;
      MaterialTextView tvStep1Badge = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Badge == null) {
        break missingId;
      }

      id = R.id.tvStep2Badge;
      MaterialTextView tvStep2Badge = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Badge == null) {
        break missingId;
      }

      id = R.id.tvStep3Badge;
      MaterialTextView tvStep3Badge = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Badge == null) {
        break missingId;
      }

      // All thirty-three views were found, so no constructor argument is null. rootView is cast
      // only now, after every lookup; a root of another class throws ClassCastException at this
      // point.
      return new ActivityControllerBinding((LinearLayout) rootView, btnBackToStep1, btnBackToStep2,
          btnCamera, btnCancelConnect, btnCancelEnroll, btnCancelPair, btnConnect, btnEnroll,
          btnEnrollAnother, btnPair, cardStep1, cardStep2, cardStep3, cardSuccess, cross,
          etConnectPort, etHost, etPairingCode, etPairingPort, layoutConnectError,
          layoutConnectLoading, layoutConnectSuccess, layoutEnrollError, layoutEnrollLoading,
          layoutPairError, layoutPairLoading, layoutPairSuccess, tvConnectError, tvEnrollError,
          tvPairError, tvStep1Badge, tvStep2Badge, tvStep3Badge);
    }
    // Converts the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding, so no field declared
    // @NonNull ever holds null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
