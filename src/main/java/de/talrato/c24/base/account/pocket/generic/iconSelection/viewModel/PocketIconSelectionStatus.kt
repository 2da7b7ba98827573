/*
 * Holds the icon picker's screen state as one snapshot: the chosen icon, the category list (null
 * until loaded), the loading state and the search results, which the view model replaces through
 * copy.
 */
package de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel

import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData

data class PocketIconSelectionStatus(
    var selectedIcon: PocketIconData? = null,
    val iconColor: PocketColor? = null,
    val pocketIconCategories: List<PocketIconCategoryData>? = null,
    val loadingState: LoadingState = LoadingState.None,
    val searchSectionActive: Boolean = false,
    val searchIconsFound: List<PocketIconData> = emptyList(),
    val searchHasPreset: String? = null,
)
