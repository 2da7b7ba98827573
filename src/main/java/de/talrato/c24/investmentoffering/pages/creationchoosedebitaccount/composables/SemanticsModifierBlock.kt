package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that writes the given testTag onto the receiving node through designInfoProvider.
 */
internal class SemanticsModifierBlock(private val testTag: Measurer): (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = testTag
  }
}
