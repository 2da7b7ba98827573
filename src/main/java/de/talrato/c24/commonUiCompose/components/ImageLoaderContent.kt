/*
 * Adapts a UserImageData and its display settings into a single UserImage call, converting the raw
 * width and alpha floats to Dp.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import de.talrato.c24.base.navigation.UserImage
@Composable
internal fun imageLoaderContent(
    item: UserImageData,
    imageLoader: ImageLoader,
    modifier: Modifier,
    width: Float,
    height: Float,
    tint: Color?,
    padding: Dp?,
    borderColor: Color?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    shadowColor: Color?,
    showBadge: Boolean,
    alpha: Float,
    enabled: Boolean
) {
    // The arguments map to differently named parameters: height becomes initialsRatio, tint the
    // background, padding the edit icon size, onLongClick the edit click, shadowColor the edit
    // icon colour, showBadge the border toggle and enabled the edit icon toggle.
    UserImage(
        userImageData = item,
        imageLoader = imageLoader,
        modifier = modifier,
        size = Dp(width),
        initialsRatio = height,
        backgroundColor = tint,
        editIconSize = padding,
        borderColor = borderColor,
        onClick = onClick,
        onEditClick = onLongClick,
        editIconColor = shadowColor,
        showBorder = showBadge,
        borderWidth = Dp(alpha),
        showEditIcon = enabled
    )
}
