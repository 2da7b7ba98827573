/*
 * Binds the own-account money-transfer layout, rooted in a CoordinatorLayout, to typed references
 * for its toolbar, error view, sender and receiver account selectors, labels, input layouts, list,
 * buttons and progress bar. bind casts the root first, then looks up twenty-four child IDs in a
 * fixed order, stopping and throwing at the first one not found. On success, all found views go to
 * the private constructor, which stores twenty-three of them plus the root as public fields.
 * Several fields are named differently from their layout IDs, which matters when renaming either
 * side.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.moneytransfer.selectownaccount.AccountCardView;
import de.talrato.c24.payment.views.actionitem.SelectionItemView;

public final class MoneyTransferOwnAccountBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Filled from the ID moneyTransferOwnAccountContainer; ownAccountHeadline likewise comes from
   * moneyTransferOwnAccountHeadline.
   */
  public final ConstraintLayout ownAccountContainer;

  public final TextView ownAccountHeadline;

  public final OldErrorView errorView;

  /**
   * The receiver and sender selectors come from the IDs
   * moneyTransferOwnAccountReceiverAccountLayout and moneyTransferOwnAccountSenderAccountLayout.
   */
  public final SelectionItemView receiverAccountLayout;

  /**
   * Filled from the AccountCardView with ID moneyTransferOwnAccountReceiverAccountContainer;
   * senderAccountCard comes from the matching sender container ID.
   */
  public final AccountCardView receiverAccountCard;

  public final SelectionItemView senderAccountLayout;

  public final AccountCardView senderAccountCard;

  /**
   * Filled from the view with ID customToolbar.
   */
  public final C24ToolbarView toolbar;

  /**
   * Filled from moneyTransferOwnAccountReceiverAccountTitle. The sender counterpart is looked up
   * by bind but has no field.
   */
  public final TextView receiverAccountTitle;

  public final NestedScrollView scrollView;

  /**
   * nextButton and loadingStateView are two separate LoadingButton instances, each with its own
   * ID.
   */
  public final LoadingButton nextButton;

  public final TextView senderTitle;

  public final TextView senderSubTitle;

  public final TextView receiverTitle;

  public final TextView receiverSubTitle;

  public final TextView sourceAccountDescription;

  public final TextView sourceAccountIban;

  public final TextInputLayout recipientLayout;

  public final LoadingButton loadingStateView;

  public final TextInputLayout amountLayout;

  public final RecyclerView recyclerView;

  public final TextInputLayout frequencyLayout;

  public final ContentLoadingProgressBar contentLoadingProgressBar;

  /**
   * Takes twenty-six views in bind's argument order. coordinatorLayout is the same object as
   * rootView and, like senderAccountTitle, is not assigned, so the twenty-four assignments below
   * cover every field. Many parameters share a type, so swapping two of them in bind's call would
   * compile and bind the wrong view.
   */
  private MoneyTransferOwnAccountBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull C24ToolbarView customToolbar,
      @androidx.annotation.NonNull OldErrorView errorView,
      @androidx.annotation.NonNull ConstraintLayout ownAccountContainer,
      @androidx.annotation.NonNull TextView ownAccountHeadline,
      @androidx.annotation.NonNull AccountCardView receiverAccountContainer,
      @androidx.annotation.NonNull SelectionItemView receiverAccountLayout,
      @androidx.annotation.NonNull TextView receiverAccountTitle,
      @androidx.annotation.NonNull AccountCardView senderAccountContainer,
      @androidx.annotation.NonNull SelectionItemView senderAccountLayout,
      @androidx.annotation.NonNull TextView senderAccountTitle,
      @androidx.annotation.NonNull LoadingButton nextButton,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull TextView senderTitle,
      @androidx.annotation.NonNull TextView senderSubTitle,
      @androidx.annotation.NonNull TextView receiverTitle,
      @androidx.annotation.NonNull TextView receiverSubTitle,
      @androidx.annotation.NonNull TextView sourceAccountDescription,
      @androidx.annotation.NonNull TextView sourceAccountIban,
      @androidx.annotation.NonNull TextInputLayout recipientLayout,
      @androidx.annotation.NonNull LoadingButton loadingStateView,
      @androidx.annotation.NonNull TextInputLayout amountLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull TextInputLayout frequencyLayout,
      @androidx.annotation.NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
    this.rootView = rootView;
    this.toolbar = customToolbar;
    this.errorView = errorView;
    this.ownAccountContainer = ownAccountContainer;
    this.ownAccountHeadline = ownAccountHeadline;
    this.receiverAccountLayout = receiverAccountLayout;
    this.receiverAccountCard = receiverAccountContainer;
    this.senderAccountLayout = senderAccountLayout;
    this.senderAccountCard = senderAccountContainer;
    this.receiverAccountTitle = receiverAccountTitle;
    this.scrollView = scrollView;
    this.nextButton = nextButton;
    this.senderTitle = senderTitle;
    this.senderSubTitle = senderSubTitle;
    this.receiverTitle = receiverTitle;
    this.receiverSubTitle = receiverSubTitle;
    this.sourceAccountDescription = sourceAccountDescription;
    this.sourceAccountIban = sourceAccountIban;
    this.recipientLayout = recipientLayout;
    this.loadingStateView = loadingStateView;
    this.amountLayout = amountLayout;
    this.recyclerView = recyclerView;
    this.frequencyLayout = frequencyLayout;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static MoneyTransferOwnAccountBinding bind(View rootView) {
    // Looks up every required child view; the first missing one fails with its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the ID that failed. For
    // example, with every view present except amountLayout, the lookups for recyclerView,
    // frequencyLayout and contentLoadingProgressBar never run and the message names amountLayout.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails here
      // with ClassCastException even if children are also missing. This same object later fills
      // both rootView and coordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      // findChildViewById infers its type from this declaration. A view with this ID but another
      // class throws ClassCastException on assignment instead of the missing-view error.
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      OldErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountContainer;
      ConstraintLayout ownAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownAccountContainer == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountHeadline;
      TextView ownAccountHeadline = ViewBindings.findChildViewById(rootView, id);
      if (ownAccountHeadline == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountReceiverAccountContainer;
      AccountCardView receiverAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountContainer == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountReceiverAccountLayout;
      SelectionItemView receiverAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountLayout == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountReceiverAccountTitle;
      TextView receiverAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountTitle == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountSenderAccountContainer;
      AccountCardView senderAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountContainer == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountSenderAccountLayout;
      SelectionItemView senderAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountLayout == null) {
        break missingId;
      }

      id = R.id.moneyTransferOwnAccountSenderAccountTitle;
      TextView senderAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountTitle == null) {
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

      // These sender and receiver title IDs are separate from the moneyTransferOwnAccount title
      // IDs looked up above, and both sets must exist in the layout.
      id = R.id.senderTitle;
      TextView senderTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderTitle == null) {
        break missingId;
      }

      id = R.id.senderSubTitle;
      TextView senderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderSubTitle == null) {
        break missingId;
      }

      id = R.id.receiverTitle;
      TextView receiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitle == null) {
        break missingId;
      }

      id = R.id.receiverSubTitle;
      TextView receiverSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverSubTitle == null) {
        break missingId;
      }

      id = R.id.sourceAccountDescription;
      TextView sourceAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountDescription == null) {
        break missingId;
      }

      id = R.id.sourceAccountIban;
      TextView sourceAccountIban = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountIban == null) {
        break missingId;
      }

      id = R.id.recipientLayout;
      TextInputLayout recipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientLayout == null) {
        break missingId;
      }

      // A second LoadingButton, required in addition to nextButton.
      id = R.id.loadingStateView;
      LoadingButton loadingStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      TextInputLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      // Passes coordinatorLayout twice, once as the root and once as the coordinatorLayout
      // parameter. Argument order must match the constructor exactly, because most neighbouring
      // parameters share a type.
      return new MoneyTransferOwnAccountBinding(coordinatorLayout, coordinatorLayout, customToolbar, errorView, ownAccountContainer, ownAccountHeadline, receiverAccountContainer, receiverAccountLayout, receiverAccountTitle, senderAccountContainer, senderAccountLayout, senderAccountTitle, nextButton, scrollView, senderTitle, senderSubTitle, receiverTitle, receiverSubTitle, sourceAccountDescription, sourceAccountIban, recipientLayout, loadingStateView, amountLayout, recyclerView, frequencyLayout, contentLoadingProgressBar);
    }
    // getResourceName gives the failed ID in package:id/name form. It is thrown as a
    // NullPointerException, not as a layout-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
