/*
 * Puts the closing date into its text view and hides that view when the date is null, empty or
 * only whitespace.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.core.view.isVisible
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class ClosingDateUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(closingDate: String?) {
        // For example, "  " hides the view, yet it still becomes the view's text on the next line.
        binding.accountClosingDate.isVisible = !closingDate.isNullOrBlank()
        binding.accountClosingDate.text = closingDate
    }
}
