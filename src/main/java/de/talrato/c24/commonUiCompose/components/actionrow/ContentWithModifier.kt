/*
 * Lays out one action row from left to right: an optional icon, a column that takes the remaining
 * width, and a trailing chevron or switch. The enabled flag only fades the whole row through its
 * alpha. Whether the switch takes input comes from enabled and isLoading together.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ThemedSwitch
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The inside of an [ActionRow]: the optional [icon], then [content] with the optional [text] below
 * it, then a chevron, or, without [showChevron], a switch showing [checked]. A disabled row is
 * drawn at [disabledAlpha].
 */
@Composable
internal fun ContentWithModifier(
    icon: ActionIcon?,
    enabled: Boolean,
    isLoading: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    contentColor: Color,
    secondaryContentColor: Color,
    showChevron: Boolean,
    disabledAlpha: Float,
    text: String?,
    content: @Composable () -> Unit,
) {
    // The alpha wraps every child, so the icon, texts and chevron or switch fade together. For
    // example, with disabledAlpha 0.4 a disabled row draws at 40% opacity. Alpha only changes
    // drawing and blocks no input.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else disabledAlpha),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The small end padding keeps the icon apart from the texts. Without an icon there is
            // neither the icon nor this gap.
            Box(modifier = Modifier.padding(end = AppTheme.spacing.small)) {
                // The icon is drawn at the theme's icon size, and contentColor is passed along
                // with it.
                ActionIcon(
                    content = icon,
                    modifier = Modifier.size(AppTheme.dimens.iconSize),
                    contentColor = contentColor,
                )
            }
        }
        // weight(1f) gives the texts all the width the icon and the trailing element leave over.
        // This pushes the chevron or switch to the end edge.
        Column(modifier = Modifier.weight(1f)) {
            content()
            // Only null skips this line. An empty string still adds a Text.
            text?.let {
                Text(text = it, color = secondaryContentColor, style = AppTheme.typography.subtitle)
            }
        }
        if (showChevron) {
            // In chevron mode, checked and onCheckedChange are not used. The chevron has no
            // content description and is tinted like the secondary text.
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = null,
                colorFilter = ColorFilter.tint(secondaryContentColor),
            )
        } else {
            // The switch follows the row: it takes no clicks while disabled or loading.
            ThemedSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled && !isLoading,
            )
        }
    }
}
