/*
 * Gives typed access to the single rowCallSupport row of R.layout.bottom_sheet_support, with its
 * LinearLayout root returned by getRoot. inflate creates the tree and hands its root to bind. bind
 * builds the binding when the row is found and otherwise throws a NullPointerException naming its
 * ID.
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

public final class BottomSheetSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowCallSupport;

  private BottomSheetSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowCallSupport) {
    this.rootView = rootView;
    this.rowCallSupport = rowCallSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflated root comes back rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.bottom_sheet_support, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSupportBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.rowCallSupport;
      // A null result means no view under the root has this ID, and bind then throws with that
      // ID's resource name.
      LinearLayout rowCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (rowCallSupport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetSupportBinding((LinearLayout) rootView, rowCallSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
