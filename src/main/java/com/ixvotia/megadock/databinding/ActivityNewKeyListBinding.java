/*
 * Inflates or wraps R.layout.activity_new_key_list and exposes its nine child views as fields
 * besides the LinearLayout root. Inflating goes through bind, which looks each view up by id in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * id not found. getRoot hands back the root that bind was given.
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

import com.ixvotia.megadock.R;

/**
 * Typed references to the views of R.layout.activity_new_key_list.
 */
public final class ActivityNewKeyListBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and non-null; a binding never exists with any of them missing.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ImageView showMenuButton;

  @NonNull
  public final ImageView showSearch;

  @NonNull
  public final RecyclerView userListRecyler;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityNewKeyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView backTextView, @NonNull ImageView clearSearch, @NonNull ProgressBar pb,
      @NonNull EditText searchEt, @NonNull LinearLayout searchView,
      @NonNull ImageView showMenuButton, @NonNull ImageView showSearch,
      @NonNull RecyclerView userListRecyler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTextView = backTextView;
    this.clearSearch = clearSearch;
    this.pb = pb;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.showMenuButton = showMenuButton;
    this.showSearch = showSearch;
    this.userListRecyler = userListRecyler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewKeyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflating rather than by the inflater; passing
    // true requires a parent, or addView on null throws.
    View root = inflater.inflate(R.layout.activity_new_key_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewKeyListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up; a failed lookup breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      // The ids clear_search and search_et map to the camel-case fields clearSearch and searchEt.
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.showMenuButton;
      ImageView showMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (showMenuButton == null) {
        break missingId;
      }

      id = R.id.showSearch;
      ImageView showSearch = ViewBindings.findChildViewById(rootView, id);
      if (showSearch == null) {
        break missingId;
      }

      id = R.id.userListRecyler;
      RecyclerView userListRecyler = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyler == null) {
        break missingId;
      }

      // Only reached with all nine views found.
      return new ActivityNewKeyListBinding((LinearLayout) rootView, backButton, backTextView,
          clearSearch, pb, searchEt, searchView, showMenuButton, showSearch, userListRecyler);
    }
    // The message carries the full resource name of the first id not found, for example
    // com.ixvotia.megadock:id/showSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
