/*
 * Holds typed references to the four required children of the fragment_reminder layout, plus its
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks each child up
 * by id, throws on the first one absent, and only then creates the instance.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View progressBackdrop;

  @NonNull
  public final MaterialCardView progressCard;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private and unchecked. bind has already confirmed that every argument is non-null.
   */
  private FragmentReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
      @NonNull View progressBackdrop, @NonNull MaterialCardView progressCard,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.pb = pb;
    this.progressBackdrop = progressBackdrop;
    this.progressCard = progressCard;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than the parent is returned and bound. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If R.id.progressCard is absent, pb and progressBackdrop are
    // found first, the third step breaks with id equal to R.id.progressCard, and that resource
    // name goes into the exception.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressBackdrop;
      View progressBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (progressBackdrop == null) {
        break missingId;
      }

      id = R.id.progressCard;
      MaterialCardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentReminderBinding((ConstraintLayout) rootView, pb, progressBackdrop,
          progressCard, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
