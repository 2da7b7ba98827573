package de.talrato.c24.pages.banking.accountEdit

import de.c24.bankapp.R
import de.talrato.c24.databinding.AccountEditBinding

/**
 * TextColorUpdater is a lambda function to update the text color
 * of the fragment's bindings[AccountEditBinding.actionButton] and[AccountEditBinding.actionIcon]
 * to gray when the received state is false.
 */
class TextColorUpdater(
    private val fragment: AccountEditFragment,
    private val binding: AccountEditBinding,
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        // Only an inactive state recolors the views; true changes nothing, so gray is never undone
        // here. A detached fragment has a null context and is skipped.
        fragment.context.takeIf { isActive.not() }?.let { context ->
            val typedValueColor = context.getColor(R.color.gray70)
            binding.actionButton.setTextColor(typedValueColor)
            binding.actionIcon.setTextColor(typedValueColor)
        }
    }
}
