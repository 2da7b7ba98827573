package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.X

// Empty content of a skeleton card
object CardEmptyContentC : Function3<X, androidx.compose.runtime.w, Int, Unit> {
  override fun invoke(cardScope: X, composer: androidx.compose.runtime.w, changed: Int) {
    // The body is skipped only when nothing changed. Otherwise there is still nothing to draw.
    if ((changed and 0x51) == 16 && composer.b()) {
      composer.j()
    }
  }
}
