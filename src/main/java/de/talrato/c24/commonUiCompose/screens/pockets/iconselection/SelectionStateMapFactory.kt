/*
 * Builds a fresh observable map from each section's index to its isExpanded value, as a
 * no-argument factory. IconSelectionGridBuilder reads this map and treats a missing or null value
 * as expanded.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.runtime.snapshots.SnapshotStateMap
import de.talrato.c24.base.pockets.data.PocketIconCategoryData

internal class SelectionStateMapFactory(
    private val sections: List<PocketIconCategoryData>,
) : () -> SnapshotStateMap<Int, Boolean?> {
    override fun invoke(): SnapshotStateMap<Int, Boolean?> {
        val selectionStates: SnapshotStateMap<Int, Boolean?> = SnapshotStateMap()
        // Keys are list positions, so an empty list gives an empty map. An entry follows a
        // section's position, not the section itself.
        val entries = sections.mapIndexed { index, pocketIconCategoryData ->
            index to pocketIconCategoryData.isExpanded
        }
        selectionStates.putAll(entries.toMap())
        return selectionStates
    }
}
