/*
 * Binds layout_agreement_content to typed fields: a LinearLayout holding the agreement text, date,
 * company name, a party text field and two signature images. inflate builds the tree and passes it
 * to bind. bind resolves six children by id and exposes the root itself a second time as
 * agreementContentRoot. If any child is absent, the result is a NullPointerException rather than a
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.megadock.R;

public final class LayoutAgreementContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementContent;

  /**
   * Refers to the same LinearLayout as rootView; it is the root under a public name.
   */
  @NonNull
  public final LinearLayout agreementContentRoot;

  @NonNull
  public final TextView agreementDate;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView companySignature;

  @NonNull
  public final TextView partyASignature;

  @NonNull
  public final ImageView retailerSignature;

  private LayoutAgreementContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementContent, @NonNull LinearLayout agreementContentRoot,
      @NonNull TextView agreementDate, @NonNull TextView companyName,
      @NonNull ImageView companySignature, @NonNull TextView partyASignature,
      @NonNull ImageView retailerSignature) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.agreementContentRoot = agreementContentRoot;
    this.agreementDate = agreementDate;
    this.companyName = companyName;
    this.companySignature = companySignature;
    this.partyASignature = partyASignature;
    this.retailerSignature = retailerSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_agreement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Resource ids here use underscores where the fields use camel case. For example,
      // agreement_content maps to agreementContent and company_signature maps to companySignature.
      id = R.id.agreement_content;
      TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      // This cast sits between lookups. If agreement_content exists but the root is not a
      // LinearLayout, a ClassCastException is thrown here before agreement_date or any later id is
      // checked.
      LinearLayout agreementContentRoot = (LinearLayout) rootView;

      id = R.id.agreement_date;
      TextView agreementDate = ViewBindings.findChildViewById(rootView, id);
      if (agreementDate == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_signature;
      ImageView companySignature = ViewBindings.findChildViewById(rootView, id);
      if (companySignature == null) {
        break missingId;
      }

      id = R.id.partyASignature;
      TextView partyASignature = ViewBindings.findChildViewById(rootView, id);
      if (partyASignature == null) {
        break missingId;
      }

      id = R.id.retailer_signature;
      ImageView retailerSignature = ViewBindings.findChildViewById(rootView, id);
      if (retailerSignature == null) {
        break missingId;
      }

      // rootView is passed once as the private root and once, through agreementContentRoot, as the
      // public field, so both fields hold the same object.
      return new LayoutAgreementContentBinding((LinearLayout) rootView, agreementContent,
          agreementContentRoot, agreementDate, companyName, companySignature, partyASignature,
          retailerSignature);
    }
    // Reached only through break. If companyName is missing, for instance, id still equals
    // R.id.companyName when control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
