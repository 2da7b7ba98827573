/*
 * Copies each received string unchanged into the update dialog's title view.
 */
package de.talrato.c24.pages.startup

import de.talrato.c24.databinding.UpdateDialogBinding

internal class TitleTextBinder(private val binding: UpdateDialogBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.updateTitle.text = text
    }
}
