/*
 * Inflates or wraps the fragment_camera layout and keeps typed references to its ten named child
 * views: a camera PreviewView, a guide frame, top and bottom bars, and the capture, switch,
 * gallery and close controls. Both inflate overloads finish in bind. bind resolves every child by
 * id in a fixed order and only then calls the private constructor, so each instance carries
 * non-null views. Any absent id makes bind throw a NullPointerException naming it. The root must
 * be a ConstraintLayout.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, so callers can change constraints
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final MaterialCardView cameraSwitchCard;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final MaterialCardView captureButtonCard;

  @NonNull
  public final ImageView closeCamera;

  @NonNull
  public final MaterialCardView galleryButton;

  @NonNull
  public final View guideFrame;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private; bind is the sole caller and reaches it only after all ten lookups have found their
   * views.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomControls, @NonNull ImageView cameraSwitch,
      @NonNull MaterialCardView cameraSwitchCard, @NonNull Button captureButton,
      @NonNull MaterialCardView captureButtonCard, @NonNull ImageView closeCamera,
      @NonNull MaterialCardView galleryButton, @NonNull View guideFrame,
      @NonNull PreviewView previewView, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.cameraSwitch = cameraSwitch;
    this.cameraSwitchCard = cameraSwitchCard;
    this.captureButton = captureButton;
    this.captureButtonCard = captureButtonCard;
    this.closeCamera = closeCamera;
    this.galleryButton = galleryButton;
    this.guideFrame = guideFrame;
    this.previewView = previewView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is used only for layout params, and the
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The layout ids here are in snake case, such as capture_button, and map to camel-case fields
    // such as captureButton. id is set before each lookup, so a null result breaks out with id
    // naming the view that is absent, and the first absent one in this order is reported.
    missingId: {
      id = R.id.bottom_controls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_switch_card;
      MaterialCardView cameraSwitchCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchCard == null) {
        break missingId;
      }

      id = R.id.capture_button;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.capture_button_card;
      MaterialCardView captureButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (captureButtonCard == null) {
        break missingId;
      }

      id = R.id.close_camera;
      ImageView closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      MaterialCardView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.guide_frame;
      View guideFrame = ViewBindings.findChildViewById(rootView, id);
      if (guideFrame == null) {
        break missingId;
      }

      // The camera preview surface is found by id like the plain views; if it is missing, bind
      // fails here, after the guide_frame check has passed.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCameraBinding((ConstraintLayout) rootView, bottomControls, cameraSwitch,
          cameraSwitchCard, captureButton, captureButtonCard, closeCamera, galleryButton,
          guideFrame, previewView, topBar);
    }
    // Example: if top_bar is the only absent view, id equals R.id.top_bar, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
