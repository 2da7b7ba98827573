package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The button that takes a flow to its next page ("Next", "Continue"): a [PrimaryButton] showing
 * [content].
 */
@Composable
fun NavigationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = content,
    )
}

/**
 * [NavigationButton] labelled with [label].
 */
@Composable
fun LabeledNavigationButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    ActionButton(
        text = label,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    )
}
