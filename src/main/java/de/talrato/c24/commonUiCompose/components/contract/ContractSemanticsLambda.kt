package de.talrato.c24.commonUiCompose.components.contract

import androidx.compose.ui.semantics.S
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

/**
 * Keeps constraintScope so every semantics pass goes through the same scope instance.
 */
class ContractSemanticsLambda(val constraintScope: o0) : Function1<S, Unit> {
    override fun invoke(semantics: S) {
        r0.a(
            semantics, constraintScope
        )
    }
}
