/*
 * Binds a transfer-amount layout rooted in a CoordinatorLayout to typed references for its
 * toolbar, description text, amount input and next button. bind looks up nine child IDs in a fixed
 * order and throws at the first one absent, naming it. Only after all nine are found is the root
 * cast and the constructor called. The constructor stores four of the nine found views plus the
 * root as public fields, so the containers, scroll view, subtitle and currency label are checked
 * for presence but not exposed.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TransferAmountBinding2 implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with ID descriptionTxt, not descriptionText.
   */
  public final HtmlTextView descriptionText;

  public final LoadingButton nextButton;

  /**
   * Filled from the view with ID customToolbar.
   */
  public final C24ToolbarView toolbar;

  public final AmountEditTextViewWrapperView transferAmount;

  /**
   * The five assignments below are the only fields. constraintLayout, linearLayout, scrollView,
   * subTitleText and transferCurrency are accepted but not kept; exposing one means adding a field
   * and an assignment here.
   */
  private TransferAmountBinding2(
      @androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout,
      @androidx.annotation.NonNull C24ToolbarView customToolbar,
      @androidx.annotation.NonNull HtmlTextView descriptionText,
      @androidx.annotation.NonNull LinearLayout linearLayout,
      @androidx.annotation.NonNull LoadingButton nextButton,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull TextView subTitleText,
      @androidx.annotation.NonNull AmountEditTextViewWrapperView transferAmount,
      @androidx.annotation.NonNull TextView transferCurrency) {
    this.rootView = rootView;
    this.toolbar = customToolbar;
    this.descriptionText = descriptionText;
    this.nextButton = nextButton;
    this.transferAmount = transferAmount;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static TransferAmountBinding2 bind(View rootView) {
    // Looks up every required child view; the first missing one fails with its resource name.
    int id;
    // id is overwritten before every lookup, so on a break it names the missing view. For example,
    // with only transferCurrency absent, all eight earlier lookups succeed and the message names
    // transferCurrency.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      HtmlTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.transferAmount;
      AmountEditTextViewWrapperView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transferCurrency;
      TextView transferCurrency = ViewBindings.findChildViewById(rootView, id);
      if (transferCurrency == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, but only once
      // all nine children have been found.
      return new TransferAmountBinding2((CoordinatorLayout) rootView, constraintLayout,
          customToolbar, descriptionText, linearLayout, nextButton, scrollView, subTitleText,
          transferAmount, transferCurrency);
    }
    // Only the first missing view is reported, and getResourceName returns it in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
