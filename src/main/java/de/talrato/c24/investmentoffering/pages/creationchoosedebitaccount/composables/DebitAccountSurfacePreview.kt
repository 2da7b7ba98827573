/*
 * Composable preview that wraps DebitAccountAmountPreview in a Material 3 Surface, so the amount
 * sample draws on a surface background.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object DebitAccountSurfacePreview : @Composable () -> Unit {
  @Composable
  override fun invoke() = Surface {
    DebitAccountAmountPreview()
  }
}
