/*
 * Composable preview that wraps DebitAccountListPreview in a Material 3 Surface, giving its sample
 * item a surface background.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object DebitAccountBadgePreview : @Composable () -> Unit {
  @Composable
  override operator fun invoke() = Surface {
    DebitAccountListPreview()
  }
}
