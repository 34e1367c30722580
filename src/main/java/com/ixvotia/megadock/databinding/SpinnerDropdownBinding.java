/*
 * Holds typed references to the views of the spinner_dropdown layout: a search bar card with an
 * edit field, search and clear icons, a RecyclerView, and an empty-state block with a title and a
 * message. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * every child by id and only then builds an instance, so every public field is set once and is
 * never null afterwards. bind also works on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout containing all eight ids.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class SpinnerDropdownBinding implements ViewBinding {
  /**
   * The layout's top view, returned as is by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final MaterialCardView searchBarContainer;

  /**
   * Found under the id search_edit_text, whose name differs from the field's, so renaming either
   * side means changing the lookup in bind.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Receives views that bind has already checked, and bind is its only caller, so no null checks
   * happen here.
   */
  private SpinnerDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankRecyclerView, @NonNull ImageView clearButton,
      @NonNull LinearLayout emptyStateLayout, @NonNull TextView emptyStateMessage,
      @NonNull TextView emptyStateTitle, @NonNull MaterialCardView searchBarContainer,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.bankRecyclerView = bankRecyclerView;
    this.clearButton = clearButton;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.searchBarContainer = searchBarContainer;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed from it; the inflater is
    // told not to attach, and attaching is done below when asked. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight children in a fixed order and stops at the first one that is absent; with
   * both clearButton and searchIcon missing, the message names clearButton, which is checked
   * second.
   */
  @NonNull
  public static SpinnerDropdownBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block know which view
      // failed.
      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      MaterialCardView searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout, even when every child was found.
      return new SpinnerDropdownBinding((ConstraintLayout) rootView, bankRecyclerView, clearButton,
          emptyStateLayout, emptyStateMessage, emptyStateTitle, searchBarContainer, searchEditText,
          searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
