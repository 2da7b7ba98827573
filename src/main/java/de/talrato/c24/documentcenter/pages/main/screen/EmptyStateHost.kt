/*
 * Composes ShimmerLoading with no arguments and nothing else.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable

@Composable
private fun EmptyStateHost() {
    ShimmerLoading()
}
