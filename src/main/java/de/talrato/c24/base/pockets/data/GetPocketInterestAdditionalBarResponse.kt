/*
 * Gson-mapped response for a pocket interest bar.
 */
package de.talrato.c24.base.pockets.data

import com.google.gson.annotations.SerializedName

data class GetPocketInterestAdditionalBarResponse(
    @SerializedName("info")
    private val info: PocketInterestAdditionalBarInfo?,
    @SerializedName("tagline")
    private val tagline: String,
) {
    /**
     * Builds a PocketInterestAdditionalBarEntity with the same info and tagline. A null info is
     * passed on unchanged.
     */
    fun copy() = PocketInterestAdditionalBarEntity(
        info = this.info,
        tagline = this.tagline,
    )
}
