package de.talrato.c24.pages.profile.personaldata

import android.view.View
import de.talrato.c24.databinding.PersonalDataBinding
import de.talrato.c24.databinding.PersonalDataItemBinding

/**
 * Shows the edit button of the tax information row while tax editing is enabled, and removes it
 * (GONE, so no gap is left) while it is not.
 */
internal class ButtonVisibilityCollector(
    private val binding: PersonalDataBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEnabled: Boolean) {
        val taxInformationBinding = PersonalDataItemBinding.bind(binding.taxInformation)
        taxInformationBinding.personalDataItemEditButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }
}
