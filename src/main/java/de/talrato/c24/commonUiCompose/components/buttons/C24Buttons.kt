package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The design system's filled call-to-action button: an [ActionButton] inset by
 * [horizontalPadding] on both sides (the screen edge padding unless the caller lays it out itself).
 */
@Composable
fun C24PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    horizontalPadding: Dp = AppTheme.dimens.horizontalPadding,
) {
    ActionButton(
        text = text,
        modifier = modifier.padding(horizontal = horizontalPadding),
        onClick = onClick,
        enabled = enabled,
    )
}

/**
 * The design system's text button, the less prominent action beside a [C24PrimaryButton]; same
 * height and inset.
 */
@Composable
fun C24TextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    horizontalPadding: Dp = AppTheme.dimens.horizontalPadding,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .defaultMinSize(minHeight = 48.dp),
    ) {
        Text(text = text, color = AppTheme.colors.primary)
    }
}
