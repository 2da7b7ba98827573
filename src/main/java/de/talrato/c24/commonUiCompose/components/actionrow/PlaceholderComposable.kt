/*
 * An empty composable slot that draws nothing and is ActionRow's default content.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable

internal val PlaceholderComposable: @Composable () -> Unit = {}
