/*
 * Inflates or wraps the drawer_header layout and keeps typed references to five of its child
 * views. Both inflate overloads end in bind, which finds each child by id in a fixed order. Only
 * when all five are present does bind build the instance; otherwise it throws with the missing
 * id's name. The root must be a ConstraintLayout.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final TextView notificationBellCount;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way an instance is created, and only with all five views found.
   */
  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationBell, @NonNull TextView notificationBellCount,
      @NonNull ImageView profileImage, @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.notificationBell = notificationBell;
    this.notificationBellCount = notificationBellCount;
    this.profileImage = profileImage;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent only provides layout params, and attachToParent
    // true requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view; an
    // absent notificationBell is reported before any later one.
    missingId: {
      id = R.id.notificationBell;
      ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.notificationBellCount;
      TextView notificationBellCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationBellCount == null) {
        break missingId;
      }

      // The layout ids here use underscores, while the fields use the camel-case forms
      // profileImage, userEmail and userName.
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((ConstraintLayout) rootView, notificationBell,
          notificationBellCount, profileImage, userEmail, userName);
    }
    // Example: if user_email is absent, id is R.id.user_email, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
