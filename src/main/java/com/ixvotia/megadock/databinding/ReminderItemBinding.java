/*
 * Binds the reminder_item layout, a card with text views for amount, date and status and two
 * buttons, sendRemainder and update. inflate creates the card and delegates to bind, which looks
 * up the five children by ID and returns a binding only if all exist; otherwise it throws naming
 * the first missing ID. Each binding holds references into one inflated card, so one instance
 * serves one item view.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class ReminderItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialButton sendRemainder;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialButton update;

  private ReminderItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull MaterialButton sendRemainder, @NonNull TextView status,
      @NonNull MaterialButton update) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.sendRemainder = sendRemainder;
    this.status = status;
    this.update = update;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is built without a parent, so its layout_
    // attributes are not turned into layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The ID is send_remainder while the field is sendRemainder; lookups follow the ID exactly
      // as written in the layout.
      id = R.id.send_remainder;
      MaterialButton sendRemainder = ViewBindings.findChildViewById(rootView, id);
      if (sendRemainder == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all five lookups were non-null, so every argument passed to the
      // constructor is set.
      return new ReminderItemBinding((MaterialCardView) rootView, amount, date, sendRemainder,
          status, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
