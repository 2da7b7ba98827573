/*
 * Composable function object with no inputs that draws SkeletonContent when invoked.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable

internal class ContentPlaceholderLambda() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SkeletonContent()
    }
}
