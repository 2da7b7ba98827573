/*
 * Draws a logo placeholder by passing the caller's Shimmer and modifier on to LogoSkeleton.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer

@Composable
internal fun ShimmerTileLambda(
  shimmer: Shimmer,
  modifier: Modifier
) {
  LogoSkeleton(
    shimmer = shimmer,
    modifier = modifier
  )
}
