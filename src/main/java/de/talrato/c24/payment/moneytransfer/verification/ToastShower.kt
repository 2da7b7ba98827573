/*
 * Turns a string resource id into a snackbar on the fragment; a null id shows nothing.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.base.navigation.NavigationUtils

class ToastShower(val fragment: MoneyTransferVerificationFragment) : Function1<Int?, Unit> {
    override fun invoke(p0: Int?) {
        p0?.let {
            NavigationUtils.showSnackbar(fragment, fragment.getString(it))
        }
    }
}
