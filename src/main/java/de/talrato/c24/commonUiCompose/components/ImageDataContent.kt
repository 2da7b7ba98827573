/*
 * Renders an image through imageWithFallback, passing the url string as the initials text used for
 * the fallback.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.base.navigation.imageWithFallback

/**
 * The loader, request, bytes, size, corner radius and text colour are forwarded unchanged under
 * matching parameter names.
 */
@Composable
internal fun imageDataContent(
    url: String,
    imageLoader: ImageLoader,
    request: ImageRequest,
    bytes: ByteArray?,
    size: Dp,
    cornerRadius: Float,
    textColor: Color
) {
    imageWithFallback(
        initials = url,
        imageLoader = imageLoader,
        image = request,
        byteArray = bytes,
        size = size,
        cornerRadius = cornerRadius,
        textColor = textColor
    )
}
