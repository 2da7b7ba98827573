/*
 * Focus-change callback for the template form. Gaining focus while the name field is focused
 * starts a suggestion filter over the name text. Every other case disables saving.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.SuggestionFilterJob
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

internal class IbanFocusHandler(
    val binding: TransactionTemplateBinding,
    val page: TransactionTemplateBaseFragment<*>,
) : Function1<Boolean, Unit> {
    override fun invoke(focus: Boolean) {
        if (focus && binding.name.isFocused) {
            val viewModel = page.viewModel
            val text = binding.name.text
            with(viewModel) {
                viewModel.viewModelScope.launchSingleCancellableJob {
                    // The job is launched through launchSingleCancellableJob, so a newer filter
                    // run replaces one still running.
                    SuggestionFilterJob(viewModel, text)(this)
                }
            }
        } else {
            page.viewModel.setSaveEnabled(false)
        }
    }
}
