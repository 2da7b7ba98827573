/*
 * Holds the loaded icon categories and the selected icon; an empty category list makes loading
 * show the skeleton.
 */
package de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel

import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity
import de.talrato.c24.base.pockets.data.PocketIconData

data class PocketIconState(
    val pocketIcons: List<PocketIconCategoryEntity> = emptyList(),
    val selectedPocketIconData: PocketIconData = PocketIconData(),
)
