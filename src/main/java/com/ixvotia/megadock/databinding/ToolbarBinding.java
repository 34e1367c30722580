/*
 * Binds the toolbar layout, whose root is an AppBarLayout containing a ConstraintLayout toolbar
 * with arrow, calender and filter icons and two TextViews. inflate builds the tree and passes the
 * root to bind. bind resolves the six children in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. Here toolbar is a separate
 * child looked up by id, not the root.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvotia.megadock.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView switchToRetailer;

  @NonNull
  public final TextView text;

  /**
   * A child found below the AppBarLayout root, so it is a different object from what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView calender, @NonNull ImageView filter, @NonNull TextView switchToRetailer,
      @NonNull TextView text, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.calender = calender;
    this.filter = filter;
    this.switchToRetailer = switchToRetailer;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; addView below attaches when asked and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case, so a rename on either side
      // must keep this pairing.
      id = R.id.switch_to_retailer;
      TextView switchToRetailer = ViewBindings.findChildViewById(rootView, id);
      if (switchToRetailer == null) {
        break missingId;
      }

      // Checked fifth, after switch_to_retailer; if both text and toolbar are missing, the message
      // names text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not an AppBarLayout, even after
      // all six children were found.
      return new ToolbarBinding((AppBarLayout) rootView, arrow, calender, filter, switchToRetailer,
          text, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
