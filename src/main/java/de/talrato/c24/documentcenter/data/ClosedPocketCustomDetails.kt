/*
 * Optional icon and color of a closed pocket, read by Gson from a closed account's custom_details
 * and parcelled with it.
 */
package de.talrato.c24.documentcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketColor
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ClosedPocketCustomDetails(
    @SerializedName("pocket_icon")
    val pocketIcon: String?,
    @SerializedName("pocket_color")
    val pocketColor: PocketColor?,
) : Parcelable
