/*
 * Sets the given info text, null included, as the text of the old bank name view.
 */
package de.talrato.c24.kws.c24kwsdetails

import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class InfoTextUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(infoText: String?) {
        binding.oldBankName.text = infoText
    }
}
