/*
 * Composable whose only content is the ShimmerLoading placeholder.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable

@Composable
fun PlaceholderRecomposer(changedFlags: Int) {
    ShimmerLoading()
}
