/*
 * Semantics block that stores the given Measurer as the node's designInfoProvider, so the
 * constraint layout's measurement data is reachable through that semantics property.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

internal class SemanticsTagLambda(
    private val reference: Measurer,
) : Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = reference
    }
}
