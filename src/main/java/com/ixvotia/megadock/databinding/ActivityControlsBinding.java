/*
 * Holds typed references to the seven child views of the activity_controls layout, plus its
 * LinearLayout root. inflate inflates that layout and calls bind, which looks up each view by id
 * in order. If a view cannot be found, bind throws a NullPointerException naming the first missing
 * id, so a returned binding has no null field.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

/**
 * Created only through bind, and it never changes afterwards, since all fields are final.
 */
public final class ActivityControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton commands;

  @NonNull
  public final MaterialCardView cross;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final MaterialButton emis;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FrameLayout vp;

  private ActivityControlsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton commands, @NonNull MaterialCardView cross,
      @NonNull MaterialButton details, @NonNull MaterialButton emis, @NonNull TextView text,
      @NonNull LinearLayout topLayout, @NonNull FrameLayout vp) {
    this.rootView = rootView;
    this.commands = commands;
    this.cross = cross;
    this.details = details;
    this.emis = emis;
    this.text = text;
    this.topLayout = topLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens next, and attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view that was not found; reaching the
    // return means all seven were found.
    missingId: {
      id = R.id.commands;
      MaterialButton commands = ViewBindings.findChildViewById(rootView, id);
      if (commands == null) {
        break missingId;
      }

      id = R.id.cross;
      MaterialCardView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emis;
      MaterialButton emis = ViewBindings.findChildViewById(rootView, id);
      if (emis == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Here the field name differs from the id: the lookup uses R.id.top_layout, and that is the
      // id the layout must contain.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      FrameLayout vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityControlsBinding((LinearLayout) rootView, commands, cross, details, emis,
          text, topLayout, vp);
    }
    // id holds the first missing id, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
