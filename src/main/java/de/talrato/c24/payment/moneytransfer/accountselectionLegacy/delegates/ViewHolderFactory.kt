/*
 * Supplies the LayoutInflater the adapter delegate uses to create holders, obtained for the parent
 * view group through MobileNumberVerificationHelpers.inflaterFrom. The stateless shared instance
 * serves all calls.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class ViewHolderFactory : (ViewGroup) -> LayoutInflater {
    companion object {
        val instance = ViewHolderFactory()
    }

    override fun invoke(parent: ViewGroup): LayoutInflater =
        MobileNumberVerificationHelpers.inflaterFrom(parent, "parent", "from(parent.context)")
}
