/*
 * Called like a composable, it draws ActionRowButton with only ActionRowComposables.trailingLambda
 * as its content.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable

internal object ActionRowDefaultContent {
    @Composable
    operator fun invoke() {
        ActionRowButton(content = ActionRowComposables.trailingLambda)
    }
}
