package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

class ConstraintTagSemantics(
    val constraintRef: o0,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Hands the receiver and the fixed constraintRef to r0.a; nothing else is set.
        r0.a(semantics, constraintRef)
    }
}
