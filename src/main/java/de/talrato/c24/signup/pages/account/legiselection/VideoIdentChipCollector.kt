/*
 * Shows the video ident chip with the emitted text, with colours from a ChipStyle matched on the
 * chip's type value.
 */
package de.talrato.c24.signup.pages.account.legiselection

import androidx.core.view.isVisible
import de.talrato.c24.base.data.supportinformation.IdNowChip
import de.talrato.c24.security.data.legiselection.ChipStyle
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding
import kotlinx.coroutines.flow.FlowCollector

class VideoIdentChipCollector(
    private val fragment: AccountLegiSelectionFragment,
    private val binding: IdentMethodSelectionBinding,
) : FlowCollector<IdNowChip?> {
    override suspend fun emit(value: IdNowChip?) {
        // A null value leaves the chip unchanged rather than hiding it.
        if (value == null) return
        // Any type value other than the positive or negative one falls back to the neutral style.
        val style = when (value.type) {
            ChipStyle.Positive.typeValue -> ChipStyle.Positive
            ChipStyle.Negative.typeValue -> ChipStyle.Negative
            else -> ChipStyle.Neutral
        }
        binding.videoIdentChip.apply {
            isVisible = true
            text = value.text
            // requireContext throws when the fragment is detached.
            setChipTextColor(fragment.requireContext().getColor(style.textColor))
            setChipBackgroundColor(fragment.requireContext().getColor(style.backgroundColor))
        }
    }
}
