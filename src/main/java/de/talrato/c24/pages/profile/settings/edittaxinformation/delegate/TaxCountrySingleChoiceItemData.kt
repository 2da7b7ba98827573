/*
 * A parcelable list item for one tax country row, with diff support.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

import android.os.Parcelable
import de.talrato.c24.base.adapter.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxCountrySingleChoiceItem(
    val id: Int,
    val code: String,
    val name: String
) : DiffItem, Parcelable {

    /**
     * Items match only when id, code and name are all equal; a null other gives false, and another
     * type throws ClassCastException.
     */
    override fun isItemTheSame(other: Any?) = this == (other as TaxCountrySingleChoiceItem?)
}
