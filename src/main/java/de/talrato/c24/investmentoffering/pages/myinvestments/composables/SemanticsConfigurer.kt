/*
 * Stores the given Measurer as designInfoProvider within a semantics block, which exposes
 * ConstraintLayout design information through the semantics tree.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsConfigurer(
    private val testTag: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = testTag
    }
}
