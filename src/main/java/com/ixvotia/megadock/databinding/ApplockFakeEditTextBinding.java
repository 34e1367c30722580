/*
 * Binds the applock__fake_edit_text layout, whose root is itself an EditText with no child ids to
 * look up, so the binding holds only that root.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvotia.megadock.R;

public final class ApplockFakeEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ApplockFakeEditTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplockFakeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplockFakeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applock__fake_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplockFakeEditTextBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only test; a root that is not an EditText
    // passes it and then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ApplockFakeEditTextBinding((EditText) rootView);
  }
}
