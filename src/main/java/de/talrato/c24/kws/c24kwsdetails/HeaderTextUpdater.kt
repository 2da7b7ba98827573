/*
 * Writes the given header text, null included, into the creation date view.
 */
package de.talrato.c24.kws.c24kwsdetails

import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class HeaderTextUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(headerText: String?) {
        binding.creationDate.text = headerText
    }
}
