/*
 * Wraps the overview loading skeleton in a parameterless composable lambda, for example for
 * previews.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.runtime.Composable

val OverviewSkeletonPreview : @Composable () -> Unit = {
    SkeletonContent()
}
