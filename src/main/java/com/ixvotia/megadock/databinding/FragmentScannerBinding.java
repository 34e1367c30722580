/*
 * Holds typed references to the views of the fragment_scanner layout, including a CodeScannerView
 * from the codescanner library, under a ConstraintLayout root. Callers either inflate the layout
 * or pass an existing root to bind. bind looks up eleven children by id in a fixed order and
 * throws NullPointerException naming the first one absent. Only bind calls the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;
import com.ixvotia.megadock.R;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnResultOk;

  @NonNull
  public final ImageView ivResultIcon;

  /**
   * Declared as the androidx CardView, so only CardView methods are reachable without a cast. A
   * MaterialCardView under this id would also match, since it extends CardView.
   */
  @NonNull
  public final CardView resultCard;

  /**
   * Looked up under R.id.scanner_view; the field name drops the underscore.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Declared as View, so the lookup accepts a view of any type under R.id.scanningLine.
   */
  @NonNull
  public final View scanningLine;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and unchecked. It is reached only from bind, after all eleven lookups have returned
   * views.
   */
  private FragmentScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnResultOk, @NonNull ImageView ivResultIcon,
      @NonNull CardView resultCard, @NonNull CodeScannerView scannerView,
      @NonNull View scanningLine, @NonNull LinearLayout topBar, @NonNull TextView tvInstruction,
      @NonNull TextView tvResultMessage, @NonNull TextView tvResultTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResultOk = btnResultOk;
    this.ivResultIcon = ivResultIcon;
    this.resultCard = resultCard;
    this.scannerView = scannerView;
    this.scanningLine = scanningLine;
    this.topBar = topBar;
    this.tvInstruction = tvInstruction;
    this.tvResultMessage = tvResultMessage;
    this.tvResultTitle = tvResultTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets bound. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if R.id.scanner_view is missing, the first four lookups succeed, id becomes
   * R.id.scanner_view and the null result breaks out. The message then ends in id/scanner_view,
   * and the six views after it are never searched.
   */
  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnResultOk;
      MaterialButton btnResultOk = ViewBindings.findChildViewById(rootView, id);
      if (btnResultOk == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.resultCard;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // The generic result is cast to CodeScannerView at assignment, so a view of another type
      // under this id throws ClassCastException rather than being reported as missing.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.scanningLine;
      View scanningLine = ViewBindings.findChildViewById(rootView, id);
      if (scanningLine == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvResultMessage;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of the wrong type
      // fails with ClassCastException. Arguments must follow the constructor's parameter order,
      // since the four TextViews would still compile if swapped.
      return new FragmentScannerBinding((ConstraintLayout) rootView, btnBack, btnResultOk,
          ivResultIcon, resultCard, scannerView, scanningLine, topBar, tvInstruction,
          tvResultMessage, tvResultTitle, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry form of the
    // first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
