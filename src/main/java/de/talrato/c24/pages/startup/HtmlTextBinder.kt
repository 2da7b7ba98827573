/*
 * Renders each received string as HTML in the update message view.
 */
package de.talrato.c24.pages.startup

import de.talrato.c24.databinding.UpdateDialogBinding

class HtmlTextBinder(private val binding: UpdateDialogBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.updateMessage.setHtmlText(text)
    }
}
