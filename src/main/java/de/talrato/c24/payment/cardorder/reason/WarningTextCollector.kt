package de.talrato.c24.payment.cardorder.reason

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class WarningTextCollector(
    val binding: CardBlockReasonBinding
) : suspend (String) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(binding: CardBlockReasonBinding, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(binding)

    override suspend fun invoke(warningText: String) {
        // The warning card is only shown for non-blank text
        binding.warningCardView.isVisible = warningText.isNotBlank()
        // Set even when blank, so the hidden card never keeps an older warning.
        binding.cardWarningText.setHtmlText(warningText)
    }
}
