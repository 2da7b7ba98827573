/*
 * Sets the toolbar title to the create or the edit string from a Boolean. It shows the
 * delete-template button only when the flag is false.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

internal class ToolbarTitleObserver(
    private val binding: TransactionTemplateBinding,
    private val fragment: TransactionTemplateDetailsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isNewState: Boolean) {
        binding.customToolbar.setToolbarTitle(
            if (isNewState)
                fragment.getString(R.string.transaction_template_details_create_title)
            else
                fragment.getString(R.string.transaction_template_details_edit_title)
        )
        binding.deleteTemplateButton.isVisible = !isNewState
    }
}
