package de.talrato.c24.platform.legalcommunication

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.platform.databinding.LegalConsentBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the shimmer while the document (re)loads. A load takes back the error state; the document
 * content fills in when the document arrives.
 */
class ContentStateCollector(private val binding: LegalConsentBinding) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            binding.errorView.isGone = true
            binding.title.isVisible = true
            binding.infoTile.isVisible = true
            binding.topInfoTile.isVisible = true
            binding.root.showShimmer(true)
        } else {
            binding.root.hideShimmer()
        }
    }
}
