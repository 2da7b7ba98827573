package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable

/**
 * Passes resId, text and onClick to ClickableLabel. changedFlags is not forwarded.
 */
@Composable
fun TextRecomposer(
    resId: Int,
    onClick: () -> Unit,
    text: String,
    changedFlags: Int
) {
    // resId only keys the label; the text is already resolved.
    ClickableLabel(
        text = text,
        onClick = onClick,
        index = 0
    )
}
