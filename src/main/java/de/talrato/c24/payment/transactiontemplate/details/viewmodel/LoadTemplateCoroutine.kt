/*
 * Fetches the template named by the uuid argument, formats its amount for display and publishes a
 * copy as the view model's request state, along with hint values. Nothing is set when the uuid is
 * null or the repository returns no template.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateDetailsFragmentArgs
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class LoadTemplateCoroutine(
    private val args: TransactionTemplateDetailsFragmentArgs,
    private val viewModel: TransactionTemplateDetailsViewModel2
) {
    suspend operator fun invoke()
    {
        val transactionId = args.uuid ?: return
        val element = viewModel.transactionTemplateRepository.fetchTemplate(transactionId) ?: return
        element.let {
            // a zero amount is left empty
            val formattedAmount = it.amount?.takeIf { amount -> amount.isNotEmpty() }?.let { value ->
                if (value.toDoubleOrNull() == 0.0) return@let null
                val subject = BigDecimal(value)
                val format: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                format.roundingMode = RoundingMode.HALF_UP
                // German format with exactly two decimals, rounded half up and grouped: "1234.5"
                // becomes "1.234,50" and "2.005" becomes "2,01".
                format.format(subject)
            }
            // The copy keeps every other field of the fetched template and replaces only the
            // amount with the formatted text, which is null for an empty or zero amount.
            val entityCopy = TransactionTemplateEntity(it.uuid, it.recipient, it.iban, formattedAmount, it.purpose, it.bankName, it.imageName)
            viewModel.requestState.value = ConsumableValue(entityCopy)
            viewModel.nameHint.value = ConsumableValue(viewModel.getApp().getString(R.string.transaction_template_name_hint_enalbed))
            entityCopy.amount?.takeIf { it.isNotEmpty() }?.let { recipientHint ->
                viewModel.recipientHint.value = ConsumableValue(recipientHint)
            }
            entityCopy.purpose?.takeIf { it.isNotEmpty() }?.let { purposeHint ->
                viewModel.errorState.value = ConsumableValue(purposeHint)
            }
        }
    }

}
