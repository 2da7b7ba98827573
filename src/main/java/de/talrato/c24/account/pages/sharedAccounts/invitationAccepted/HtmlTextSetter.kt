/*
 * Renders each string it receives as HTML in the info-scroll layout's infoText view.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

import de.talrato.c24.account.databinding.InfoScrollBinding

class HtmlTextSetter(private val binding: InfoScrollBinding): (String) -> Unit {
    override fun invoke(string: String) {
        binding.infoText.setHtmlText(string)
    }
}
