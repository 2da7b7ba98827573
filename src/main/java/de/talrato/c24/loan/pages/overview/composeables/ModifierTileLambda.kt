/*
 * Draws a tile placeholder by handing the given modifier straight to SkeletonContent.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ModifierTileLambda(
  modifier: Modifier
) {
  SkeletonContent(
    modifier = modifier
  )
}
