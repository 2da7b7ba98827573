package de.talrato.c24.commonUiCompose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import coil.ImageLoader

/**
 * Top bars that show the user image beside the title.
 */
object ImageTopBars {

    /**
     * [ToolbarWithUserImage] with the user image of [imageData]: a null [title] is empty, the title
     * sits centred with [centerTitle] (else at the start), the back button shows with
     * [showNavigationIcon] and the [actionIcon] button with [showAction]. Without their callbacks
     * the buttons do nothing.
     */
    @Composable
    fun TopBarWithImage(
        title: String?,
        containerColor: Color,
        onNavigationClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        showNavigationIcon: Boolean = true,
        centerTitle: Boolean = false,
        subtitle: String? = null,
        actionIcon: ImageVector? = null,
        onActionClick: (() -> Unit)? = null,
        showAction: Boolean = false,
        imageLoader: ImageLoader,
        imageData: UserImageData,
    ) {
        ToolbarWithUserImage(
            title = title.orEmpty(),
            containerColor = containerColor,
            backPressedCallback = onNavigationClick ?: {},
            modifier = modifier,
            titleDesign = TitleDesignData(titleAlignment = if (centerTitle) Alignment.Center else Alignment.CenterStart),
            showBackButton = showNavigationIcon,
            showActionButton = showAction && actionIcon != null,
            subtitle = subtitle,
            actionIcon = actionIcon ?: Icons.Filled.ArrowBack,
            onActionClick = onActionClick ?: {},
            showUserImage = true,
            imageLoader = imageLoader,
            userImage = imageData,
        )
    }
}
