/*
 * Renders one OverviewListItem per string in list order and marks the row whose index equals
 * selectedIndex as selected. Each row's click reports its own index through onItemClick.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// InstallmentListLambda
internal class InstallmentListLambda(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit
) : @Composable () -> Unit {
    @Suppress("UnusedPrivateMember")
    @Composable
    override fun invoke() {
        items.forEachIndexed { index, item ->
            // Click handler is kept across recompositions while callback and index stay the same
            val onClick = remember(onItemClick, index) { IndexClickLambda(onItemClick, index) }
            // An out-of-range selectedIndex, such as -1, leaves every row unselected.
            OverviewListItem(
                text = item,
                selected = selectedIndex == index,
                index = index,
                onClick = onClick
            )
        }
    }
}
