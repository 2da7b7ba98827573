/*
 * Restart lambda that calls coloredCard again with the card color, modifier, valid-until flag and
 * text, owner name and the captured params. It forces the call by setting bit 0 of the stored
 * changed flags before they pass through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.commonUiCompose.components.buttons.coloredCard

internal class CardContentWrapper(
    private val cardColor: CardColorEnum,
    private val modifier: Modifier,
    private val showValidUntilText: Boolean,
    private val validUntil: String,
    private val ownerName: String,
    private val result: Int,
    private val params: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) = run {
        // For example, a result of 4 becomes 5. The run block only wraps the call so that the
        // function body is a single expression returning Unit.
        val changed = result or 1
        coloredCard(
            cardColor,
            modifier,
            showValidUntilText,
            validUntil,
            ownerName,
            composer,
            updateChangedFlags(changed),
            params,
        )
    }
}
