package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.ui.semantics.S
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0
import kotlin.jvm.internal.Lambda

/**
 * Semantics block of the transaction row's constraint layout; hands the receiver and the measurer to [r0.a].
 */
class SemanticsTestTagSetter(private val constraintSet: o0) : Lambda<Unit>(1), Function1<S, Unit> {
    /**
     * Receives the same remembered constraintSet the layout is measured with, one instance.
     */
    override fun invoke(semantics: S) {
        r0.a(semantics, constraintSet)
    }
}
