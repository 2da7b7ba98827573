/*
 * Passes each Boolean it receives, together with the delete-template button, to setButtonLoading,
 * so an observed flag drives that button's loading display.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

internal class ButtonVisibilityObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        setButtonLoading(it, binding.deleteTemplateButton)
    }
}
