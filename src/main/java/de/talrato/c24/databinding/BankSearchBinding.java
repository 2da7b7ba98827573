/*
 * Gives typed access to the views of a bank search screen whose root is a CoordinatorLayout. bind
 * looks up each required child by resource id in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming it; otherwise it passes every found view to the
 * private constructor. The constructor keeps eleven of them as public final fields, and getRoot
 * hands back the root for the caller to place. Fields are set once, so a binding stays tied to the
 * view tree it was built from.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BankSearchBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CoordinatorLayout; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final RecyclerView addBankRecyclerView;

  public final LinearLayout bankQuickLinkHeaderLayout;

  public final MaterialAutoCompleteTextView bankSearchEditText;

  public final TextInputLayout bankSearchTextInputLayout;

  public final C24ToolbarView customToolbar;

  public final LoadingButton downtimeButton;

  public final ConstraintLayout downtimeLayout;

  public final ErrorTileView errorTileView;

  public final ErrorTileBigView errorView;

  public final FullScreenLoadingView progressLayout;

  /**
   * Private, so the only way to build a binding is through bind, which has already proved every
   * argument non-null.
   */
  private BankSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView addBankRecyclerView, @NonNull LinearLayout bankQuickLinkHeaderLayout,
      @NonNull MaterialAutoCompleteTextView bankSearchEditText,
      @NonNull TextInputLayout bankSearchTextInputLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton downtimeButton,
      @NonNull ImageView downtimeImage, @NonNull ConstraintLayout downtimeLayout,
      @NonNull TextView downtimeTitle, @NonNull ErrorTileView errorTileView,
      @NonNull ErrorTileBigView errorView, @NonNull FullScreenLoadingView progressLayout) {
    this.rootView = rootView;
    this.addBankRecyclerView = addBankRecyclerView;
    this.bankQuickLinkHeaderLayout = bankQuickLinkHeaderLayout;
    this.bankSearchEditText = bankSearchEditText;
    this.bankSearchTextInputLayout = bankSearchTextInputLayout;
    this.customToolbar = customToolbar;
    this.downtimeButton = downtimeButton;
    this.downtimeLayout = downtimeLayout;
    this.errorTileView = errorTileView;
    this.errorView = errorView;
    this.progressLayout = progressLayout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing: rootView must already hold the bank search layout. Each lookup uses
   * ViewBindings.findChildViewById, which searches below the root, not the root itself. A root
   * that is not a ViewGroup yields null at the first lookup, so the error then names
   * addBankRecyclerView.
   */
  public static BankSearchBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is written before each lookup, so after a break it still names the view that failed. The
    // block's only normal exit is the return, so reaching the code after it always means a view
    // was missing.
    missingId: {
      id = R.id.addBankRecyclerView;
      RecyclerView addBankRecyclerView = ViewBindings.findChildViewById(rootView, R.id.addBankRecyclerView);
      if (addBankRecyclerView == null) {
        break missingId;
      }

      id = R.id.bankQuickLinkHeaderLayout;
      LinearLayout bankQuickLinkHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.bankQuickLinkHeaderLayout);
      if (bankQuickLinkHeaderLayout == null) {
        break missingId;
      }

      id = R.id.bankSearchEditText;
      MaterialAutoCompleteTextView bankSearchEditText = ViewBindings.findChildViewById(rootView, R.id.bankSearchEditText);
      if (bankSearchEditText == null) {
        break missingId;
      }

      id = R.id.bankSearchTextInputLayout;
      TextInputLayout bankSearchTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.bankSearchTextInputLayout);
      if (bankSearchTextInputLayout == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is taken by cast rather than searched for. A
      // root of another type throws ClassCastException here, but only after the first four
      // children were found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.downtimeButton;
      LoadingButton downtimeButton = ViewBindings.findChildViewById(rootView, R.id.downtimeButton);
      if (downtimeButton == null) {
        break missingId;
      }

      id = R.id.downtimeImage;
      ImageView downtimeImage = ViewBindings.findChildViewById(rootView, R.id.downtimeImage);
      if (downtimeImage == null) {
        break missingId;
      }

      id = R.id.downtimeLayout;
      ConstraintLayout downtimeLayout = ViewBindings.findChildViewById(rootView, R.id.downtimeLayout);
      if (downtimeLayout == null) {
        break missingId;
      }

      id = R.id.downtimeTitle;
      TextView downtimeTitle = ViewBindings.findChildViewById(rootView, R.id.downtimeTitle);
      if (downtimeTitle == null) {
        break missingId;
      }

      id = R.id.errorTileView;
      ErrorTileView errorTileView = ViewBindings.findChildViewById(rootView, R.id.errorTileView);
      if (errorTileView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorTileBigView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FullScreenLoadingView progressLayout = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast again for the first parameter; it is the same object as coordinator.
      return new BankSearchBinding((CoordinatorLayout) rootView, addBankRecyclerView,
          bankQuickLinkHeaderLayout, bankSearchEditText, bankSearchTextInputLayout, coordinator,
          customToolbar, downtimeButton, downtimeImage, downtimeLayout, downtimeTitle, errorTileView,
          errorView, progressLayout);
    }
    // getResourceName gives the full name in package:id/entry form. For example, a missing
    // errorView leaves id = R.id.errorView, and the message ends in id/errorView.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception propagates to whoever called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
