package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composer
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.components.ImageTopBars
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.C24Theme
import kotlin.jvm.internal.Lambda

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
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The image branch has its own replaceable group, ended on both paths before the
            // fallback bar can run.
            composer.startReplaceableGroup(-202384912)
            val loader = imageLoader
            val data = imageData
            // Null exactly when loader or data is null; only then is the plain top bar shown.
            val shownWithImage: Unit?
            if (loader != null && data != null) {
                val color = C24Theme.colors(composer).background
                // The local copies keep the null check valid for this call even though the fields
                // are nullable.
                ImageTopBars.TopBarWithImage(
                    title, color, onNavigationClick, null, null, showNavigationIcon, centerTitle, null, subtitle,
                    null, null, actionIcon, onActionClick, showAction, loader, data, composer, 0, 294912, 1688,
                )
                shownWithImage = Unit
            } else {
                shownWithImage = null
            }
            composer.endReplaceableGroup()
            if (shownWithImage == null) {
                val color = C24Theme.colors(composer).background
                // The plain bar always gets false for its sixth argument; icon, centering,
                // subtitle and action settings come from the same fields as the image bar.
                NavigationComposables.TopBar(
                    title, color, onNavigationClick, null, null, false, showNavigationIcon, centerTitle, null,
                    subtitle, null, null, actionIcon, onActionClick, showAction, composer, 0, 0, 3384,
                )
            }
        }
    }
}
