/*
 * Draws a full-width row, at least 56dp tall, and each tap calls onCheckedChange with the opposite
 * of checked. The first overload takes any content slot and passes icon, text, chevron, colours
 * and content to ContentWithModifier inside a LoadingOverlayBox. The second overload wraps a title
 * in ActionRowText and forwards every other argument unchanged to the first. Neither overload
 * keeps state: the caller owns checked and must pass the new value back, or every later tap sends
 * the same value again.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.LoadingOverlayBox
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * With all defaults the row shows PlaceholderComposable, which draws nothing, and a tap calls an
 * empty callback.
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = PlaceholderComposable,
    color: Color = AppTheme.colors.l100,
    icon: ActionIcon? = null,
    disabledAlpha: Float = 0.4f,
    contentColor: Color = AppTheme.colors.contentPrimary,
    secondaryContentColor: Color = AppTheme.colors.contentSecondary,
    text: String? = null,
    showChevron: Boolean = true,
    enabled: Boolean = true,
    checked: Boolean = false,
    isLoading: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The background and click handler come before the padding, so both cover the padded area as
    // well. The click lambda is remembered with onCheckedChange and checked as keys, so it always
    // reads the current checked value: with checked false a tap sends true, and once the caller
    // updates checked the rebuilt lambda sends false. Start padding is spacing.small when an icon
    // is given and spacing.large when it is not.
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(color = color, shape = RectangleShape)
            // Clicks are ignored while the row is disabled or still loading
            .clickableSingle(
                enabled = enabled && !isLoading,
                onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } },
            )
            .padding(
                start = icon?.let { AppTheme.spacing.small } ?: AppTheme.spacing.large,
                end = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                bottom = AppTheme.spacing.small,
            ),
    ) {
        // isLoading goes to both the overlay and the content, and clicks are already switched off
        // while it is true.
        LoadingOverlayBox(isLoading = isLoading) {
            ContentWithModifier(
                icon = icon,
                enabled = enabled,
                isLoading = isLoading,
                checked = checked,
                onCheckedChange = onCheckedChange,
                contentColor = contentColor,
                secondaryContentColor = secondaryContentColor,
                showChevron = showChevron,
                disabledAlpha = disabledAlpha,
                text = text,
                content = content,
            )
        }
    }
}

/**
 * In this variant textStyle applies only to the title, and enabled is passed to ActionRowText as
 * its customColor flag.
 */
@Composable
fun ActionRow(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.l100,
    textStyle: TextStyle = AppTheme.typography.headingM,
    icon: ActionIcon? = null,
    disabledAlpha: Float = 0.4f,
    contentColor: Color = AppTheme.colors.contentPrimary,
    secondaryContentColor: Color = AppTheme.colors.contentSecondary,
    text: String? = null,
    showChevron: Boolean = true,
    enabled: Boolean = true,
    checked: Boolean = false,
    isLoading: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    ActionRow(
        modifier = modifier,
        content = {
            ActionRowText(
                textStyle = textStyle,
                customColor = enabled,
                text = title,
            )
        },
        color = color,
        icon = icon,
        disabledAlpha = disabledAlpha,
        contentColor = contentColor,
        secondaryContentColor = secondaryContentColor,
        text = text,
        showChevron = showChevron,
        enabled = enabled,
        checked = checked,
        isLoading = isLoading,
        onCheckedChange = onCheckedChange,
    )
}
