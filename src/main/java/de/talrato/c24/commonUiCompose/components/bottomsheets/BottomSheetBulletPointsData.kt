/*
 * Holds the content for a bullet-point bottom sheet. Only the title and bullet points are
 * required, and primaryButtonTitle has no default, so callers must pass it even when it is null.
 * The other fields default to null or false, which hides the secondary button, message and image
 * and turns off the loading states.
 */
package de.talrato.c24.commonUiCompose.components.bottomsheets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import de.talrato.c24.commonUiCompose.components.BulletPointData

data class BottomSheetBulletPointsData(
    val title: String,
    val bulletPoints: List<BulletPointData>,
    val primaryButtonTitle: String?,
    val primaryButtonLoading: Boolean = false,
    val secondaryButtonTitle: String? = null,
    val secondaryButtonLoading: Boolean = false,
    val primaryButtonColor: Color? = null,
    val message: String? = null,
    val image: Painter? = null,
    val imageWidth: Dp? = null,
    val imageHeight: Dp? = null,
    val iconColor: Color? = null,
) {
    /**
     * Lists every property in declaration order under a fixed prefix in place of the generated
     * data-class text; a property added to the class must also be added here or it will not be
     * printed.
     */
    override fun toString(): String =
        "C24BottomSheetBulletPointsData(title=$title, bulletPoints=$bulletPoints, " +
            "primaryButtonTitle=$primaryButtonTitle, primaryButtonLoading=$primaryButtonLoading, " +
            "secondaryButtonTitle=$secondaryButtonTitle, secondaryButtonLoading=$secondaryButtonLoading, " +
            "primaryButtonColor=$primaryButtonColor, message=$message, image=$image, imageWidth=$imageWidth, " +
            "imageHeight=$imageHeight, iconColor=$iconColor)"
}
