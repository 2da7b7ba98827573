/*
 * Composable content that renders one OverviewListItem from values fixed at construction. The
 * enabled flag is passed on as the item's selected flag.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable

// TextButtonContent
internal class TextButtonContent(
    private val text: String,
    private val enabled: Boolean,
    private val index: Int,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OverviewListItem(
            text = text,
            selected = enabled,
            index = index,
            onClick = onClick
        )
    }
}
