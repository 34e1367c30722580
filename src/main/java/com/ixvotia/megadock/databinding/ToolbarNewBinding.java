/*
 * Binds the toolbar_new layout: a LinearLayout root with three LinearLayout children, menuIcon,
 * refresh and support, plus a TextView. inflate builds the tree and hands its root to bind. bind
 * checks those four children in order and throws on the first missing one. The toolbar field is
 * the root itself rather than a looked-up child.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class ToolbarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIcon;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView text;

  /**
   * Same object as rootView: bind casts the root into both, so this field and getRoot are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout toolbar;

  private ToolbarNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuIcon,
      @NonNull LinearLayout refresh, @NonNull LinearLayout support, @NonNull TextView text,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.refresh = refresh;
    this.support = support;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.menuIcon;
      LinearLayout menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // Uses the id text, as ToolbarBinding does; each bind searches only the tree it was given,
      // so the shared id name causes no mix-up.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new ToolbarNewBinding((LinearLayout) rootView, menuIcon, refresh, support, text,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
