/*
 * Forwards a title string to the toolbar in the PDF view binding.
 */
package de.talrato.c24.base.pdf

import de.talrato.c24.base.databinding.PdfViewBinding

class ToolbarTitleSetter(private val binding: PdfViewBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.toolbar.setToolbarTitle(title)
    }
}
