/*
 * Slot content for the subtitle button in the tile body, showing the stored text as plain Text.
 */
package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TileTitleContent(
    @JvmField val text: String,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Text(text)
  }
}
