package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0
import kotlin.jvm.internal.Lambda

/**
 * Semantics callback. Every call forwards the receiver together with the one reference fixed at
 * construction.
 */
class SemanticsTagLambda(
    private val reference: o0,
) : Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        r0.a(semantics, reference)
    }
}
