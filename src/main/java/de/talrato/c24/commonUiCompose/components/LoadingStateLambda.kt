/*
 * Picks one of two toolbar contents. While loading it shows the indicator, and otherwise it shows
 * the title block built from the stored fields.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import coil.ImageLoader

internal class LoadingStateLambda(
    private val isLoading: Boolean,
    private val compact: Boolean,
    private val title: String,
    private val style: TitleDesignData,
    private val subtitle: String,
    private val imageLoader: ImageLoader,
    private val colors: UserImageData
) {
    @Composable
    operator fun invoke() {
        // isLoading is fixed when the object is built, so switching states needs a new instance.
        if (isLoading) {
            // Only compact is used here; title, subtitle and image data take effect only once
            // loading is false.
            UserImageIndicator(compact)
        } else {
            ToolbarWithUserImageTitle(
                title = title,
                titleDesign = style,
                subtitle = subtitle,
                imageLoader = imageLoader,
                userImage = colors,
            )
        }
    }
}
