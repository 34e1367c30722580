/*
 * Finds and holds typed references to the views of the dashboard layout, whose root is a
 * DrawerLayout, so callers can reach each view through a field instead of by resource id. Callers
 * start at one of the two inflate methods or at bind; inflate builds the view tree and hands its
 * root to bind. bind looks up each required view under that root in a fixed order, and the private
 * constructor stores them. If any lookup finds nothing, bind throws instead of returning, so a
 * returned binding never holds a null field. The toolbar is the one entry held as a nested binding
 * rather than as a view.
 */
package com.ixvotia.megadock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotia.megadock.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Instances hold only final fields, so the references fixed by bind stay the same for the
 * binding's lifetime. Outside code can get one only through inflate or bind, because the
 * constructor is private.
 */
public final class ActivityDashboardNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as drawerLayout, because bind casts the root view
   * to fill both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout actionlist;

  @NonNull
  public final LinearLayout activeDevicesBlock;

  @NonNull
  public final TextView activeDevicesTextView;

  @NonNull
  public final TextView activeDevicesTv;

  @NonNull
  public final LinearLayout activeRetailers;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final LinearLayout deactiveDevicesBlock;

  @NonNull
  public final TextView deactiveDevicesTv;

  @NonNull
  public final LinearLayout distributorActionList;

  /**
   * Not looked up by id. bind casts the root view itself to DrawerLayout, so this field and
   * getRoot() always refer to one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout highRiskDevicesBlock;

  @NonNull
  public final TextView highRiskDevicesTv;

  @NonNull
  public final LinearLayout lockedDevicesBlock;

  @NonNull
  public final TextView lockedDevicesTv;

  @NonNull
  public final ListView navDrawer;

  @NonNull
  public final LinearLayout newKeyAddBlock;

  @NonNull
  public final LinearLayout newKeyListBlock;

  @NonNull
  public final MaterialButton newRetailerAddBlock;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout pendingDevicesBlock;

  @NonNull
  public final TextView pendingDevicesTextView;

  @NonNull
  public final TextView pendingDevicesTv;

  @NonNull
  public final LinearLayout policyKeyListBlock;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses for this
   * id.
   */
  @NonNull
  public final View progressBackdrop;

  @NonNull
  public final MaterialCardView progressCard;

  @NonNull
  public final LinearLayout removedDevicesBlock;

  @NonNull
  public final TextView removedDevicesTv;

  @NonNull
  public final LinearLayout runningKeyAddBlock;

  @NonNull
  public final LinearLayout runningKeyListBlock;

  @NonNull
  public final LinearLayout safePolicyAddBlock;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final LinearLayout subscriptionBlock;

  @NonNull
  public final TextView subscriptionLeft;

  @NonNull
  public final TextView subscriptionTv;

  @NonNull
  public final LinearLayout todayActivation;

  @NonNull
  public final LinearLayout todayActivationDevices;

  @NonNull
  public final TextView todayActivationDevicesTv;

  @NonNull
  public final TextView todayDevicesTextView;

  /**
   * Holds a ToolbarNewBinding built over the view with the toolbar id, not the view itself. The
   * toolbar's child views are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final LinearLayout totalDevicesBlock;

  @NonNull
  public final TextView totalDevicesTextView;

  @NonNull
  public final TextView totalDevicesTv;

  @NonNull
  public final LinearLayout totalPolicyBlock;

  @NonNull
  public final TextView totalPolicyCardTv;

  @NonNull
  public final LinearLayout totalRetailers;

  @NonNull
  public final LinearLayout usedKeyBlock;

  @NonNull
  public final TextView usedKeyTv;

  /**
   * bind looks this up separately from bannerViewPager. Nothing in this binding connects the
   * indicator to the pager.
   */
  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private ActivityDashboardNewBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout actionlist, @NonNull LinearLayout activeDevicesBlock,
      @NonNull TextView activeDevicesTextView, @NonNull TextView activeDevicesTv,
      @NonNull LinearLayout activeRetailers, @NonNull MaterialCardView bannerCard,
      @NonNull ViewPager2 bannerViewPager, @NonNull LinearLayout deactiveDevicesBlock,
      @NonNull TextView deactiveDevicesTv, @NonNull LinearLayout distributorActionList,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout highRiskDevicesBlock,
      @NonNull TextView highRiskDevicesTv, @NonNull LinearLayout lockedDevicesBlock,
      @NonNull TextView lockedDevicesTv, @NonNull ListView navDrawer,
      @NonNull LinearLayout newKeyAddBlock, @NonNull LinearLayout newKeyListBlock,
      @NonNull MaterialButton newRetailerAddBlock, @NonNull ProgressBar pb,
      @NonNull LinearLayout pendingDevicesBlock, @NonNull TextView pendingDevicesTextView,
      @NonNull TextView pendingDevicesTv, @NonNull LinearLayout policyKeyListBlock,
      @NonNull View progressBackdrop, @NonNull MaterialCardView progressCard,
      @NonNull LinearLayout removedDevicesBlock, @NonNull TextView removedDevicesTv,
      @NonNull LinearLayout runningKeyAddBlock, @NonNull LinearLayout runningKeyListBlock,
      @NonNull LinearLayout safePolicyAddBlock, @NonNull CardView statsCard,
      @NonNull LinearLayout subscriptionBlock, @NonNull TextView subscriptionLeft,
      @NonNull TextView subscriptionTv, @NonNull LinearLayout todayActivation,
      @NonNull LinearLayout todayActivationDevices, @NonNull TextView todayActivationDevicesTv,
      @NonNull TextView todayDevicesTextView, @NonNull ToolbarNewBinding toolbar,
      @NonNull LinearLayout totalDevicesBlock, @NonNull TextView totalDevicesTextView,
      @NonNull TextView totalDevicesTv, @NonNull LinearLayout totalPolicyBlock,
      @NonNull TextView totalPolicyCardTv, @NonNull LinearLayout totalRetailers,
      @NonNull LinearLayout usedKeyBlock, @NonNull TextView usedKeyTv,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    // Fields are copied with no checks. Many neighbouring parameters share a type, such as several
    // TextViews in a row. If the argument order in bind's constructor call were changed, two views
    // could be swapped without a compile error, so that order must match this parameter list.
    this.rootView = rootView;
    this.actionlist = actionlist;
    this.activeDevicesBlock = activeDevicesBlock;
    this.activeDevicesTextView = activeDevicesTextView;
    this.activeDevicesTv = activeDevicesTv;
    this.activeRetailers = activeRetailers;
    this.bannerCard = bannerCard;
    this.bannerViewPager = bannerViewPager;
    this.deactiveDevicesBlock = deactiveDevicesBlock;
    this.deactiveDevicesTv = deactiveDevicesTv;
    this.distributorActionList = distributorActionList;
    this.drawerLayout = drawerLayout;
    this.highRiskDevicesBlock = highRiskDevicesBlock;
    this.highRiskDevicesTv = highRiskDevicesTv;
    this.lockedDevicesBlock = lockedDevicesBlock;
    this.lockedDevicesTv = lockedDevicesTv;
    this.navDrawer = navDrawer;
    this.newKeyAddBlock = newKeyAddBlock;
    this.newKeyListBlock = newKeyListBlock;
    this.newRetailerAddBlock = newRetailerAddBlock;
    this.pb = pb;
    this.pendingDevicesBlock = pendingDevicesBlock;
    this.pendingDevicesTextView = pendingDevicesTextView;
    this.pendingDevicesTv = pendingDevicesTv;
    this.policyKeyListBlock = policyKeyListBlock;
    this.progressBackdrop = progressBackdrop;
    this.progressCard = progressCard;
    this.removedDevicesBlock = removedDevicesBlock;
    this.removedDevicesTv = removedDevicesTv;
    this.runningKeyAddBlock = runningKeyAddBlock;
    this.runningKeyListBlock = runningKeyListBlock;
    this.safePolicyAddBlock = safePolicyAddBlock;
    this.statsCard = statsCard;
    this.subscriptionBlock = subscriptionBlock;
    this.subscriptionLeft = subscriptionLeft;
    this.subscriptionTv = subscriptionTv;
    this.todayActivation = todayActivation;
    this.todayActivationDevices = todayActivationDevices;
    this.todayActivationDevicesTv = todayActivationDevicesTv;
    this.todayDevicesTextView = todayDevicesTextView;
    this.toolbar = toolbar;
    this.totalDevicesBlock = totalDevicesBlock;
    this.totalDevicesTextView = totalDevicesTextView;
    this.totalDevicesTv = totalDevicesTv;
    this.totalPolicyBlock = totalPolicyBlock;
    this.totalPolicyCardTv = totalPolicyCardTv;
    this.totalRetailers = totalRetailers;
    this.usedKeyBlock = usedKeyBlock;
    this.usedKeyTv = usedKeyTv;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Gives the top view of the inflated tree, which callers can pass on as the screen's content. It
   * is declared as DrawerLayout rather than View.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater ignores the root
   * element's layout_* attributes, because there are no parent LayoutParams to build from them.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root. When attachToParent is false, parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dashboard_new, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same result as attach-on-inflate, while root
      // still points at the layout's own top view.
      parent.addView(root);
    }
    // Any missing-view exception from bind passes straight out of inflate. By then the root may
    // already be attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a DrawerLayout. Lookups go through
   * ViewBindings.findChildViewById, which searches rootView's child views by id. The first id with
   * no match ends the search and leads to the exception below.
   */
  @NonNull
  public static ActivityDashboardNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. The
    // error message is built from it.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. Only
    // complete success reaches the return inside. For example, if actionlist and
    // activeDevicesBlock are found but activeDevicesTextView is not, id is left at
    // R.id.activeDevicesTextView, and that name is the one reported.
    missingId: {
      // Lookups run in the order written. When several views are missing, only the first one in
      // this sequence is named in the error.
      id = R.id.actionlist;
      // The result type comes from the variable being assigned, so a view with this id but a
      // different class would fail with a ClassCastException here rather than a missing-view
      // error.
      LinearLayout actionlist = ViewBindings.findChildViewById(rootView, id);
      if (actionlist == null) {
        break missingId;
      }

      id = R.id.activeDevicesBlock;
      LinearLayout activeDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (activeDevicesBlock == null) {
        break missingId;
      }

      id = R.id.activeDevicesTextView;
      TextView activeDevicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeDevicesTextView == null) {
        break missingId;
      }

      id = R.id.activeDevicesTv;
      TextView activeDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (activeDevicesTv == null) {
        break missingId;
      }

      id = R.id.activeRetailers;
      LinearLayout activeRetailers = ViewBindings.findChildViewById(rootView, id);
      if (activeRetailers == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.deactiveDevicesBlock;
      LinearLayout deactiveDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (deactiveDevicesBlock == null) {
        break missingId;
      }

      id = R.id.deactiveDevicesTv;
      TextView deactiveDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (deactiveDevicesTv == null) {
        break missingId;
      }

      id = R.id.distributorActionList;
      LinearLayout distributorActionList = ViewBindings.findChildViewById(rootView, id);
      if (distributorActionList == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed without a null check. If rootView is not a
      // DrawerLayout, this throws a ClassCastException once the lookups before it have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.highRiskDevicesBlock;
      LinearLayout highRiskDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (highRiskDevicesBlock == null) {
        break missingId;
      }

      id = R.id.highRiskDevicesTv;
      TextView highRiskDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (highRiskDevicesTv == null) {
        break missingId;
      }

      id = R.id.lockedDevicesBlock;
      LinearLayout lockedDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (lockedDevicesBlock == null) {
        break missingId;
      }

      id = R.id.lockedDevicesTv;
      TextView lockedDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (lockedDevicesTv == null) {
        break missingId;
      }

      // The resource id uses the name nav_drawer, while the field uses navDrawer. Renaming the id
      // in the layout means changing this reference too.
      id = R.id.nav_drawer;
      ListView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.newKeyAddBlock;
      LinearLayout newKeyAddBlock = ViewBindings.findChildViewById(rootView, id);
      if (newKeyAddBlock == null) {
        break missingId;
      }

      id = R.id.newKeyListBlock;
      LinearLayout newKeyListBlock = ViewBindings.findChildViewById(rootView, id);
      if (newKeyListBlock == null) {
        break missingId;
      }

      // Typed as MaterialButton, unlike the LinearLayout blocks around it, so the layout's view
      // with this id must be a MaterialButton or a subclass.
      id = R.id.newRetailerAddBlock;
      MaterialButton newRetailerAddBlock = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerAddBlock == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pendingDevicesBlock;
      LinearLayout pendingDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (pendingDevicesBlock == null) {
        break missingId;
      }

      id = R.id.pendingDevicesTextView;
      TextView pendingDevicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingDevicesTextView == null) {
        break missingId;
      }

      id = R.id.pendingDevicesTv;
      TextView pendingDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingDevicesTv == null) {
        break missingId;
      }

      id = R.id.policyKeyListBlock;
      LinearLayout policyKeyListBlock = ViewBindings.findChildViewById(rootView, id);
      if (policyKeyListBlock == null) {
        break missingId;
      }

      id = R.id.progressBackdrop;
      View progressBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (progressBackdrop == null) {
        break missingId;
      }

      id = R.id.progressCard;
      MaterialCardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.removedDevicesBlock;
      LinearLayout removedDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (removedDevicesBlock == null) {
        break missingId;
      }

      id = R.id.removedDevicesTv;
      TextView removedDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (removedDevicesTv == null) {
        break missingId;
      }

      id = R.id.runningKeyAddBlock;
      LinearLayout runningKeyAddBlock = ViewBindings.findChildViewById(rootView, id);
      if (runningKeyAddBlock == null) {
        break missingId;
      }

      id = R.id.runningKeyListBlock;
      LinearLayout runningKeyListBlock = ViewBindings.findChildViewById(rootView, id);
      if (runningKeyListBlock == null) {
        break missingId;
      }

      id = R.id.safePolicyAddBlock;
      LinearLayout safePolicyAddBlock = ViewBindings.findChildViewById(rootView, id);
      if (safePolicyAddBlock == null) {
        break missingId;
      }

      id = R.id.statsCard;
      CardView statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      id = R.id.subscriptionBlock;
      LinearLayout subscriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBlock == null) {
        break missingId;
      }

      id = R.id.subscriptionLeft;
      TextView subscriptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLeft == null) {
        break missingId;
      }

      id = R.id.subscriptionTv;
      TextView subscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTv == null) {
        break missingId;
      }

      id = R.id.todayActivation;
      LinearLayout todayActivation = ViewBindings.findChildViewById(rootView, id);
      if (todayActivation == null) {
        break missingId;
      }

      id = R.id.todayActivationDevices;
      LinearLayout todayActivationDevices = ViewBindings.findChildViewById(rootView, id);
      if (todayActivationDevices == null) {
        break missingId;
      }

      id = R.id.todayActivationDevicesTv;
      TextView todayActivationDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (todayActivationDevicesTv == null) {
        break missingId;
      }

      id = R.id.todayDevicesTextView;
      TextView todayDevicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayDevicesTextView == null) {
        break missingId;
      }

      // Found as a plain View, because it only serves as the root passed to the nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Passes the found view to ToolbarNewBinding.bind. Any failure inside that call is not
      // caught by the labeled block here and leaves this method directly.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.totalDevicesBlock;
      LinearLayout totalDevicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalDevicesBlock == null) {
        break missingId;
      }

      id = R.id.totalDevicesTextView;
      TextView totalDevicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDevicesTextView == null) {
        break missingId;
      }

      id = R.id.totalDevicesTv;
      TextView totalDevicesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDevicesTv == null) {
        break missingId;
      }

      id = R.id.totalPolicyBlock;
      LinearLayout totalPolicyBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalPolicyBlock == null) {
        break missingId;
      }

      id = R.id.totalPolicyCardTv;
      TextView totalPolicyCardTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPolicyCardTv == null) {
        break missingId;
      }

      id = R.id.totalRetailers;
      LinearLayout totalRetailers = ViewBindings.findChildViewById(rootView, id);
      if (totalRetailers == null) {
        break missingId;
      }

      id = R.id.usedKeyBlock;
      LinearLayout usedKeyBlock = ViewBindings.findChildViewById(rootView, id);
      if (usedKeyBlock == null) {
        break missingId;
      }

      id = R.id.usedKeyTv;
      TextView usedKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (usedKeyTv == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Casts rootView again for the root field, while drawerLayout was cast earlier from the same
      // view, so both constructor arguments are one object. binding_toolbar goes in where the
      // constructor expects the toolbar binding.
      return new ActivityDashboardNewBinding((DrawerLayout) rootView, actionlist, activeDevicesBlock,
          activeDevicesTextView, activeDevicesTv, activeRetailers, bannerCard, bannerViewPager,
          deactiveDevicesBlock, deactiveDevicesTv, distributorActionList, drawerLayout,
          highRiskDevicesBlock, highRiskDevicesTv, lockedDevicesBlock, lockedDevicesTv, navDrawer,
          newKeyAddBlock, newKeyListBlock, newRetailerAddBlock, pb, pendingDevicesBlock,
          pendingDevicesTextView, pendingDevicesTv, policyKeyListBlock, progressBackdrop,
          progressCard, removedDevicesBlock, removedDevicesTv, runningKeyAddBlock,
          runningKeyListBlock, safePolicyAddBlock, statsCard, subscriptionBlock, subscriptionLeft,
          subscriptionTv, todayActivation, todayActivationDevices, todayActivationDevicesTv,
          todayDevicesTextView, binding_toolbar, totalDevicesBlock, totalDevicesTextView,
          totalDevicesTv, totalPolicyBlock, totalPolicyCardTv, totalRetailers, usedKeyBlock,
          usedKeyTv, wormDotsIndicator);
    }
    // Reached only by a break, with id holding the first id that had no match. getResourceName
    // turns it into the package:type/entry form, so a missing usedKeyTv would read "Missing
    // required view with ID: com.ixvotia.megadock:id/usedKeyTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so inflate and bind either return
    // a fully filled binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
