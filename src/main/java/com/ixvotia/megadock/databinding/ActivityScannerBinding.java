/*
 * Wraps the scanner layout, whose root is itself a CameraX PreviewView, so that one view is
 * exposed twice: as the root and as previewView. inflate reads R.layout.activity_scanner and hands
 * its root to bind, which does no child lookup.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.ixvotia.megadock.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final PreviewView rootView;

  @NonNull
  public final PreviewView previewView;

  private ActivityScannerBinding(@NonNull PreviewView rootView, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public PreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place a null root is reported, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the preview itself, so a layout whose root has any other type fails here with
    // ClassCastException.
    PreviewView previewView = (PreviewView) rootView;

    return new ActivityScannerBinding((PreviewView) rootView, previewView);
  }
}
