/*
 * Binds a transfer layout with a sender and a receiver side. Each side has a
 * TransactionCounterpartView, a MaterialCardView container and a title TextView, and the layout
 * also has a toolbar and a next button. bind fetches the required views by ID in a fixed order,
 * casts the root to CoordinatorLayout after the receiver views, and throws a NullPointerException
 * naming the first absent ID. The private constructor keeps eight views and the root in public
 * final fields; getRoot returns the root passed to bind.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.pocketmoneytransfer.views.TransactionCounterpartView;

public final class TransferAccountsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TransactionCounterpartView receiverAccount;

  @NonNull
  public final MaterialCardView receiverAccountContainer;

  @NonNull
  public final TextView receiverTitleText;

  @NonNull
  public final TransactionCounterpartView senderAccount;

  @NonNull
  public final MaterialCardView senderAccountContainer;

  @NonNull
  public final TextView senderTitleText;

  /**
   * Sender and receiver arguments have identical types (TransactionCounterpartView,
   * MaterialCardView, TextView). A swapped pair in the call in bind therefore compiles but binds
   * the sender field to the receiver view. bind must find coordinatorLayout, scrollView,
   * scrollViewContainer and securityAppBar, but the binding does not keep them.
   */
  private TransferAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton nextButton,
      @NonNull TransactionCounterpartView receiverAccount,
      @NonNull MaterialCardView receiverAccountContainer, @NonNull TextView receiverTitleText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull AppBarLayout securityAppBar,
      @NonNull TransactionCounterpartView senderAccount,
      @NonNull MaterialCardView senderAccountContainer, @NonNull TextView senderTitleText) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.receiverAccount = receiverAccount;
    this.receiverAccountContainer = receiverAccountContainer;
    this.receiverTitleText = receiverTitleText;
    this.senderAccount = senderAccount;
    this.senderAccountContainer = senderAccountContainer;
    this.senderTitleText = senderTitleText;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. A layout
    // missing both receiverTitleText and senderAccount reports receiverTitleText, since receiver
    // IDs are checked before sender IDs.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.receiverAccount;
      TransactionCounterpartView receiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiverAccountContainer;
      MaterialCardView receiverAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverAccountContainer == null) {
        break missingId;
      }

      id = R.id.receiverTitleText;
      TextView receiverTitleText = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitleText == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, but only after the toolbar, the
      // next button and all three receiver views were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      // securityAppBar must be present for bind to succeed, even though the binding has no field
      // for it.
      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.senderAccount;
      TransactionCounterpartView senderAccount = ViewBindings.findChildViewById(rootView, id);
      if (senderAccount == null) {
        break missingId;
      }

      id = R.id.senderAccountContainer;
      MaterialCardView senderAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountContainer == null) {
        break missingId;
      }

      id = R.id.senderTitleText;
      TextView senderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (senderTitleText == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as coordinatorLayout, so both
      // refer to one object.
      return new TransferAccountsBinding((CoordinatorLayout) rootView, customToolbar, nextButton,
          receiverAccount, receiverAccountContainer, receiverTitleText, coordinatorLayout,
          scrollView, scrollViewContainer, securityAppBar, senderAccount, senderAccountContainer,
          senderTitleText);
    }
    // The missing ID's resource name, in package:type/name form, goes into the message.
    // getResourceName is reached only when some lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
