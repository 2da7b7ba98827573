/*
 * Wraps an inflated benefit screen whose root must be a CoordinatorLayout, so callers get typed
 * references to its views instead of doing their own lookups. The static bind method looks up each
 * required child by resource ID in a fixed order and passes every view it finds to the private
 * constructor. The constructor stores only the views that are exposed as public fields. If any
 * view is missing, the lookup stops at that view and an exception names it. All fields are final,
 * so a binding keeps the views it was built with.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import androidx.viewbinding.ViewBindings;

public final class AccountPlanBenefitBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final TextView amount;

  public final AppBarLayout appBar;

  public final PrimarySecondaryStickyButtonsView buttons;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView headerImage;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView title;

  /**
   * Parameters follow the order in which bind passes its views, including views that are not kept
   * in a field. Because the constructor is private, bind is the only way to create a binding.
   */
  private AccountPlanBenefitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView accountPlanBenefit, @NonNull TextView amount, @NonNull AppBarLayout appBar,
      @NonNull PrimarySecondaryStickyButtonsView buttons, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout container, @NonNull AppCompatImageView headerImage,
      @NonNull FrameLayout imageFrame, @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.appBar = appBar;
    this.buttons = buttons;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the ID in id before searching under rootView for it. A null result breaks out
   * of the labeled block, so id still holds the ID that failed. Success returns from inside the
   * block and never reaches the throw. Each cast throws ClassCastException if the view with that
   * ID has a different type.
   */
  public static AccountPlanBenefitBinding bind(View rootView) {
    // id is declared outside the block so the code after the block can still read the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.accountPlanBenefit;
      MaterialCardView accountPlanBenefit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountPlanBenefit == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttons;
      PrimarySecondaryStickyButtonsView buttons = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If rootView is not a CoordinatorLayout, this throws ClassCastException, but only after all
      // nine lookups above have succeeded. If one of those views is missing, the
      // NullPointerException below is thrown first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so rootView and root refer to the
      // same object.
      return new AccountPlanBenefitBinding((CoordinatorLayout) rootView, accountPlanBenefit, amount,
          appBar, buttons, collapsingToolbar, container, headerImage, imageFrame, recyclerView,
          root, scrollView, title);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing title produces a message ending in the title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
