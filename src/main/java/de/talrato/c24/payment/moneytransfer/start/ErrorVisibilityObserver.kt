/*
 * Toggles between the money-transfer form and the error view so that exactly one is visible; for
 * example, true shows only errorView.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class ErrorVisibilityObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        with(binding) {
            moneyTransferLayout.isVisible = isError.not()
            errorView.isVisible = isError
        }
    }
}
