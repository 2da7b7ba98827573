package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Passes each semantics receiver, together with the held modifier, to designInfoProvider.
 */
internal class SemanticsModifier(
    private val modifier: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = modifier
    }
}
