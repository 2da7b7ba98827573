package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

/**
 * Applies the stored testTag to the semantics receiver on each invoke.
 */
internal class SemanticsConfigurer(
    private val testTag: o0,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        r0.a(semantics, testTag)
    }
}
