/*
 * Holds a tile title's text, whether to flash it, and a bottom margin resource that defaults to
 * d2.
 */
package de.talrato.c24.base.delegates.tileTitle

import androidx.annotation.DimenRes
import de.talrato.c24.base.adapter.DiffItem
import de.c24.bankapp.R

data class TileTitleData(
    val title: String,
    val highlight: Boolean = false,
    @DimenRes val bottomPadding: Int = R.dimen.d2,
) : DiffItem {
    /**
     * Two items count as the same entry when only their titles match, while data class equals
     * still compares all three fields.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return (other as TileTitleData).title == title
    }
}
