/*
 * Sets the given description, null included, as the text of the account switching date view.
 */
package de.talrato.c24.kws.c24kwsdetails

import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class DescriptionTextUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(description: String?) {
        binding.accountSwitchingDate.text = description
    }
}
