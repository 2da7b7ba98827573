/*
 * Shows the shared toolbar as a plain compose top bar with an optional title, navigation button
 * and action, turning the nullable and optional arguments into the non-null values that toolbar
 * takes.
 */
package de.talrato.c24.base.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.commonUiCompose.components.TitleDesignData
import de.talrato.c24.commonUiCompose.components.ToolbarWithUserImage

/**
 * The plain top bar: [ToolbarWithUserImage] without the user image (see
 * [de.talrato.c24.commonUiCompose.components.ImageTopBars.TopBarWithImage] for the parameters).
 */
@Composable
fun TopBar(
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
) {
    // A null title becomes an empty string, and a null click handler becomes a no-op. The action
    // button shows only when showAction is set and an icon is given. The ArrowBack fallback is
    // therefore passed only while the button is hidden. centerTitle picks Alignment.Center,
    // otherwise CenterStart.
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
    )
}
