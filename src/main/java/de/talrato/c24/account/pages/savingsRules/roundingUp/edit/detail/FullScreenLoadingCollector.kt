/*
 * Shows or hides the full-screen loading view: true makes it visible, while false sets GONE so it
 * takes no layout space.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import android.view.View
import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding

internal class FullScreenLoadingCollector(
    private val binding: SavingsRuleSelectionBinding
) {
    suspend operator fun invoke(visible: Boolean) {
        binding.fullScreenLoading.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
