/*
 * Binds the item_home_viewpager_banner layout, whose root is a ShimmerFrameLayout wrapping a main
 * ImageView. inflate delegates to bind. bind requires imageViewMain among the root's descendants
 * and reuses the root for the shimmer field.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvotia.megadock.R;

public final class ItemHomeViewpagerBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView imageViewMain;

  /**
   * Same object as rootView: bind sets both from one cast of the root, so a shimmer call made
   * through either field acts on the same layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ItemHomeViewpagerBannerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView imageViewMain, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.imageViewMain = imageViewMain;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeViewpagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewpagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_viewpager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewpagerBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and would not return the root itself.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ItemHomeViewpagerBannerBinding((ShimmerFrameLayout) rootView, imageViewMain,
          shimmerLayout);
    }
    // imageViewMain is the only lookup that can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
