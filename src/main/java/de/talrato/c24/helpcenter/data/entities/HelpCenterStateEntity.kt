/*
 * Parcelable snapshot of the help-center category list; the id defaults to 1 unless a caller
 * passes another.
 */
package de.talrato.c24.helpcenter.data.entities

import android.os.Parcelable
import de.talrato.c24.helpcenter.data.database.HelpCenterCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpCenterStateEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val helpCenterCategories: List<HelpCenterCategory>,
) : Parcelable
