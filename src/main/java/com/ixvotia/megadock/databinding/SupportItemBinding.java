/*
 * Binds the support_item layout: a LinearLayout row with region name and number TextViews and call
 * and WhatsApp buttons. inflate builds the row and passes its root to bind. bind checks the four
 * children in order and throws, naming the first missing id, before any instance exists. Both
 * rootView and supportItem end up pointing at the same root object.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class SupportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnWhatsApp;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionNumber;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout supportItem;

  private SupportItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnWhatsApp, @NonNull TextView regionName, @NonNull TextView regionNumber,
      @NonNull LinearLayout supportItem) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsApp = btnWhatsApp;
    this.regionName = regionName;
    this.regionNumber = regionNumber;
    this.supportItem = supportItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      Button btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.regionNumber;
      TextView regionNumber = ViewBindings.findChildViewById(rootView, id);
      if (regionNumber == null) {
        break missingId;
      }

      // supportItem is the root itself, so it is cast rather than looked up; a layout whose root
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout supportItem = (LinearLayout) rootView;

      return new SupportItemBinding((LinearLayout) rootView, btnCall, btnWhatsApp, regionName,
          regionNumber, supportItem);
    }
    // getResourceName gives the id's full name for the message, for example the entry for
    // btnWhatsApp when that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
