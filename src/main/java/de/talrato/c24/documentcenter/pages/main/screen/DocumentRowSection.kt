/*
 * Adds exactly three lazy-list items, one per action. While loading, each slot shows Separator
 * with its position (0, 1 or 2) instead of its labelled clickable entry.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.lazy.LazyListScope

private fun LazyListScope.DocumentRowSection(
    isLoading: Boolean,
    firstAction: () -> Unit,
    firstLabel: String,
    secondAction: () -> Unit,
    secondLabel: String,
    thirdAction: () -> Unit,
    thirdLabel: String
) {
    // Within a slot, both branches receive the same position number, so the first slot uses 0
    // whether or not it is loading.
    item {
        if (isLoading) {
            Separator(0)
        } else {
            ClickableLabel(firstLabel, firstAction, 0)
        }
    }
    item {
        if (isLoading) {
            Separator(1)
        } else {
            ClickableLabel(secondLabel, secondAction, 1)
        }
    }
    item {
        if (isLoading) {
            Separator(2)
        } else {
            ClickableLabel(thirdLabel, thirdAction, 2)
        }
    }
}
