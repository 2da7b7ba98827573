/*
 * Writes the given text to the status view's assistive text as is, null included, with no checks.
 */
package de.talrato.c24.kws.c24kwsdetails

import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class AssistiveTextUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(text: String?) {
        binding.status.assistiveText = text
    }
}
