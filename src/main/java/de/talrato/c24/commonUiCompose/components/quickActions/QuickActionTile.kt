package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.CircleBadge
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon as FontAwesomeGlyph

/**
 * The 56dp tile of a quick action: [icon] in [contentColor] on [backgroundColor], placed by
 * [alignment]. A [badgeCount] shows as a badge in the top end corner, and [showSecondaryAction]
 * (the selected state) outlines the tile in [contentColor]. The caller supplies clip and clicks
 * through [modifier].
 */
@Composable
fun QuickActionButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    showSecondaryAction: Boolean,
    icon: FontAwesomeGlyph?,
    badgeCount: Int?,
    alignment: Alignment = Alignment.Center,
    contentColor: Color,
) {
    // Same size as the card of QuickActionPlaceholder: 58dp less 1dp padding on each side.
    Box(
        modifier = modifier
            .padding(1.dp)
            .size(56.dp)
            .background(backgroundColor, RoundedCornerShape(14))
            .then(
                if (showSecondaryAction) {
                    Modifier.border(1.dp, contentColor, RoundedCornerShape(14))
                } else {
                    Modifier
                },
            ),
        contentAlignment = alignment,
    ) {
        icon?.let {
            FontAwesomeIcon(iconCode = it.code, color = contentColor)
        }
        badgeCount?.let {
            CircleBadge(
                text = it.toString(),
                size = AppTheme.dimensions.badgeSize,
                color = AppTheme.colors.primary,
                modifier = Modifier.align(Alignment.TopEnd),
                fontSize = 10.sp,
            )
        }
    }
}
