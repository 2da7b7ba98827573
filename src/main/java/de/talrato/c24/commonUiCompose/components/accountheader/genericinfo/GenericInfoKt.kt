/*
 * Lays out a full-width header row with an optional title, an optional vertical divider, and an
 * optional subtitle that takes the leftover width. At the end sits a group with an optional value
 * and an optional tinted, clickable icon. Each text piece goes to removeViewById with its style,
 * ellipsis overflow, and a flag that is true only when both showText and that piece's own show
 * flag are true. Icon taps go through a remembered WrappedAction around onClick, and colors, sizes
 * and paddings default to AppTheme values.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.accountheader.genericinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.removeViewById
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A null title, subtitle, value or icon leaves that piece out of the row. The default onClick is
 * NoOpAction, so a tap does nothing unless a handler is passed.
 */
@Composable
internal fun GenericInfo(
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = AppTheme.getDimensions().body,
    subtitleStyle: TextStyle = AppTheme.getDimensions().body,
    valueStyle: TextStyle = AppTheme.getDimensions().body,
    title: String? = null,
    subtitle: String? = null,
    value: String? = null,
    backgroundColor: Color = AppTheme.getColors().background,
    onClick: () -> Unit = NoOpAction,
    icon: Painter? = null,
    iconTint: Color = AppTheme.getColors().icon,
    horizontalPadding: Dp = AppTheme.getShapes().iconSize,
    verticalPadding: Dp = AppTheme.getShapes().rowPadding,
    iconPadding: Dp = AppTheme.getShapes().rowPadding,
    clickable: Boolean = true,
    showText: Boolean = false,
    showTitle: Boolean = false,
    showSubtitle: Boolean = false,
    showValue: Boolean = false,
    showDivider: Boolean = false
) {

    // IntrinsicSize.Max makes the row as tall as its tallest child, so the divider's fillMaxHeight
    // spans that height rather than all available space. Bottom padding comes from iconPadding,
    // not verticalPadding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(backgroundColor, RectangleShape)
            .padding(
                start = AppTheme.getShapes().headerPadding,
                top = verticalPadding,
                end = AppTheme.getShapes().headerPadding,
                bottom = iconPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (title != null) {
            // With showText true and showTitle false, the flag passed is false. Every show flag
            // defaults to false.
            removeViewById(title, emptyArray(), Modifier, titleStyle, TextOverflow.Ellipsis, showText && showTitle)
        }

        // Vertical separator between title and subtitle
        if (showDivider) {
            // Draws a 1 dp line in the theme's divider color, with 4 dp of padding on each side.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(AppTheme.getColors().divider, RectangleShape)
            )
        }

        if (subtitle != null) {
            // weight(1f) gives the subtitle all width left after the title, divider and trailing
            // group are measured.
            removeViewById(
                subtitle,
                emptyArray(),
                Modifier.weight(1f),
                subtitleStyle,
                TextOverflow.Ellipsis,
                showText && showSubtitle
            )
        }

        // Keeps value and icon together at the row's end, offset from what precedes them by
        // itemSpacing.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = AppTheme.getShapes().itemSpacing)
        ) {
            if (value != null) {
                removeViewById(
                    value,
                    emptyArray(),
                    Modifier,
                    valueStyle,
                    TextOverflow.Ellipsis,
                    showText && showValue,
                    maxLines = 1
                )
            }
            icon?.let { painter ->
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on onClick, so the same WrappedAction is reused across recompositions and
                // rebuilt only when a different onClick arrives.
                val onIconClick = remember(onClick) { WrappedAction(onClick) }
                // Width and height both come from horizontalPadding. When clickable is false, taps
                // are ignored, and the unbounded ripple can spread past the icon's square.
                Image(
                    painter = painter,
                    contentDescription = "End Icon",
                    modifier = Modifier
                        .padding(start = AppTheme.getShapes().itemSpacing)
                        .size(horizontalPadding)
                        .clickable(
                            enabled = clickable,
                            interactionSource = interactionSource,
                            indication = rememberRipple(bounded = false),
                            onClick = onIconClick
                        ),
                    colorFilter = ColorFilter.tint(iconTint)
                )
            }
        }
    }
}
