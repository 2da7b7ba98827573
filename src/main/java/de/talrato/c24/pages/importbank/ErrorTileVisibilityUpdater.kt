/*
 * Shows the error tile when the observed value is true and sets it to GONE otherwise; a null or
 * non-Boolean value throws.
 */
package de.talrato.c24.pages.importbank

import android.view.View
import de.talrato.c24.databinding.BankSearchBinding

class ErrorTileVisibilityUpdater(private val binding: BankSearchBinding) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        binding.errorTileView.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
    }
}
