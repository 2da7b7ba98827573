/*
 * Shows the API-down info view exactly when the availability flag is false, and hides it when the
 * flag is true.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.TransactionsBinding

class FinApiDownVisibilityUpdater(
    private val binding: TransactionsBinding,
) {
    fun update(isFinApiAvailable: Boolean) {
        binding.apiDownInfo.isVisible = !isFinApiAvailable
    }
}
