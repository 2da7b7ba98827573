/*
 * Switches between the account container and the error view from one Boolean, so that after each
 * call exactly one of the two is visible.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import kotlin.jvm.internal.Lambda

internal class ErrorVisibilityHandler(
    private val binding: MoneyTransferOwnAccountBinding,
) : Lambda<Unit>(1),
    (Boolean) -> Unit {

    override fun invoke(bool: Boolean) {
        binding.ownAccountContainer.isVisible = !bool
        binding.errorView.isVisible = bool
    }
}
