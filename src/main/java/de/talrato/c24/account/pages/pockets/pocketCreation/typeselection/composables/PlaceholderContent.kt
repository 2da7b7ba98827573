/*
 * Placeholder content that consists only of ShimmerList.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.runtime.Composable

@Composable
fun PlaceholderContent() {
    ShimmerList()
}
