package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

/**
 * Semantics block that writes the given testTag onto the receiving node through r0.a.
 */
class SemanticsModifierBlock(private val testTag: o0): (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(semantics: SemanticsPropertyReceiver) {
    r0.a(semantics, testTag)
  }
}
