/*
 * Treats any non-null emitted text as a format problem: it shows the fixed format error on the
 * purpose layout and disables saving. Null clears the error and enables saving.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class TextErrorUpdater(
    private val binding: TransactionTemplateBinding,
    private val fragment: TransactionTemplateBaseFragment<*>
) : (Any?) -> Unit {

    override fun invoke(msg: Any?) {
        val text = msg as CharSequence?
        binding.purposeInputLayout.error = if (text != null) {
            fragment.getString(R.string.money_transfer_text_format_error)
        } else {
            null
        }
        @Suppress("MagicNumber")
        binding.saveButton.isEnabled = text == null
    }
}
