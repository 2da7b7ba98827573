/*
 * Writes each emitted title into the custom toolbar of the bound template layout.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.details

import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class ToolbarTitleUpdater(private val binding: TransactionTemplateBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.customToolbar.setToolbarTitle(title)
    }
}
