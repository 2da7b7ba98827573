/*
 * Binds the views of an inflated layout whose root is a CoordinatorLayout. bind looks up a fixed
 * list of child ids one after another and, once every lookup has succeeded, passes the views to
 * the private constructor, which keeps them in public final fields for callers. The int id shared
 * through bind always holds the id of the lookup in progress, so when a lookup fails the labeled
 * block is left and the exception names that view. Instances come only from bind, and getRoot
 * returns the root that bind received.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.InlineAmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BudgetCreateBinding implements ViewBinding {
  /**
   * The object bind received, cast to CoordinatorLayout; getRoot returns this reference.
   */
  public final CoordinatorLayout rootView;

  public final TextInputLayout accountsLayout;

  public final TextInputEditText accountsInput;

  public final TextInputEditText categoriesInput;

  public final C24ToolbarView toolbar;

  public final AppCompatImageView icon;

  public final AppCompatImageView itemIcon;

  public final InlineAmountEditTextViewWrapperView limitInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText nameInput;

  public final ChipGroup chipGroup;

  public final TextView chipGroupHeader;

  public final LoadingButton deleteButton;

  public final FullScreenLoadingView loadingOverlay;

  public final LoadingButton saveButton;

  /**
   * Private, so bind is the only way to create an instance; it receives every view bind found,
   * including several that get no field here, and each parameter was already null-checked by bind.
   */
  private BudgetCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout accountsLayout, @NonNull TextInputEditText accountsInput,
      @NonNull TextInputLayout categoriesLayout, @NonNull TextInputEditText categoriesInput,
      @NonNull C24ToolbarView toolbar, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView itemIcon,
      @NonNull InlineAmountEditTextViewWrapperView limitInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText nameInput, @NonNull ChipGroup chipGroup, @NonNull TextView chipGroupHeader,
      @NonNull LoadingButton deleteButton, @NonNull MaterialCardView iconBackgroundCard,
      @NonNull FullScreenLoadingView loadingOverlay, @NonNull CoordinatorLayout rootLayout,
      @NonNull LoadingButton saveButton, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.accountsLayout = accountsLayout;
    this.accountsInput = accountsInput;
    this.categoriesInput = categoriesInput;
    this.toolbar = toolbar;
    this.icon = icon;
    this.itemIcon = itemIcon;
    this.limitInput = limitInput;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.chipGroup = chipGroup;
    this.chipGroupHeader = chipGroupHeader;
    this.deleteButton = deleteButton;
    this.loadingOverlay = loadingOverlay;
    this.saveButton = saveButton;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each call runs all lookups again and builds a new instance, so two calls on one root give two
   * bindings over the same view objects.
   */
  public static BudgetCreateBinding bind(View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // A break skips the return at the end of this block and falls through to the throw below; the
    // return is the only normal exit.
    missingId: {
      id = R.id.budgetAccounts;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // with the id but a different class fails the cast with ClassCastException instead of
      // producing the message below.
      TextInputLayout accountsLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.budgetAccounts);
      if (accountsLayout == null) {
        break missingId;
      }

      id = R.id.budgetAccountsInput;
      TextInputEditText accountsInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.budgetAccountsInput);
      if (accountsInput == null) {
        break missingId;
      }

      id = R.id.budgetCategories;
      // Required to be present although the binding keeps no field for it; the same holds for
      // iconBackgroundCard, scrollView and securityAppBar.
      TextInputLayout categoriesLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.budgetCategories);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.budgetCategoriesInput;
      TextInputEditText categoriesInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.budgetCategoriesInput);
      if (categoriesInput == null) {
        break missingId;
      }

      id = R.id.budgetCreateToolBar;
      C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.budgetCreateToolBar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.budgetIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.budgetIcon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.budgetItem;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.budgetItem);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.budgetLimitInput;
      InlineAmountEditTextViewWrapperView limitInput = (InlineAmountEditTextViewWrapperView) ViewBindings.findChildViewById(rootView, R.id.budgetLimitInput);
      if (limitInput == null) {
        break missingId;
      }

      id = R.id.budgetName;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.budgetName);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.budgetNameInput;
      TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.budgetNameInput);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroupHeader;
      TextView chipGroupHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.chipGroupHeader);
      if (chipGroupHeader == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      LoadingButton deleteButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.deleteButton);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iconBackgroundCard;
      MaterialCardView iconBackgroundCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.iconBackgroundCard);
      if (iconBackgroundCard == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FullScreenLoadingView loadingOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      // This cast follows the loadingOverlay check, so a missing earlier view is reported before a
      // root that is not a CoordinatorLayout fails with ClassCastException; the same reference is
      // later passed as both rootView and rootLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
      if (securityAppBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new BudgetCreateBinding(rootLayout, accountsLayout, accountsInput,
          categoriesLayout, categoriesInput, toolbar, icon, itemIcon, limitInput, nameLayout,
          nameInput, chipGroup, chipGroupHeader, deleteButton, iconBackgroundCard, loadingOverlay,
          rootLayout, saveButton, scrollView, securityAppBar);
    }
    // Example: if budgetIcon is the first view not found, id still equals R.id.budgetIcon, and
    // getResourceName returns a name of the form package:id/budgetIcon, which the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind either returns a complete binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
