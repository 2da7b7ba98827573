/*
 * Shows the payment layout's execution text view in place of the execution chip and writes the
 * given text into it, passing null through.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import de.talrato.c24.sca.databinding.ScaContentBinding

class ExecutionTextBinder(private val binding: ScaContentBinding) : (String?) -> Unit {
    override fun invoke(withData: String?) {
        binding.paymentLayout.apply {
            // Hiding the chip and showing the text view together leaves only one of the two
            // visible.
            executionChip.visibility = View.GONE
            execution.visibility = View.VISIBLE
            execution.text = withData
        }
    }
}
