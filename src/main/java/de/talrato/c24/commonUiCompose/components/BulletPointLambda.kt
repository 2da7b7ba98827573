/*
 * Stores every argument for ToolbarWithUserImage in fields, so the toolbar can be drawn later by
 * calling the object with no parameters; invoke passes each field to a toolbar parameter that is
 * often named differently.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import coil.ImageLoader

// Re-invokes ToolbarWithUserImage with the captured arguments on recomposition.
class BulletPointLambda(
    val title: String,
    val color: Long,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val textStyle: TitleDesignData,
    val isEnabled: Boolean,
    val isExpanded: Boolean,
    val icon: ImageVector,
    val contentDescription: String,
    val background: Color,
    val contentColor: Color,
    val trailingIcon: ImageVector,
    val onTrailingClick: () -> Unit,
    val isHighlighted: Boolean,
    val imageLoader: ImageLoader,
    val placeholder: UserImageData,
    ) {

    /**
     * toULong keeps the bits of color unchanged, so it must hold the packed ULong form of a
     * Compose Color.
     */
    @Composable
    operator fun invoke() {
        // Fields map by position, not by name: isEnabled shows the back button, isExpanded the
        // action button, contentDescription becomes the subtitle, background tints the back icon
        // and isHighlighted shows the user image.
        ToolbarWithUserImage(
            title = title,
            containerColor = Color(color.toULong()),
            backPressedCallback = onClick,
            modifier = modifier,
            titleDesign = textStyle,
            showBackButton = isEnabled,
            showActionButton = isExpanded,
            backIcon = icon,
            subtitle = contentDescription,
            backIconTint = background,
            actionTint = contentColor,
            actionIcon = trailingIcon,
            onActionClick = onTrailingClick,
            showUserImage = isHighlighted,
            imageLoader = imageLoader,
            userImage = placeholder,
        )
    }
}
