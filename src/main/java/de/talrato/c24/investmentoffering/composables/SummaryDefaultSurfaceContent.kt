/*
 * Places the window-bounded ShimmerContent loading tiles inside a Material 3 Surface.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

val SummaryDefaultSurfaceContent: @Composable () -> Unit = {
    Surface(content = ShimmerContent)
}
