/*
 * Ties the views of an account-plan-cards layout to typed final fields, so callers reach them
 * without repeated id lookups. The static bind method looks up each required id below the given
 * root in a fixed order and casts each hit to its expected view class. On the first miss it leaves
 * a labelled block and throws. When every lookup succeeds, it hands the views to the private
 * constructor, which keeps them as public fields. getRoot then returns the CoordinatorLayout root,
 * as the ViewBinding interface requires.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountPlanCardsBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the view passed to bind; a root of any other class fails
   * there with a ClassCastException.
   */
  public final CoordinatorLayout root;

  public final RecyclerView accountPlanCardsRecyclerView;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  public final FullScreenLoadingView progressBar;

  public final FloatingActionButton scrollDownFab;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  private AccountPlanCardsBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView accountPlanCardsRecyclerView, @NonNull C24ToolbarView customToolbar,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull FullScreenLoadingView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton scrollDownFab, @NonNull RelativeLayout scrollDownFabWrapper,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.accountPlanCardsRecyclerView = accountPlanCardsRecyclerView;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.progressBar = progressBar;
    this.scrollDownFab = scrollDownFab;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds an already inflated view tree and never returns null. A missing id ends in a
   * NullPointerException, and a view of the wrong class ends in a ClassCastException at its cast.
   */
  public static AccountPlanCardsBinding bind(View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // Each break jumps past the return to the error code at the end. Lookups stop at the first
    // absent id, so only that one id is reported even if several are missing.
    missingId: {
      id = R.id.accountPlanCardsRecyclerView;
      // findChildViewById returns null when no view with this id sits below rootView. The cast
      // relies on the layout declaring this id with this view class or a subclass.
      RecyclerView accountPlanCardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountPlanCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      // The cast sits between lookups. With a non-CoordinatorLayout root and the first five ids
      // present, the ClassCastException comes here, before scrollDownFab is looked up.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollDownFab;
      FloatingActionButton scrollDownFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (scrollDownFab == null) {
        break missingId;
      }

      id = R.id.scrollDownFabWrapper;
      RelativeLayout scrollDownFabWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollDownFabWrapper == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      // The same root view fills both the root and the coordinatorLayout parameters.
      return new AccountPlanCardsBinding(root, accountPlanCardsRecyclerView, customToolbar,
          jointAccountBanner, progressBar, promoCodeBanner, root, scrollDownFab,
          scrollDownFabWrapper, scrollView, scrollViewContainer, securityTitleAndExplanation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing customToolbar gives a message ending in
    // id/customToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout that lacks a required view fails at
    // bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
