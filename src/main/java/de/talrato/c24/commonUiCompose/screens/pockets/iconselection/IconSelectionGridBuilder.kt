/*
 * Fills a lazy grid with the pocket icon picker. It adds two full-width items first: a header with
 * the selection and search content, then one more. After that, each category section gets an
 * option item, its icon cells, filler cells, a footer and a trailing item. Whether a section is
 * expanded comes from the shared snapshot map, keyed by section index. An icon is marked selected
 * when its code equals the current selection. It is a LazyGridScope function, meant to be given as
 * a lazy grid's content.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.AnimatedGridItem
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.FullWidthSpan
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.FullWidthSpanLookup
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.IconGridComposables
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.PocketIconGridItem
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.PocketIconIndexLookup
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.PocketOptionGridItem
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables.SectionFooterGridItem

internal class IconSelectionGridBuilder(
    private val sections: List<PocketIconCategoryData>,
    private val selectedIcon: PocketIconData,
    private val icons: List<PocketIconData>,
    private val iconColor: PocketColor,
    private val selectable: Boolean,
    private val searchText: String,
    private val owner: IconSelectionListener,
    private val selectionStates: SnapshotStateMap<Int, Boolean?>,
) : (LazyGridScope) -> Unit {
    /**
     * Items appear in the order they are added here, so reordering these calls reorders the grid.
     */
    override fun invoke(scope: LazyGridScope) = with(scope) {
        // Built once per invoke and captured by the first item's content, so the header shows the
        // values this builder was created with.
        val iconSelectionContent = IconSelectionItemContent(
            selectedIcon = selectedIcon,
            icons = icons,
            iconColor = iconColor,
            selectable = selectable,
            searchText = searchText,
            owner = owner,
        )
        item(
            span = SectionKeyLambda,
            content = { iconSelectionContent() },
        )
        item(
            span = SectionTypeLambda,
            content = IconSelectionLambdas.iconSelectionLambda,
        )
        // A section with no entry in the map, or an entry holding null, counts as expanded.
        sections.forEachIndexed { sectionIndex, pocketIconCategoryData ->
            val expanded = selectionStates[sectionIndex] ?: true
            val onIconChanged = SectionSelectedLambda(owner)
            val onIconSelected = IconSelectedLambda(owner)
            item(
                span = FullWidthSpan,
                content = PocketOptionGridItem(
                    onIconChanged = onIconChanged,
                    sectionData = pocketIconCategoryData,
                ),
            )
            // Only icons whose iconCode equals selectedIcon.icon are flagged selected. If no code
            // in this section matches, none of its icons is flagged.
            val pockets = pocketIconCategoryData.icons.map { it.toPocketIconData(iconColor, it.iconCode == selectedIcon.icon) }

            // Fill up the last grid row of three columns
            val numberOfPlaceholder = when (pockets.size % 3) {
                // Example: 7 icons leave 7 % 3 = 1 cell in the last row, so 2 placeholders are
                // added to reach 9 cells. 8 icons get 1 placeholder, and 6 or 0 icons get none.
                1 -> 2
                2 -> 1
                else -> 0
            }
            // One cell per icon. Both the content type and the content are looked up by index in
            // the same pockets list, so they stay aligned with count.
            items(
                count = pockets.size,
                contentType = PocketIconIndexLookup(pockets),
                itemContent = PocketIconGridItem(
                    pockets = pockets,
                    expanded = expanded,
                    owner = onIconSelected,
                ),
            )
            // Placeholders get the section's expanded flag, as its icons do, so both react to the
            // same state.
            repeat(numberOfPlaceholder) {
                item(
                    content = AnimatedGridItem(expanded = expanded),
                )
            }
            // The footer closes the section after the filler cells and also receives the expanded
            // flag.
            item(
                span = FullWidthSpanLookup,
                content = SectionFooterGridItem(
                    expanded = expanded,
                ),
            )
            item(
                content = IconGridComposables.iconGridLambda,
            )
        }
    }
}
