/*
 * When the dialog it is attached to is cancelled, passes the navigation delegate of the
 * MoneyTransferVerificationFragment given at construction to NavigationUtils2.logoutUser.
 */
package de.talrato.c24.payment.moneytransfer.verification;

import android.content.DialogInterface;

import de.talrato.c24.base.navigation.NavigationUtils2;

public final class CancelNavigationListener implements DialogInterface.OnCancelListener {
    public final MoneyTransferVerificationFragment fragment;

    public CancelNavigationListener(MoneyTransferVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The dialogInterface argument is not used; only the held fragment's delegate matters.
        NavigationUtils2.logoutUser(this.fragment.getNavigationDelegate());
    }
}
