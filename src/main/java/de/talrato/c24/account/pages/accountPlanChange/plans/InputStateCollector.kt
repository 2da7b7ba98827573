/*
 * Maps each Boolean emission onto the toolbar: true shows the caret and hides the closing X, and
 * false does the reverse.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import de.talrato.c24.account.databinding.SecurityTabsBinding

class InputStateCollector(
    private val binding: SecurityTabsBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        binding.customToolbar.setCaretVisible(value)
        binding.customToolbar.setClosingXVisible(value.not())
    }
}
