/*
 * Shows the full-screen loading view while the flag is true and hides it when the flag is false.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import android.view.View
import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2

class FullScreenLoadingVisibility(
    val binding: SavingsRuleSelectionBinding2
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.fullScreenLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
