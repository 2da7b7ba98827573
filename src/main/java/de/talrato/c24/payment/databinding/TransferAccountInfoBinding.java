/*
 * Binds the views of a transfer-account-info screen whose root is a CoordinatorLayout. The static
 * bind method looks up twelve child views by resource id in a fixed order and builds the binding
 * only when every lookup succeeds. If a lookup fails, it stops there and throws a
 * NullPointerException naming that id's resource name. The constructor receives all twelve views
 * but keeps only seven of them, plus the root, as public fields for callers to fill and style.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TransferAccountInfoBinding implements ViewBinding {
  /**
   * The layout root, cast from the View given to bind; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final TextView accountHolderText;

  public final MaterialCardView accountInfoCard;

  public final TextView cashDepositFee;

  public final TextView cashDepositMessage;

  public final C24ToolbarView customToolbar;

  public final TextView ibanText;

  public final MaterialCardView infoCard;

  /**
   * Only bind calls this. The title, app bar, barrier, image and IBAN title views are required to
   * exist, but no field is kept for them.
   */
  private TransferAccountInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountHolderText, @NonNull TextView accountHolderTitle,
      @NonNull MaterialCardView accountInfoCard, @NonNull AppBarLayout appBar, @NonNull Barrier barrier,
      @NonNull TextView cashDepositFee, @NonNull TextView cashDepositMessage,
      @NonNull C24ToolbarView customToolbar, @NonNull TextView ibanText, @NonNull TextView ibanTitle,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView infoCard) {
    this.rootView = rootView;
    this.accountHolderText = accountHolderText;
    this.accountInfoCard = accountInfoCard;
    this.cashDepositFee = cashDepositFee;
    this.cashDepositMessage = cashDepositMessage;
    this.customToolbar = customToolbar;
    this.ibanText = ibanText;
    this.infoCard = infoCard;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast at the end throws ClassCastException after
   * all lookups pass. Each found view is also cast to its expected class, so a view of another
   * type fails with ClassCastException instead of the missing-id error.
   */
  public static TransferAccountInfoBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can report which
    // one failed.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path. Success can only leave through the return.
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if both barrier
      // and ibanText were missing, the message would name barrier only.
      id = R.id.accountHolderText;
      TextView accountHolderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountHolderText == null) {
        break missingId;
      }

      id = R.id.accountHolderTitle;
      TextView accountHolderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTitle == null) {
        break missingId;
      }

      id = R.id.accountInfoCard;
      MaterialCardView accountInfoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoCard == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cashDepositFee;
      TextView cashDepositFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashDepositFee == null) {
        break missingId;
      }

      id = R.id.cashDepositMessage;
      TextView cashDepositMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashDepositMessage == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.ibanText;
      TextView ibanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.ibanTitle;
      TextView ibanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ibanTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      return new TransferAccountInfoBinding((CoordinatorLayout) rootView, accountHolderText,
          accountHolderTitle, accountInfoCard, appBar, barrier, cashDepositFee, cashDepositMessage,
          customToolbar, ibanText, ibanTitle, image, infoCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
