@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * Semantics block of the transaction row's constraint layout; hands the receiver and the measurer to [designInfoProvider].
 */
internal class SemanticsTestTagSetter(private val constraintSet: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Receives the same remembered constraintSet the layout is measured with, one instance.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = constraintSet
    }
}
