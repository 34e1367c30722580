/*
 * Holds typed references to the views of the activity_update_key layout, so callers can reach them
 * without doing their own id lookups. Callers get an instance through inflate, which builds the
 * layout and hands its root to bind, or through bind alone on a view that is already inflated.
 * bind resolves every required child id in a fixed order. It then either passes all of them to the
 * private constructor or throws, naming the first id it could not find. Once built, the instance
 * only exposes the views; it keeps no other state and never changes its references.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvotia.megadock.R;

public final class ActivityUpdateKeyBinding implements ViewBinding {
  /**
   * The layout root exactly as passed to bind and returned by getRoot; it is the view bind
   * searched, not one of the children listed below.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a successful lookup in
   * bind, so none of them is null on a built instance.
   */
  @NonNull
  public final TextInputEditText balancePrice;

  @NonNull
  public final TextInputLayout bankInputLayout;

  /**
   * Bound from the id bottom_buttons; field names follow the ids with underscores turned into
   * camel case, as with fragment_container further down.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final ImageView clearSign;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextInputEditText custNameEditText;

  @NonNull
  public final AppCompatButton datepicker;

  @NonNull
  public final TextInputEditText downpaymentPrice;

  @NonNull
  public final LinearLayout emiOption;

  @NonNull
  public final RadioGroup emiRadioGroup;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final TextInputEditText imeiEditText;

  @NonNull
  public final TextInputLayout imeiTextInputLayout;

  @NonNull
  public final TextInputEditText interestRate;

  /**
   * Found as a child by id like the others, so this ScrollView sits inside the FrameLayout root
   * rather than being the root itself.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final TextInputEditText monthlyEmiAmount;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText noOfMonth;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ShapeableImageView photoText;

  @NonNull
  public final TextInputEditText productPrice;

  @NonNull
  public final RadioButton radioDaily;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonthly;

  @NonNull
  public final RadioButton radioWeekly;

  @NonNull
  public final RadioButton radioWithEmi;

  @NonNull
  public final RadioButton radioWithoutEmi;

  @NonNull
  public final AutoCompleteTextView selectBank;

  @NonNull
  public final TextInputEditText selectBrand;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only way to build an instance; its parameter order must match the
   * argument list in bind exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityUpdateKeyBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText balancePrice, @NonNull TextInputLayout bankInputLayout,
      @NonNull LinearLayout bottomButtons, @NonNull TextView checkbox,
      @NonNull ImageView clearSign, @NonNull MaterialCardView contentCard, @NonNull ImageView cross,
      @NonNull TextInputEditText custNameEditText, @NonNull AppCompatButton datepicker,
      @NonNull TextInputEditText downpaymentPrice, @NonNull LinearLayout emiOption,
      @NonNull RadioGroup emiRadioGroup, @NonNull FrameLayout fragmentContainer,
      @NonNull MaterialCardView headerCard, @NonNull TextInputEditText imeiEditText,
      @NonNull TextInputLayout imeiTextInputLayout, @NonNull TextInputEditText interestRate,
      @NonNull ScrollView main, @NonNull TextInputEditText mobileEditText,
      @NonNull TextInputEditText monthlyEmiAmount, @NonNull MaterialButton nextButton,
      @NonNull TextInputEditText noOfMonth, @NonNull ProgressBar pb,
      @NonNull ShapeableImageView photoText, @NonNull TextInputEditText productPrice,
      @NonNull RadioButton radioDaily, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonthly, @NonNull RadioButton radioWeekly,
      @NonNull RadioButton radioWithEmi, @NonNull RadioButton radioWithoutEmi,
      @NonNull AutoCompleteTextView selectBank, @NonNull TextInputEditText selectBrand,
      @NonNull SignaturePad signaturePad, @NonNull TextView text) {
    // Plain assignments only; no view is touched here, so construction has no effect on the
    // layout.
    this.rootView = rootView;
    this.balancePrice = balancePrice;
    this.bankInputLayout = bankInputLayout;
    this.bottomButtons = bottomButtons;
    this.checkbox = checkbox;
    this.clearSign = clearSign;
    this.contentCard = contentCard;
    this.cross = cross;
    this.custNameEditText = custNameEditText;
    this.datepicker = datepicker;
    this.downpaymentPrice = downpaymentPrice;
    this.emiOption = emiOption;
    this.emiRadioGroup = emiRadioGroup;
    this.fragmentContainer = fragmentContainer;
    this.headerCard = headerCard;
    this.imeiEditText = imeiEditText;
    this.imeiTextInputLayout = imeiTextInputLayout;
    this.interestRate = interestRate;
    this.main = main;
    this.mobileEditText = mobileEditText;
    this.monthlyEmiAmount = monthlyEmiAmount;
    this.nextButton = nextButton;
    this.noOfMonth = noOfMonth;
    this.pb = pb;
    this.photoText = photoText;
    this.productPrice = productPrice;
    this.radioDaily = radioDaily;
    this.radioGroup = radioGroup;
    this.radioMonthly = radioMonthly;
    this.radioWeekly = radioWeekly;
    this.radioWithEmi = radioWithEmi;
    this.radioWithoutEmi = radioWithoutEmi;
    this.selectBank = selectBank;
    this.selectBrand = selectBrand;
    this.signaturePad = signaturePad;
    this.text = text;
  }

  /**
   * Part of the ViewBinding contract, narrowed to FrameLayout, which holds because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot wherever
   * the view belongs.
   */
  @NonNull
  public static ActivityUpdateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ActivityUpdateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; bind needs that root to search its children and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_update_key, parent, false);
    // Attaching here, after inflation, places the view in the parent while root still points at
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout whose descendants carry every id below; it fails on the
   * first gap instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityUpdateKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the failing resource,
    // skipping the return so control reaches the error path after the block. For example, if
    // balancePrice and bankInputLayout are found but bottom_buttons is not, id equals
    // R.id.bottom_buttons when the block is left and the exception names that entry.
    missingId: {
      // The id is stored before each lookup so a break at any point reports the right one;
      // reordering these steps changes which view is reported when several are absent.
      id = R.id.balancePrice;
      // Looks the id up among the descendants of rootView and yields null when nothing matches;
      // the result is cast to the local variable's type, so a view with this id but another class
      // fails at this assignment.
      TextInputEditText balancePrice = ViewBindings.findChildViewById(rootView, id);
      if (balancePrice == null) {
        break missingId;
      }

      id = R.id.bankInputLayout;
      TextInputLayout bankInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInputLayout == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.checkbox;
      TextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clearSign;
      ImageView clearSign = ViewBindings.findChildViewById(rootView, id);
      if (clearSign == null) {
        break missingId;
      }

      id = R.id.contentCard;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.custNameEditText;
      TextInputEditText custNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (custNameEditText == null) {
        break missingId;
      }

      id = R.id.datepicker;
      AppCompatButton datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.downpaymentPrice;
      TextInputEditText downpaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (downpaymentPrice == null) {
        break missingId;
      }

      id = R.id.emiOption;
      LinearLayout emiOption = ViewBindings.findChildViewById(rootView, id);
      if (emiOption == null) {
        break missingId;
      }

      id = R.id.emiRadioGroup;
      RadioGroup emiRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (emiRadioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.imeiEditText;
      TextInputEditText imeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditText == null) {
        break missingId;
      }

      id = R.id.imeiTextInputLayout;
      TextInputLayout imeiTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiTextInputLayout == null) {
        break missingId;
      }

      id = R.id.interestRate;
      TextInputEditText interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.main;
      ScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.monthlyEmiAmount;
      TextInputEditText monthlyEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyEmiAmount == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noOfMonth;
      TextInputEditText noOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (noOfMonth == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.photoText;
      ShapeableImageView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextInputEditText productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.radioDaily;
      RadioButton radioDaily = ViewBindings.findChildViewById(rootView, id);
      if (radioDaily == null) {
        break missingId;
      }

      // radioGroup and emiRadioGroup are separate ids, each resolved on its own; the radio buttons
      // are bound as direct fields, not read through either group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      RadioButton radioMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioWeekly;
      RadioButton radioWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioWeekly == null) {
        break missingId;
      }

      id = R.id.radioWithEmi;
      RadioButton radioWithEmi = ViewBindings.findChildViewById(rootView, id);
      if (radioWithEmi == null) {
        break missingId;
      }

      id = R.id.radioWithoutEmi;
      RadioButton radioWithoutEmi = ViewBindings.findChildViewById(rootView, id);
      if (radioWithoutEmi == null) {
        break missingId;
      }

      id = R.id.selectBank;
      AutoCompleteTextView selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.selectBrand;
      TextInputEditText selectBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectBrand == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // Last check; getting past it means every required view was found.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all
      // children were found.
      return new ActivityUpdateKeyBinding((FrameLayout) rootView, balancePrice, bankInputLayout,
          bottomButtons, checkbox, clearSign, contentCard, cross, custNameEditText, datepicker,
          downpaymentPrice, emiOption, emiRadioGroup, fragmentContainer, headerCard, imeiEditText,
          imeiTextInputLayout, interestRate, main, mobileEditText, monthlyEmiAmount, nextButton,
          noOfMonth, pb, photoText, productPrice, radioDaily, radioGroup, radioMonthly, radioWeekly,
          radioWithEmi, radioWithoutEmi, selectBank, selectBrand, signaturePad, text);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
