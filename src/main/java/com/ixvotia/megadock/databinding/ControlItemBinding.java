/*
 * Gives typed access to the views of R.layout.control_item, whose root is a CardView. inflate
 * creates the tree and passes its root to bind. bind looks up five child views in a fixed order
 * and takes cardL from the root itself. The binding is built only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvotia.megadock.R;

public final class ControlItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so the view with this ID may be of any class without failing the
   * lookup's cast.
   */
  @NonNull
  public final View blurOverlay;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final CardView cardL;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MaterialCardView iconBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView title;

  private ControlItemBinding(@NonNull CardView rootView, @NonNull View blurOverlay,
      @NonNull CardView cardL, @NonNull LinearLayout containerLayout,
      @NonNull MaterialCardView iconBackground, @NonNull ImageView imgIcon,
      @NonNull SwitchMaterial itemSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.cardL = cardL;
    this.containerLayout = containerLayout;
    this.iconBackground = iconBackground;
    this.imgIcon = imgIcon;
    this.itemSwitch = itemSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the CardView root itself; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.control_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.blurOverlay;
      View blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      // The root is cast here, after the blurOverlay lookup but before the others, so a root that
      // is not a CardView fails at this point with ClassCastException.
      CardView cardL = (CardView) rootView;

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      MaterialCardView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      // SwitchMaterial must match the class of the view with this ID, or the lookup's generic cast
      // throws ClassCastException.
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Pass rootView and cardL as two arguments even though they are the same object; getRoot and
      // cardL therefore return the same view.
      return new ControlItemBinding((CardView) rootView, blurOverlay, cardL, containerLayout,
          iconBackground, imgIcon, itemSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
