/*
 * Inflates or wraps the fragment_aggrement layout and keeps typed references to its progress bar
 * and container, a RecyclerView, two buttons, and the root layout itself. Both inflate overloads
 * end in bind. bind finds five of the children by id in a fixed order, builds the instance only if
 * none is missing, and otherwise throws with the missing id's name. The root must be a
 * LinearLayout.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixvotia.megadock.R;

public final class FragmentAggrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView rv1;

  /**
   * Refers to the root LinearLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout scollview;

  @NonNull
  public final MaterialButton showLockPassword;

  @NonNull
  public final MaterialButton surrenderbtn;

  private FragmentAggrementBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull FrameLayout progressContainer, @NonNull RecyclerView rv1,
      @NonNull LinearLayout scollview, @NonNull MaterialButton showLockPassword,
      @NonNull MaterialButton surrenderbtn) {
    this.rootView = rootView;
    this.pb = pb;
    this.progressContainer = progressContainer;
    this.rv1 = rv1;
    this.scollview = scollview;
    this.showLockPassword = showLockPassword;
    this.surrenderbtn = surrenderbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAggrementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAggrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only supplies layout params, and attaching below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aggrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAggrementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is stored before each lookup, so a break leaves it naming the missing view; pb is checked
    // first and surrenderbtn last.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // Not looked up by id: the root view is cast directly, and a root that is not a LinearLayout
      // throws ClassCastException here, before any later lookup runs.
      LinearLayout scollview = (LinearLayout) rootView;

      id = R.id.showLockPassword;
      MaterialButton showLockPassword = ViewBindings.findChildViewById(rootView, id);
      if (showLockPassword == null) {
        break missingId;
      }

      id = R.id.surrenderbtn;
      MaterialButton surrenderbtn = ViewBindings.findChildViewById(rootView, id);
      if (surrenderbtn == null) {
        break missingId;
      }

      // Both the first argument and scollview are the same root view cast to LinearLayout.
      return new FragmentAggrementBinding((LinearLayout) rootView, pb, progressContainer, rv1,
          scollview, showLockPassword, surrenderbtn);
    }
    // Example: if surrenderbtn is absent, id is R.id.surrenderbtn when this runs, so its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
