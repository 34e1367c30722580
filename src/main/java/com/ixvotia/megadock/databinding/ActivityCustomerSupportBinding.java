/*
 * Binds the customer-support screen, whose root is a NestedScrollView with two required
 * descendants: a LinearLayout and a contact button. inflate creates the tree and defers to bind,
 * which returns an instance only when both IDs resolve and otherwise throws an exception naming
 * the missing one.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixvotia.megadock.R;

public final class ActivityCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton contactSupportBtn;

  /**
   * An inner container distinct from the scroll view returned by getRoot; despite its name, it is
   * not this binding's root.
   */
  @NonNull
  public final LinearLayout supportRoot;

  private ActivityCustomerSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton contactSupportBtn, @NonNull LinearLayout supportRoot) {
    this.rootView = rootView;
    this.contactSupportBtn = contactSupportBtn;
    this.supportRoot = supportRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the scroll view is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the call returns the new scroll view instead of the parent; it is
    // added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: if the button is missing, the exception names contact_support_btn even
    // when supportRoot is absent as well.
    missingId: {
      id = R.id.contact_support_btn;
      MaterialButton contactSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportBtn == null) {
        break missingId;
      }

      id = R.id.supportRoot;
      LinearLayout supportRoot = ViewBindings.findChildViewById(rootView, id);
      if (supportRoot == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; another root type throws ClassCastException here.
      return new ActivityCustomerSupportBinding((NestedScrollView) rootView, contactSupportBtn,
          supportRoot);
    }
    // The numeric ID is converted to its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
