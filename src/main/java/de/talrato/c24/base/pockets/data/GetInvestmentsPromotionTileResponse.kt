/*
 * Gson-mapped response for an investments promotion tile. All fields are private, so the shown
 * code exposes them only through its log string.
 */
package de.talrato.c24.base.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetInvestmentsPromotionTileResponse(
    @SerializedName("id")
    private val id: String,
    @SerializedName("text")
    private val text: String,
    @SerializedName("image")
    private val image: String,
    @SerializedName("bulletPoints")
    private val bulletPoints: List<BulletPoint>?,
    @SerializedName("targetPath")
    private val targetPath: String,
) : SafeLoggable {
    /**
     * The log leaves out id. A null bulletPoints list prints as null, and each bullet uses its own
     * getSafeLog, joined with commas.
     */
    override fun getSafeLog() = "GetInvestmentsPromotionTileResponse(" +
        "text=$text, " +
        "image=$image, " +
        "bulletPoints=${bulletPoints?.joinToString { it.getSafeLog() }}, " +
        "targetPath=$targetPath)"
}
