/*
 * Binds the location_listpopup layout to public final fields. The card contains six LinearLayout
 * containers, a nested location card, a progress bar, three buttons and six text views. inflate
 * builds the tree and hands its root to bind. bind checks seventeen child ids one after another
 * and constructs the binding only when every one resolves. A single absent view ends the checks at
 * that point, so ids after it are never examined.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class LocationListpopupBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnOpenInMaps;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * A second card found below the root, not the root itself, since findChildViewById searches only
   * the descendants of rootView.
   */
  @NonNull
  public final MaterialCardView locationCard;

  @NonNull
  public final LinearLayout locationContent;

  @NonNull
  public final LinearLayout mapLoadingLayout;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final MaterialButton refreshBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocationCoords;

  @NonNull
  public final TextView tvLocationTime;

  @NonNull
  public final TextView tvLongitude;

  private LocationListpopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOpenInMaps, @NonNull LinearLayout buttonContainer,
      @NonNull MaterialButton cancelBtn, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout infoLayout, @NonNull MaterialCardView locationCard,
      @NonNull LinearLayout locationContent, @NonNull LinearLayout mapLoadingLayout,
      @NonNull LinearLayout noData, @NonNull ProgressBar prog, @NonNull MaterialButton refreshBtn,
      @NonNull TextView titleTxt, @NonNull TextView tvAddress, @NonNull TextView tvLatitude,
      @NonNull TextView tvLocationCoords, @NonNull TextView tvLocationTime,
      @NonNull TextView tvLongitude) {
    this.rootView = rootView;
    this.btnOpenInMaps = btnOpenInMaps;
    this.buttonContainer = buttonContainer;
    this.cancelBtn = cancelBtn;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.locationCard = locationCard;
    this.locationContent = locationContent;
    this.mapLoadingLayout = mapLoadingLayout;
    this.noData = noData;
    this.prog = prog;
    this.refreshBtn = refreshBtn;
    this.titleTxt = titleTxt;
    this.tvAddress = tvAddress;
    this.tvLatitude = tvLatitude;
    this.tvLocationCoords = tvLocationCoords;
    this.tvLocationTime = tvLocationTime;
    this.tvLongitude = tvLongitude;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent. Attaching is
    // left to addView, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.location_listpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListpopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checks follow the constructor's parameter order. Because only the first missing id is
      // reported, repairing a layout may reveal further missing ids one at a time.
      id = R.id.btnOpenInMaps;
      MaterialButton btnOpenInMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInMaps == null) {
        break missingId;
      }

      // Underscored resource names map to camel-case fields: button_container becomes
      // buttonContainer, no_data becomes noData and title_txt becomes titleTxt.
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.locationCard;
      // The generic result is cast on assignment. If the view with this id is not a
      // MaterialCardView, this line throws ClassCastException instead of reaching the null check.
      MaterialCardView locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.locationContent;
      LinearLayout locationContent = ViewBindings.findChildViewById(rootView, id);
      if (locationContent == null) {
        break missingId;
      }

      id = R.id.mapLoadingLayout;
      LinearLayout mapLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      MaterialButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLocationCoords;
      TextView tvLocationCoords = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCoords == null) {
        break missingId;
      }

      id = R.id.tvLocationTime;
      TextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      // Last check; once it passes, all seventeen children exist.
      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type shows up only when the layout
      // is otherwise complete.
      return new LocationListpopupBinding((MaterialCardView) rootView, btnOpenInMaps, buttonContainer,
          cancelBtn, headerLayout, infoLayout, locationCard, locationContent, mapLoadingLayout,
          noData, prog, refreshBtn, titleTxt, tvAddress, tvLatitude, tvLocationCoords,
          tvLocationTime, tvLongitude);
    }
    // id still holds the value set just before the failed lookup. For example, if tvAddress
    // resolved but tvLatitude did not, id is R.id.tvLatitude, rendered by getResourceName as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
