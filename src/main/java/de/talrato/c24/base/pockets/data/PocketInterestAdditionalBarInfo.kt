/*
 * Holds a title and a body text, filled by Gson from keys of the same name.
 */
package de.talrato.c24.base.pockets.data

import com.google.gson.annotations.SerializedName

data class PocketInterestAdditionalBarInfo(
    @SerializedName(value = "body") val body: String,
    @SerializedName(value = "title") val title: String
)
