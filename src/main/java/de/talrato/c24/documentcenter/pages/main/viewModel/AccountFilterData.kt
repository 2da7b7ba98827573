package de.talrato.c24.documentcenter.pages.main.viewModel

import de.talrato.c24.base.pockets.data.PocketColor

/**
 * One selectable account entry in the filter; icon and iconColor may be null.
 */
data class AccountFilterData(
    val id: String,
    val title: String,
    val subtitle: String,
    val isChecked: Boolean,
    val icon: String?,
    val iconColor: PocketColor?,
    val isShared: Boolean,
) {
    /** The same entry with its check mark set to [checked]. */
    fun copyWithChecked(checked: Boolean) = copy(isChecked = checked)
}
