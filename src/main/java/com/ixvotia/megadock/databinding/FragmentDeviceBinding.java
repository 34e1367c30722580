/*
 * Holds typed references to the views of the fragment_device layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already-inflated root to bind. Both paths end in bind, which looks up each
 * required view by id in a fixed order and only then calls the private constructor. Four of the
 * children found are each wrapped in their own UserDetailBinding, and their inner views are
 * reached through those nested bindings. An instance is built only when every required lookup
 * returned a view, so no field of a returned binding is null.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot. bind casts the given
   * root to NestedScrollView before it is stored here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aggrementLinear;

  @NonNull
  public final MaterialCardView agreementCard;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView deviceDetailTv;

  @NonNull
  public final MaterialButton downloadAgrrement;

  /**
   * Nested binding built from the child found under R.id.imei. modelNAme, sim and syncDetails
   * below are built the same way, each from its own child view.
   */
  @NonNull
  public final UserDetailBinding imei;

  @NonNull
  public final UserDetailBinding modelNAme;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout otherDetailsLayout;

  @NonNull
  public final ImageView ownerSign;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView pdfView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final MaterialCardView progressCard;

  @NonNull
  public final ImageView retailerSign;

  /**
   * A NestedScrollView found by id inside the root. It is held apart from rootView, which is
   * itself cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scollview;

  @NonNull
  public final MaterialCardView signLayout;

  @NonNull
  public final ImageView signPad;

  @NonNull
  public final MaterialButton signatureHideButton;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final UserDetailBinding sim;

  @NonNull
  public final TextView status;

  @NonNull
  public final UserDetailBinding syncDetails;

  @NonNull
  public final TextView titleAgreement;

  @NonNull
  public final MaterialCardView userDetailCard;

  @NonNull
  public final LinearLayout userDetailLayout;

  @NonNull
  public final TextView userDetailTv;

  @NonNull
  public final ImageView userImg;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing, because bind has already rejected every null lookup.
   */
  private FragmentDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aggrementLinear, @NonNull MaterialCardView agreementCard,
      @NonNull TextView agreementTv, @NonNull TextView createdDate, @NonNull TextView deviceDetailTv,
      @NonNull MaterialButton downloadAgrrement, @NonNull UserDetailBinding imei,
      @NonNull UserDetailBinding modelNAme, @NonNull TextView name,
      @NonNull LinearLayout otherDetailsLayout, @NonNull ImageView ownerSign, @NonNull ProgressBar pb,
      @NonNull TextView pdfView, @NonNull TextView phone, @NonNull MaterialCardView progressCard,
      @NonNull ImageView retailerSign, @NonNull NestedScrollView scollview,
      @NonNull MaterialCardView signLayout, @NonNull ImageView signPad,
      @NonNull MaterialButton signatureHideButton, @NonNull TextView signatureTv,
      @NonNull UserDetailBinding sim, @NonNull TextView status,
      @NonNull UserDetailBinding syncDetails, @NonNull TextView titleAgreement,
      @NonNull MaterialCardView userDetailCard, @NonNull LinearLayout userDetailLayout,
      @NonNull TextView userDetailTv, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.aggrementLinear = aggrementLinear;
    this.agreementCard = agreementCard;
    this.agreementTv = agreementTv;
    this.createdDate = createdDate;
    this.deviceDetailTv = deviceDetailTv;
    this.downloadAgrrement = downloadAgrrement;
    this.imei = imei;
    this.modelNAme = modelNAme;
    this.name = name;
    this.otherDetailsLayout = otherDetailsLayout;
    this.ownerSign = ownerSign;
    this.pb = pb;
    this.pdfView = pdfView;
    this.phone = phone;
    this.progressCard = progressCard;
    this.retailerSign = retailerSign;
    this.scollview = scollview;
    this.signLayout = signLayout;
    this.signPad = signPad;
    this.signatureHideButton = signatureHideButton;
    this.signatureTv = signatureTv;
    this.sim = sim;
    this.status = status;
    this.syncDetails = syncDetails;
    this.titleAgreement = titleAgreement;
    this.userDetailCard = userDetailCard;
    this.userDetailLayout = userDetailLayout;
    this.userDetailTv = userDetailTv;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // attachToRoot stays false so the returned view is the layout root rather than the parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Its last statement returns, so control can only reach the throw below through a break.
    missingId: {
      id = R.id.aggrementLinear;
      // The generic lookup is cast to the declared type at assignment. A view of another type
      // under this id therefore throws ClassCastException instead of being reported missing.
      LinearLayout aggrementLinear = ViewBindings.findChildViewById(rootView, id);
      if (aggrementLinear == null) {
        break missingId;
      }

      id = R.id.agreementCard;
      MaterialCardView agreementCard = ViewBindings.findChildViewById(rootView, id);
      if (agreementCard == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.device_detail_tv;
      TextView deviceDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailTv == null) {
        break missingId;
      }

      id = R.id.downloadAgrrement;
      MaterialButton downloadAgrrement = ViewBindings.findChildViewById(rootView, id);
      if (downloadAgrrement == null) {
        break missingId;
      }

      id = R.id.imei;
      View imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }
      // The included child is bound right after its lookup, so any exception from
      // UserDetailBinding.bind propagates before later ids such as R.id.modelNAme are tried.
      UserDetailBinding binding_imei = UserDetailBinding.bind(imei);

      id = R.id.modelNAme;
      View modelNAme = ViewBindings.findChildViewById(rootView, id);
      if (modelNAme == null) {
        break missingId;
      }
      UserDetailBinding binding_modelNAme = UserDetailBinding.bind(modelNAme);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.otherDetailsLayout;
      LinearLayout otherDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsLayout == null) {
        break missingId;
      }

      id = R.id.owner_sign;
      ImageView ownerSign = ViewBindings.findChildViewById(rootView, id);
      if (ownerSign == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pdfView;
      TextView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressCard;
      MaterialCardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.retailer_sign;
      ImageView retailerSign = ViewBindings.findChildViewById(rootView, id);
      if (retailerSign == null) {
        break missingId;
      }

      id = R.id.scollview;
      NestedScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.signLayout;
      MaterialCardView signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.signPad;
      ImageView signPad = ViewBindings.findChildViewById(rootView, id);
      if (signPad == null) {
        break missingId;
      }

      id = R.id.signatureHideButton;
      MaterialButton signatureHideButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureHideButton == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.sim;
      View sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }
      UserDetailBinding binding_sim = UserDetailBinding.bind(sim);

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.syncDetails;
      View syncDetails = ViewBindings.findChildViewById(rootView, id);
      if (syncDetails == null) {
        break missingId;
      }
      UserDetailBinding binding_syncDetails = UserDetailBinding.bind(syncDetails);

      id = R.id.titleAgreement;
      TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreement == null) {
        break missingId;
      }

      id = R.id.userDetailCard;
      MaterialCardView userDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (userDetailCard == null) {
        break missingId;
      }

      id = R.id.userDetailLayout;
      LinearLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      id = R.id.user_detail_tv;
      TextView userDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailTv == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // NestedScrollView fails with ClassCastException at this point. Arguments must follow the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new FragmentDeviceBinding((NestedScrollView) rootView, aggrementLinear, agreementCard,
          agreementTv, createdDate, deviceDetailTv, downloadAgrrement, binding_imei,
          binding_modelNAme, name, otherDetailsLayout, ownerSign, pb, pdfView, phone, progressCard,
          retailerSign, scollview, signLayout, signPad, signatureHideButton, signatureTv,
          binding_sim, status, binding_syncDetails, titleAgreement, userDetailCard,
          userDetailLayout, userDetailTv, userImg);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
