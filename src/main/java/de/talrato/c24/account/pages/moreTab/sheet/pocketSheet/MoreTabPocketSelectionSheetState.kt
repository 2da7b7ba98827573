/*
 * Holds the pocket sheet's visibility, hidden by default, and the pockets it lists.
 */
package de.talrato.c24.account.pages.moreTab.sheet.pocketSheet

import de.talrato.c24.base.pockets.data.PocketEntity

data class MoreTabPocketSelectionSheetState(
    val isSheetVisible: Boolean = false,
    val pocketList: List<PocketEntity>,
)
