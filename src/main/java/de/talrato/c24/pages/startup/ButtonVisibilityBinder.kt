/*
 * Shows or hides the cancel button and the toolbar close icon together from one boolean.
 */
package de.talrato.c24.pages.startup

import androidx.core.view.isVisible
import de.talrato.c24.databinding.UpdateDialogBinding

internal class ButtonVisibilityBinder(private val binding: UpdateDialogBinding) : (Boolean) -> Unit {  override fun invoke(isVisible: Boolean) {
        binding.buttonCancel.isVisible = isVisible
        binding.toolbar.setClosingXVisible(isVisible)
    }
}
