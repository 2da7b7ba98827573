/*
 * Shows or hides both transfer switches and the local filter info view together from one flag, so
 * all three share the same visibility after each call.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.TransactionFilterBinding

internal class TransferRowsVisibility(
    private val binding: TransactionFilterBinding
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        binding.showAccountPocketTransfers.isVisible = show
        binding.showAccountSavingRuleTransfers.isVisible = show
        binding.localFilterInfo.isVisible = show
    }
}
