/*
 * Gson-mapped set of pocket icon categories, parcelable so it can be passed between Android
 * components, with a log form built only from each category's own safe log.
 */
package de.talrato.c24.account.data.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketIconCategoryDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * Presents the available set of pocket icon categories
 */
data class GetPocketIconResponse(
    @SerializedName("categories") val categories: List<PocketIconCategoryDto>,
) : Parcelable, SafeLoggable {
    /**
     * Mapping to a list makes the categories print in square brackets, for example "categories=[a,
     * b]".
     */
    override fun getSafeLog(): String = "GetPocketIconResponse(categories=${categories.map { it.getSafeLog() }})"
}
