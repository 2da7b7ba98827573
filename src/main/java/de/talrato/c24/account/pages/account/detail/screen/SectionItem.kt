/*
 * Fills a lazy list slot with a shimmer placeholder and has no state or parameters of its own.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.composables.ShimmerPlaceholder

@Composable
internal fun LazyItemScope.SectionItem() {
    ShimmerPlaceholder()
}
