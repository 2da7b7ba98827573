/*
 * Draws a round pocket icon as stacked layers: a faint disc tinted in the pocket's color, a
 * duotone glyph in the center, a progress ring while the pocket is enabled, and for some pocket
 * types a small badge drawn by IconLayers. Every layer is sized from the width that
 * BoxWithConstraints measures, so the layers scale together. A disabled pocket swaps its color for
 * the theme's solid background and has no ring. The badge is picked by pocket type and then drawn
 * by checking whether the picked value is an Int drawable resource or a String glyph code.
 */
package de.talrato.c24.commonUiCompose.components.pocketIcon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

@Composable
fun PocketIcon(
    pocketIconData: PocketIconData,
    modifier: Modifier = Modifier,
    tint: Color = AppTheme.colors.iconTint
) {
    val solidBackgroundColor = AppTheme.colors.solidBackground

    // The theme's icon size is applied after the caller's modifier, and maxWidth serves as the
    // scale for every layer below.
    BoxWithConstraints(modifier = modifier.size(AppTheme.dimensions.iconSize)) {
        val maxIconSize = this.maxWidth
        val isPocketDisabled = pocketIconData.isPocketDisabled
        // The color picked here is shared by the disc, the glyph, the ring and the badge's inner
        // circle.
        val iconColor = if (isPocketDisabled) solidBackgroundColor else colorResource(pocketIconData.color.colorResId)

        Box(
            modifier =
                Modifier.size(this@BoxWithConstraints.maxWidth)
                    .clip(CircleShape)
                    .background(iconColor.copy(alpha = 0.1f)),
        )

        FontAwesomeIcon(
            iconCode = pocketIconData.icon,
            modifier = Modifier.align(Alignment.Center).matchParentSize(),
            color = iconColor,
            size = maxIconSize * 0.5f,
            style = FontAwesomeStyle.DUOTONE,
        )

        if (!pocketIconData.isPocketDisabled) {
            // Progress is read as a percent, so 45 becomes 0.45. A null progress gives 0, which
            // shows only the track.
            val percentage = pocketIconData.progress?.let { it / 100f } ?: 0f
            // The ring's stroke is 6% of the width, so a 40dp box gets a 2.4dp stroke.
            CircularProgressIndicator(
                progress = percentage,
                modifier = Modifier.matchParentSize(),
                color = iconColor,
                strokeWidth = maxIconSize * 0.06f,
                trackColor = iconColor.copy(alpha = 0.3f),
            )
        }

        // This is typed Any? so the when below can choose the badge by runtime type. A plain
        // Pocket gets null, which matches neither branch, so no badge is drawn.
        val badgeData: Any? = when (pocketIconData.type) {
            PocketType.Pocket -> null
            PocketType.PocketInterest -> R.drawable.ic_pocket_percent
            PocketType.JointPocket -> FontAwesomeIcon.USER_GROUP_SIMPLE.code
        }
        val paddingSize = maxIconSize * 0.03f

        // The badge Box has no alignment modifier, so it sits at BoxWithConstraints' default
        // top-start position.
        when (badgeData) {
            is Int ->
                IconLayers(
                    sizeFactor = maxIconSize,
                    primaryColor = tint,
                    secondaryColor = iconColor,
                    padding = paddingSize,
                    badgeNumberResId = badgeData,
                )

            is String ->
                IconLayers(
                    sizeFactor = maxIconSize,
                    primaryColor = tint,
                    secondaryColor = iconColor,
                    padding = paddingSize,
                    fontAwesomeIcon = badgeData,
                )
        }
    }
}

@Composable
private fun IconLayers(
    sizeFactor: Dp,
    primaryColor: Color,
    secondaryColor: Color,
    padding: Dp,
    @DrawableRes badgeNumberResId: Int? = null,
    fontAwesomeIcon: String? = null
) {
    // This value only sizes the glyph. For a 40dp width it is 34dp, and the glyph gets 34 / 4.6,
    // about 7.4dp.
    val middleCircleSize = sizeFactor * 0.85f
    val primaryCircleSize = sizeFactor * 0.34f

    // The outer circle is 34% of the icon width and is filled with primaryColor, so it shows as a
    // rim around the inner circle.
    Box(
        modifier = Modifier.size(primaryCircleSize).clip(CircleShape).background(primaryColor),
        contentAlignment = Alignment.Center,
    ) {
        // The inner circle fills 85% of the outer one, and the padding insets the badge content
        // from its edge.
        Box(
            modifier =
                Modifier.fillMaxSize(0.85f)
                    .clip(CircleShape)
                    .background(secondaryColor)
                    .padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            if (badgeNumberResId != null) {
                Image(
                    painter = painterResource(id = badgeNumberResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(color = primaryColor, blendMode = BlendMode.SrcIn),
                )
            }
            // Both branches are checked on their own, so if both values are given the two draw on
            // top of each other.
            if (fontAwesomeIcon != null) {
                FontAwesomeIcon(
                    iconCode = fontAwesomeIcon,
                    color = primaryColor,
                    size = middleCircleSize / 4.6f,
                    style = FontAwesomeStyle.DUOTONE,
                )
            }
        }
    }
}
