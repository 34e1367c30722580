/*
 * Binds the unlock screen, whose only required child is an included PIN container. That child is
 * wrapped in its own nested binding rather than exposed as a plain view. inflate creates the tree
 * and defers to bind.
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

import com.ixvotia.megadock.R;

public final class ActivityCustomUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included layout's views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final ApplockUnlockBinding pinContainer;

  private ActivityCustomUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull ApplockUnlockBinding pinContainer) {
    this.rootView = rootView;
    this.pinContainer = pinContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the new root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_custom_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin__container;
      // Found as a plain View because the nested binding's bind takes the included layout's root
      // and does its own lookups.
      View pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }
      ApplockUnlockBinding binding_pinContainer = ApplockUnlockBinding.bind(pinContainer);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCustomUnlockBinding((LinearLayout) rootView, binding_pinContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
