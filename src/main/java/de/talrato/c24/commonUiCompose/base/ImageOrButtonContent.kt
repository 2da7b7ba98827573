/*
 * Draws exactly one top bar: the image variant when both an image loader and image data are
 * present, otherwise the plain variant. The title, navigation, subtitle and action settings go to
 * whichever bar is drawn.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.TopBar
import de.talrato.c24.commonUiCompose.components.ImageTopBars
import de.talrato.c24.commonUiCompose.components.UserImageData

/**
 * Shows the top bar with an image when an image loader and image data are given, otherwise the plain top bar.
 */
class ImageOrButtonContent(
    val imageLoader: coil.ImageLoader?,
    val imageData: UserImageData?,
    val title: String?,
    val onNavigationClick: (() -> Unit)?,
    val showNavigationIcon: Boolean,
    val centerTitle: Boolean,
    val subtitle: String?,
    val actionIcon: androidx.compose.ui.graphics.vector.ImageVector?,
    val onActionClick: (() -> Unit)?,
    val showAction: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Local copies let the nullable fields be smart-cast to non-null for the image bar call.
        val loader = imageLoader
        val data = imageData
        // Records whether the image bar was drawn; null means the plain bar must follow.
        val shownWithImage: Unit?
        if (loader != null && data != null) {
            // Both bars take the theme background as their color.
            val color = AppTheme.colors.background
            ImageTopBars.TopBarWithImage(
                title, color, onNavigationClick, showNavigationIcon = showNavigationIcon, centerTitle = centerTitle,
                subtitle = subtitle, actionIcon = actionIcon, onActionClick = onActionClick, showAction = showAction,
                imageLoader = loader, imageData = data,
            )
            shownWithImage = Unit
        } else {
            shownWithImage = null
        }
        // With a loader but no image data, for example, the first branch sets null and the plain
        // bar is drawn here.
        if (shownWithImage == null) {
            val color = AppTheme.colors.background
            // Icon, centering, subtitle and action settings come from the same fields as the
            // image bar.
            TopBar(
                title, color, onNavigationClick, showNavigationIcon = showNavigationIcon, centerTitle = centerTitle,
                subtitle = subtitle, actionIcon = actionIcon, onActionClick = onActionClick, showAction = showAction,
            )
        }
    }
}
