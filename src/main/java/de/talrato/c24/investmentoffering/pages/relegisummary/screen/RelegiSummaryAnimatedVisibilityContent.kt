/*
 * Content slot for the AnimatedVisibility at the end of the summary body. It only draws the
 * RelegiSummary composable and makes no use of the animation scope.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import de.talrato.c24.investmentoffering.pages.relegisummary.composables.RelegiSummary

val relegiSummaryAnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  RelegiSummary()
}
