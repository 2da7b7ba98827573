/*
 * Describes one help-center contact entry, with a title, an icon Int, an item type and a bubble
 * count, that Gson can read and Android can parcel.
 */
package de.talrato.c24.helpcenter.data.database

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * bubbleCount is the only var, so it can be updated in place. Kotlin callers that leave out
 * bubbleCount and isActive get 0 and true.
 */
@Parcelize
data class HelpCenterContactItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: Int,
    @SerializedName("item_type")
    val itemType: ContactCenterItemType,
    @SerializedName("bubble_count")
    var bubbleCount: Int = 0,
    @SerializedName("is_active")
    val isActive: Boolean = true,
) : Parcelable
