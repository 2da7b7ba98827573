/*
 * Sets the toolbar's loading state from each observed Boolean; a null or non-Boolean value throws.
 */
package de.talrato.c24.pages.importbank

import de.talrato.c24.databinding.BankSearchBinding

class ToolbarLoadingUpdater(private val binding: BankSearchBinding) : (Any?) -> Unit {
    override fun invoke(p1: Any?) =
        binding.customToolbar.setLoading(p1 as Boolean)
}
