/*
 * Draws the top bar of a filterable list as a column: a Material 3 top app bar with the user image
 * and title in its title slot and one icon button in its action slot, and an optional divider
 * below it. The composable keeps no state of its own; clicks go straight to the caller's
 * callbacks, and the selected flag only changes the icon's tint.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.components.TitleDesignData
import de.talrato.c24.commonUiCompose.components.ToolbarWithUserImageTitle
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Top bar of a filterable list: the user image and [title] (a click on them runs [onClick] while
 * [enabled]) and the filter action [icon], drawn in the primary colour while a filter is
 * [selected], that runs [onAction]. A divider closes the bar when [showDivider].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterTopAppBar(
    imageLoader: ImageLoader,
    item: UserImageData,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean,
    selected: Boolean,
    contentDescription: String,
    icon: ImageVector,
    onAction: () -> Unit,
    showDivider: Boolean,
) {
    // The column stacks the bar and the divider, so the divider sits below the bar and outside its
    // background.
    Column {
        TopAppBar(
            title = {
                Column(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
                    // The clickable modifier is on the wrapping column, so image and title form
                    // one click target; while enabled is false, taps do nothing.
                    ToolbarWithUserImageTitle(
                        title = title,
                        titleDesign = TitleDesignData(),
                        subtitle = null,
                        imageLoader = imageLoader,
                        userImage = item,
                    )
                }
            },
            actions = {
                IconButton(onClick = onAction) {
                    // With selected true the icon takes the theme's primary colour, otherwise the
                    // toolbar content colour.
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        tint = if (selected) AppTheme.colors.primary else AppTheme.colors.toolbarContent,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.background),
        )
        // Without showDivider, nothing separates the bar from the content below.
        if (showDivider) {
            HorizontalDivider(color = AppTheme.colors.divider)
        }
    }
}
