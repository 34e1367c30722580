/*
 * Gives typed access to the divider, image and text views of R.layout.control_top_item, with a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the three
 * views in order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class ControlTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private ControlTopItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToParent is false here; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.control_top_item, parent, false);
    // Attaching needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlTopItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in "id".
    int id;
    // The order divider, img, txt decides which ID is named when more than one view is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ControlTopItemBinding((LinearLayout) rootView, divider, img, txt);
    }
    // Names the first missing ID, e.g. "com.ixvotia.megadock:id/txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
