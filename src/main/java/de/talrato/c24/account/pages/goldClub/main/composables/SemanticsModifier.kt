package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

/**
 * Passes each semantics receiver, together with the held modifier, to r0.a.
 */
class SemanticsModifier(
    private val modifier: o0
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        r0.a(semantics, modifier)
    }
}
