package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.ColumnScope

// Empty content of a skeleton card
object CardEmptyContentB : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(cardScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The body is skipped only when nothing changed. Otherwise there is still nothing to draw.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
