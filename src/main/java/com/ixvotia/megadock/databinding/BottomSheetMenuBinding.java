/*
 * Gives typed access to the four check boxes of R.layout.bottom_sheet_menu. The root LinearLayout
 * is also exposed as bottomSheetLayout. inflate creates the tree and passes its root to bind. bind
 * looks up the check boxes in order and throws a NullPointerException naming the first one that is
 * missing. The same root object is held in both rootView and bottomSheetLayout.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final CheckBox checkboxActive;

  @NonNull
  public final CheckBox checkboxPending;

  @NonNull
  public final CheckBox checkboxRemoved;

  @NonNull
  public final CheckBox checkboxReused;

  /**
   * Both rootView and bottomSheetLayout receive the same object from bind, so getRoot() ==
   * bottomSheetLayout.
   */
  private BottomSheetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull CheckBox checkboxActive,
      @NonNull CheckBox checkboxPending, @NonNull CheckBox checkboxRemoved,
      @NonNull CheckBox checkboxReused) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.checkboxActive = checkboxActive;
    this.checkboxPending = checkboxPending;
    this.checkboxRemoved = checkboxRemoved;
    this.checkboxReused = checkboxReused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, while parent, when given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      // bottomSheetLayout is the root itself, so it is cast and not looked up; because this cast
      // runs before any lookup, a root that is not a LinearLayout throws ClassCastException before
      // any ID is checked.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // If several check boxes are missing, only the first in this sequence is reported.
      id = R.id.checkbox_active;
      CheckBox checkboxActive = ViewBindings.findChildViewById(rootView, id);
      if (checkboxActive == null) {
        break missingId;
      }

      id = R.id.checkbox_pending;
      CheckBox checkboxPending = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPending == null) {
        break missingId;
      }

      id = R.id.checkbox_removed;
      CheckBox checkboxRemoved = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemoved == null) {
        break missingId;
      }

      id = R.id.checkbox_reused;
      CheckBox checkboxReused = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReused == null) {
        break missingId;
      }

      return new BottomSheetMenuBinding((LinearLayout) rootView, bottomSheetLayout, checkboxActive,
          checkboxPending, checkboxRemoved, checkboxReused);
    }
    // getResourceName gives the "package:id/name" form, e.g.
    // "com.ixvotia.megadock:id/checkbox_reused".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
