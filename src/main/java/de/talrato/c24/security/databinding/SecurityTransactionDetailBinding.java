/*
 * Binds a transaction detail screen whose CoordinatorLayout root holds a toolbar, an app bar, a
 * recycler view and a transaction view. bind checks that each child is present and keeps the
 * toolbar, the recycler view and the transaction view. The root itself fills two constructor
 * slots.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.transactions.TransactionView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityTransactionDetailBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final RecyclerView transactionDetailRecyclerView;

  public final TransactionView transactionView;

  /**
   * root and securityTransactionDetail receive the same object from bind. Only root is stored, so
   * getRoot returns the view that bind was called with.
   */
  private SecurityTransactionDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull C24ToolbarView customToolbar,
      @NonNull CoordinatorLayout securityTransactionDetail,
      @NonNull AppBarLayout securityTransactionDetailAppBar,
      @NonNull RecyclerView transactionDetailRecyclerView,
      @NonNull TransactionView transactionView) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.transactionDetailRecyclerView = transactionDetailRecyclerView;
    this.transactionView = transactionView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SecurityTransactionDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The cast comes after the toolbar lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException only when the toolbar was found; without a toolbar, the missing-ID
      // exception is thrown first.
      CoordinatorLayout securityTransactionDetail = (CoordinatorLayout) rootView;

      // The app bar is found under R.id.securityAppBar, whose name differs from the local
      // variable's, so renaming the variable does not change what is looked up.
      id = R.id.securityAppBar;
      AppBarLayout securityTransactionDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityTransactionDetailAppBar == null) {
        break missingId;
      }

      id = R.id.transactionDetailRecyclerView;
      RecyclerView transactionDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionView;
      TransactionView transactionView = ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }

      return new SecurityTransactionDetailBinding(securityTransactionDetail, customToolbar,
          securityTransactionDetail, securityTransactionDetailAppBar, transactionDetailRecyclerView,
          transactionView);
    }
    // Here id is the toolbar, app bar, recycler view or transaction view ID, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
