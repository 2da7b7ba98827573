/*
 * Provides the loading placeholder row, a ShimmerList, which LazyColumnContent appends at the end
 * of the list when showEmptyState is true.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables.ShimmerList

@Suppress("LambdaLast")
internal val TypeSelectionItem: @Composable LazyItemScope.() -> Unit = { ShimmerList() }
