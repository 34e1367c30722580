/*
 * Inflates or wraps R.layout.activity_list_view_for_distributor and exposes its views as fields.
 * Both inflate overloads inflate the layout unattached and pass its root to bind, which finds each
 * required child by id and builds the binding, or throws naming the first missing id. The root
 * must be a LinearLayout, since bind casts it and getRoot returns it.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

/**
 * Typed references to the views of R.layout.activity_list_view_for_distributor.
 */
public final class ActivityListViewForDistributorBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is found by id below the root in bind and is non-null once construction
   * succeeds.
   */
  @NonNull
  public final MaterialCardView addButtonCard;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final RecyclerView userListRecyler;

  /**
   * Private, so instances come only from bind after all views are found.
   */
  private ActivityListViewForDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addButtonCard, @NonNull TextView backTextView,
      @NonNull ImageView cross, @NonNull ProgressBar pb, @NonNull EditText searchEt,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchView,
      @NonNull RecyclerView userListRecyler) {
    this.rootView = rootView;
    this.addButtonCard = addButtonCard;
    this.backTextView = backTextView;
    this.cross = cross;
    this.pb = pb;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.userListRecyler = userListRecyler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewForDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params on the root tag are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewForDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind wraps the very view the
    // parent holds; true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_list_view_for_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewForDistributorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.addButtonCard;
      MaterialCardView addButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (addButtonCard == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The resource id is search_et while the field is searchEt.
      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.userListRecyler;
      RecyclerView userListRecyler = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyler == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityListViewForDistributorBinding((LinearLayout) rootView, addButtonCard,
          backTextView, cross, pb, searchEt, searchIcon, searchView, userListRecyler);
    }
    // getResourceName gives the full name, such as com.ixvotia.megadock:id/search_et, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
