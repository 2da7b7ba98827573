/*
 * Turns R.layout.fragment_pocket_savings_target into typed references to six child views plus the
 * root, cast to CoordinatorLayout. inflate builds the tree and passes its root to bind. bind
 * searches the ids in declaration order, from customToolbar to nextButton, and calls the private
 * constructor only once all six are found. The first id that finds nothing ends the search, and
 * its resource name goes into the thrown NullPointerException.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Holds the views of R.layout.fragment_pocket_savings_target; bind fails on the first view the layout lacks.
 */
public final class SavingsTargetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  /**
   * Declared as PocketIconView, so the view with this id must be of that class or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final PocketIconView pocketIcon;

  @NonNull
  public final TextView transferCurrency;

  /**
   * Both this and transferCurrency are plain TextViews, told apart only by their ids.
   */
  @NonNull
  public final TextView currentSavingsTarget;

  @NonNull
  public final AmountEditTextViewWrapperView amountInput;

  @NonNull
  public final LoadingButton nextButton;

  private SavingsTargetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24ToolbarView customToolbar,
      @NonNull PocketIconView pocketIcon,
      @NonNull TextView transferCurrency,
      @NonNull TextView currentSavingsTarget,
      @NonNull AmountEditTextViewWrapperView amountInput,
      @NonNull LoadingButton nextButton) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.pocketIcon = pocketIcon;
    this.transferCurrency = transferCurrency;
    this.currentSavingsTarget = currentSavingsTarget;
    this.amountInput = amountInput;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the layout are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pocket_savings_target, parent, false);
    // Calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsTargetBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null.
    int id;
    // If amountInput is absent, id is R.id.amountInput when the break runs, nextButton is never
    // looked up, and the message names amountInput.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pocketIcon;
      PocketIconView pocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (pocketIcon == null) {
        break missingId;
      }

      id = R.id.transferCurrency;
      TextView transferCurrency = ViewBindings.findChildViewById(rootView, id);
      if (transferCurrency == null) {
        break missingId;
      }

      id = R.id.currentSavingsTarget;
      TextView currentSavingsTarget = ViewBindings.findChildViewById(rootView, id);
      if (currentSavingsTarget == null) {
        break missingId;
      }

      id = R.id.amountInput;
      AmountEditTextViewWrapperView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new SavingsTargetBinding((CoordinatorLayout) rootView, customToolbar, pocketIcon, transferCurrency, currentSavingsTarget, amountInput, nextButton);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
