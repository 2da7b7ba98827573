/*
 * Passes a nullable flag to setButtonLoading for the next button. A null is handed on unchanged,
 * so setButtonLoading decides what null means.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.payment.databinding.TransferAccountsBinding

class ConfirmVisibilityBinder(
    private val binding: TransferAccountsBinding
) : Function1<Boolean?, Unit> {
    override fun invoke(isConfirmButtonVisible: Boolean?) {
        setButtonLoading(isConfirmButtonVisible, binding.nextButton)
    }
}
