package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.ui.semantics.S
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

/**
 * Receives the remembered o0 from DebitAccountTileLayout, so every recomposition forwards the same
 * instance.
 */
class SemanticsLayoutState(
    private val layoutState: o0,
) : (S) -> Unit {
    override fun invoke(semantics: S) {
        r0.a(
            semantics,
            layoutState,
        )
    }
}
