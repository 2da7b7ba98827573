/*
 * Parcelable wrapper for the categories payload: the JSON key "categories" fills the private list,
 * which leaves this class only through toStateEntity.
 */
package de.talrato.c24.helpcenter.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.helpcenter.data.database.HelpCenterCategory
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpCenterResponse(
    @SerializedName("categories")
    private val helpCenterCategories: List<HelpCenterCategory>,
) : Parcelable {

    /**
     * Hands over the same list reference without copying, and the state keeps its default id of 1.
     */
    fun toStateEntity(): HelpCenterStateEntity {
        return HelpCenterStateEntity(
            helpCenterCategories = helpCenterCategories
        )
    }
}
