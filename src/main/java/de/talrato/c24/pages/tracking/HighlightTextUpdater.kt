/*
 * Copies the view model's current tab text into the log message view, replacing whatever text and
 * spans it showed.
 */
package de.talrato.c24.pages.tracking

import de.talrato.c24.databinding.LogDetailDialogBinding
import de.talrato.c24.pages.tracking.viewModel.LogDetailViewModel

class HighlightTextUpdater(
    private val binding: LogDetailDialogBinding,
    private val viewModel: LogDetailViewModel
) {
    fun update() {
        binding.logMessage.setText(viewModel.tabText.value)
    }
}
