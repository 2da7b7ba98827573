/*
 * On a dialog button click, calls NavigationUtils2.logoutUser with the navigation delegate of the
 * MoneyTransferVerificationFragment passed in at construction.
 */
package de.talrato.c24.payment.moneytransfer.verification;

import android.content.DialogInterface;

import de.talrato.c24.base.navigation.NavigationUtils2;

public final class ClickNavigationListener implements DialogInterface.OnClickListener {
    public final MoneyTransferVerificationFragment fragment;

    public ClickNavigationListener(MoneyTransferVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is not read, so any button this listener is attached to has the same
        // effect.
        NavigationUtils2.logoutUser(this.fragment.getNavigationDelegate());
    }
}
