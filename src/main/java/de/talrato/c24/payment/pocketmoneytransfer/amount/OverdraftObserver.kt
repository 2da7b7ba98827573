/*
 * Shows the overdraft text and makes its view visible only when that text is not empty.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.TransferAmountBinding3

class OverdraftObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(overdraftText: Any?) {
        overdraftText as String?
        binding.overdraft.text = overdraftText
        // The value must not be null: the !! check throws on null, while an empty string hides the
        // view.
        binding.overdraft.isVisible = overdraftText!!.isNotEmpty()
    }
}
