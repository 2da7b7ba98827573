package de.talrato.c24.commonUiCompose.components.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import de.talrato.c24.commonUiCompose.components.LinkInfo

/**
 * Represents the data required for a bottom sheet.
 *
 * @param title The title of the bottom sheet.
 * @param description The description or body text of the bottom sheet.
 * @param primaryButtonTitle The title of the primary button. If null, no primary button is shown.
 * @param primaryButtonLoading Indicates whether the primary button is in a loading state. Default is false.
 * @param links A list of [LinkInfo] objects for clickable links within the description. Can be null if no links are needed.
 * @param secondaryButtonTitle The title of the secondary button. If null, no secondary button is shown.
 * @param secondaryButtonLoading Indicates whether the secondary button is in a loading state. Default is false.
 * @param secondaryButtonEnabled Indicates whether the secondary button is enabled. Default is true.
 * @param primaryButtonColor An optional [Color] to override the default primary button color.
 * @param drawableResource Optional drawable resource ID for an image displayed in the bottom sheet.
 * @param imageWidth Optional width for the image. If null, a default size is used.
 * @param imageHeight Optional height for the image. If null, a default size is used.
 */
data class BottomSheetData(
    val title: String,
    val description: String,
    val primaryButtonTitle: String?,
    val primaryButtonLoading: Boolean = false,
    val links: List<LinkInfo>? = null,
    val secondaryButtonTitle: String? = null,
    val secondaryButtonLoading: Boolean = false,
    val secondaryButtonEnabled: Boolean = true,
    val primaryButtonColor: Color? = null,
    @DrawableRes val drawableResource: Int? = null,
    val imageWidth: Dp? = null,
    val imageHeight: Dp? = null,
)
