/*
 * Builds a quick action tile by stacking a glyph and an optional badge over a QuickActionButton
 * drawn with no icon and no count, so the glyph can take its own alignment. The title under the
 * tile is centred and may hyphenate long words. Disabling sets alpha 0.5 and turns off both
 * clickable modifiers; the callbacks themselves stay in place.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import de.talrato.c24.commonUiCompose.base.clickListener.DebouncedClickListener
import de.talrato.c24.commonUiCompose.components.buttons.CircleBadge
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A quick action tile given by its glyph code: the tile is filled with [iconColor], the glyph and
 * the border of a badge-less tile in [borderColor] (as [QuickActionButton] does with its primary and
 * secondary colours). With [showBadge] a badge in the top end corner shows [badgeText], or the glyph
 * [badgeIconCode]; a tap on the badge runs [onInfoClick]. A disabled action is dimmed and takes no
 * clicks.
 */
@Composable
fun QuickAction(
    title: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    iconCode: String,
    iconColor: Color = AppTheme.colors.primary,
    borderColor: Color = Color.White,
    onClick: () -> Unit = {},
    showBadge: Boolean = false,
    badgeText: String? = null,
    badgeIconCode: String? = null,
    onInfoClick: () -> Unit = {},
    isDisabled: Boolean = false,
) {
    // Remembered so every tap on the tile goes through the same listener across recompositions;
    // the badge's onInfoClick bypasses it.
    val clickListener: ClickListener = remember { DebouncedClickListener() }
    Column(
        modifier = modifier
            .wrapContentWidth()
            .alpha(if (isDisabled) 0.5f else 1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box layers its children in order: tile, glyph, then badge.
        Box {
            // The outline is drawn only while no badge is shown, using the same test as the badge
            // below; for example, showBadge with neither badgeText nor badgeIconCode keeps the
            // border and draws no badge.
            QuickActionButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(14))
                    .clickable(enabled = !isDisabled) { clickListener.onClick(onClick) },
                backgroundColor = iconColor,
                showSecondaryAction = !(showBadge && (badgeText != null || badgeIconCode != null)),
                icon = null,
                badgeCount = null,
                alignment = alignment,
                contentColor = borderColor,
            )
            // Drawn after the tile so it sits on top, aligned like the tile's own content.
            FontAwesomeIcon(
                iconCode = iconCode,
                modifier = Modifier.align(alignment),
                color = borderColor,
            )
            if (showBadge && (badgeText != null || badgeIconCode != null)) {
                // Both badge kinds share this modifier, so either one sits in the top end corner
                // and runs the info action.
                val badgeModifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(enabled = !isDisabled, onClick = onInfoClick)
                // badgeText takes precedence; the icon badge is only shown when there is no text.
                if (badgeText != null) {
                    CircleBadge(
                        text = badgeText,
                        size = AppTheme.dimensions.badgeSize,
                        color = AppTheme.colors.primary,
                        modifier = badgeModifier,
                        fontSize = 10.sp,
                    )
                } else if (badgeIconCode != null) {
                    FontAwesomeIcon(
                        iconCode = badgeIconCode,
                        modifier = badgeModifier,
                        color = AppTheme.colors.primary,
                        size = AppTheme.dimensions.badgeSize,
                    )
                }
            }
        }
        // Hyphens.Auto lets a long title break inside a word at hyphenation points.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 2.dp, top = 8.dp, end = 2.dp, bottom = 2.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label.copy(hyphens = Hyphens.Auto),
        )
    }
}
