/*
 * Gson reads position, android_image_url and text into this parcelable model, which toEntity turns
 * into the page entity and getSafeLog renders for logs.
 */
package de.talrato.c24.base.data.onboarding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingCarrouselPageInfo(
    @SerializedName("position")
    private val position: Int,
    @SerializedName("android_image_url")
    val androidImageUrl: String,
    @SerializedName("text")
    private val text: String,
) : Parcelable, SafeLoggable {
    /**
     * androidImageUrl becomes imageUrl; position and text are private here and leave the class
     * only through this mapping or the log string.
     */
    fun toEntity() = OnBoardingCarrouselPageEntity(
        position = position,
        text = text,
        imageUrl = androidImageUrl
    )

    override fun getSafeLog(): String {
        return "OnBoardingCarrouselPageInfo(" +
            "position = $position," +
            "androidImageUrl = $androidImageUrl," +
            "text = $text)"
    }
}
