/*
 * Binds the applock__activity_lock_creation layout, whose ConstraintLayout root holds one view,
 * pin__container, exposed as an ApplockLockCreationBinding. With a single id to check, bind tests
 * it directly instead of using a labeled block. It then builds the inner binding from that view,
 * so the lookups of the container's own children happen there.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class ApplockActivityLockCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApplockLockCreationBinding pinContainer;

  private ApplockActivityLockCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApplockLockCreationBinding pinContainer) {
    this.rootView = rootView;
    this.pinContainer = pinContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplockActivityLockCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplockActivityLockCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applock__activity_lock_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplockActivityLockCreationBinding bind(@NonNull View rootView) {
    View pinContainer = ViewBindings.findChildViewById(rootView, R.id.pin__container);
    if (pinContainer == null) {
      // The message has the package:type/entry form from getResourceName, here "Missing required
      // view with ID: com.ixvotia.megadock:id/pin__container".
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.pin__container)));
    }
    // ApplockLockCreationBinding.bind runs its own ordered lookups on the container, so a view
    // missing inside it is reported under that inner id and not as pin__container.
    ApplockLockCreationBinding binding_pinContainer = ApplockLockCreationBinding.bind(pinContainer);

    // The cast assumes the root is a ConstraintLayout.
    return new ApplockActivityLockCreationBinding((ConstraintLayout) rootView, binding_pinContainer
        );
  }
}
