/*
 * Supplies the action button's slot content: the stored label drawn as a plain Text.
 */
package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TileButtonContent(@JvmField val text: String): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(text)
  }
}
