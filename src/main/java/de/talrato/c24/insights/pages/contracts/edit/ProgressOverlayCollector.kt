/*
 * Sets the progress overlay's visibility from each emitted flag.
 */
package de.talrato.c24.insights.pages.contracts.edit

import android.view.View
import de.talrato.c24.insights.databinding.ContractEditBinding

class ProgressOverlayCollector(private val binding: ContractEditBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        // False sets GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        binding.progressOverlay.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
