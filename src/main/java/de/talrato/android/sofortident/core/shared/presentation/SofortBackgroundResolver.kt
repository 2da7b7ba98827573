package de.talrato.android.sofortident.core.shared.presentation

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import de.talrato.android.sofortident.core.shared.domain.model.Icon
import de.talrato.android.sofortident.sdk.R

/**
 * The background behind a server icon: green for success, red for everything else. The source
 * form of SofortBackgroundResolver.java (its compiled form), which stays out of the build.
 */
object SofortBackgroundResolver {
    @DrawableRes
    fun resolve(iconName: Icon?): Int = when (iconName) {
        Icon.CASE_SUCCESS, Icon.SUCCESS -> R.drawable.sofortident_success_icon_bg
        else -> R.drawable.sofortident_error_icon_bg
    }

    fun resolveToColor(iconName: Icon?): Color = when (iconName) {
        Icon.CASE_SUCCESS, Icon.SUCCESS -> Color(0x337AB51D)
        else -> Color(0x26C82D2D)
    }
}
