/*
 * Binds the views of an account-balance screen. `bind` takes an already inflated root and looks up
 * each required child by id in a fixed order. It stops at the first lookup that finds nothing and
 * throws a NullPointerException naming that id. When every lookup succeeds, the private
 * constructor keeps the root and eight of the children as public final fields for callers to read.
 * The root must itself be a CoordinatorLayout, because `bind` casts it and `getRoot` returns it
 * with that type.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountBalanceBinding implements ViewBinding {
  /**
   * The same object `bind` received as its root, so `getRoot` hands back exactly the view that was
   * searched.
   */
  public final CoordinatorLayout rootView;

  public final TextView accountBalance;

  public final AppCompatImageView accountBalanceInfoIcon;

  public final TextView accountBalanceTitle;

  public final TextView authHoldMessage;

  public final C24ToolbarView customToolbar;

  public final TextView infoMessage;

  public final C24Button negativeBalanceActionButton;

  public final C24Button negativeBalanceCancelButton;

  /**
   * Called only from `bind` and receives every view it found. It stores just the root and eight
   * children, so the two layouts, the header text, the info card, the scroll view and the image
   * must exist for `bind` to succeed but cannot be reached through this binding.
   */
  private AccountBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountBalance,
      @NonNull AppCompatImageView accountBalanceInfoIcon,
      @NonNull TextView accountBalanceTitle,
      @NonNull TextView authHoldMessage,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull C24ToolbarView customToolbar,
      @NonNull TextView headerMessage, @NonNull TextView infoMessage,
      @NonNull MaterialCardView infoMessageContainer,
      @NonNull C24Button negativeBalanceActionButton,
      @NonNull C24Button negativeBalanceCancelButton,
      @NonNull NestedScrollView scrollView,
      @NonNull FontAwesome smartImage) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceInfoIcon = accountBalanceInfoIcon;
    this.accountBalanceTitle = accountBalanceTitle;
    this.authHoldMessage = authHoldMessage;
    this.customToolbar = customToolbar;
    this.infoMessage = infoMessage;
    this.negativeBalanceActionButton = negativeBalanceActionButton;
    this.negativeBalanceCancelButton = negativeBalanceCancelButton;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Requires `rootView` to be a CoordinatorLayout holding all thirteen ids looked up below. A
   * child that is found but has a different class fails its cast with ClassCastException rather
   * than the missing-view error.
   */
  public static AccountBalanceBinding bind(View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    // Any break jumps past the return to the error path, and `id` still holds the lookup that
    // failed. For example, if `infoMessage` is absent, eight lookups succeed, `id` equals
    // `R.id.infoMessage`, and the lookups after it never run.
    missingId: {
      id = R.id.accountBalance;
      TextView accountBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountBalanceInfoIcon;
      AppCompatImageView accountBalanceInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceInfoIcon == null) {
        break missingId;
      }

      id = R.id.accountBalanceTitle;
      TextView accountBalanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.authHoldMessage;
      TextView authHoldMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authHoldMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for. This runs after five lookups, so a root of the wrong
      // type throws ClassCastException here only when those five children were found; otherwise
      // the missing child is reported first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.headerMessage;
      TextView headerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoMessageContainer;
      MaterialCardView infoMessageContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessageContainer == null) {
        break missingId;
      }

      id = R.id.negativeBalanceActionButton;
      C24Button negativeBalanceActionButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeBalanceActionButton == null) {
        break missingId;
      }

      id = R.id.negativeBalanceCancelButton;
      C24Button negativeBalanceCancelButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeBalanceCancelButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartImage;
      FontAwesome smartImage = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      // The cast root is passed twice, as the stored root and as the `coordinatorLayout` argument,
      // so both name the same view.
      return new AccountBalanceBinding(coordinatorLayout, accountBalance,
          accountBalanceInfoIcon, accountBalanceTitle, authHoldMessage, constraintLayout,
          coordinatorLayout, customToolbar, headerMessage, infoMessage, infoMessageContainer,
          negativeBalanceActionButton, negativeBalanceCancelButton, scrollView, smartImage);
    }
    // Reached only through a break. `getResourceName` turns the numeric id into its full resource
    // name, so the message shows which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
