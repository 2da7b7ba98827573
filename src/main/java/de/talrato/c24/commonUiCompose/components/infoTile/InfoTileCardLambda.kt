package de.talrato.c24.commonUiCompose.components.infoTile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Binds the arguments and returns the composable that renders the info tile card with them.
val InfoTileCardLambda: (
    Modifier,
    Boolean,
    Color,
    Color,
    @Composable ColumnScope.() -> Unit,
) -> @Composable () -> Unit =
    { modifier, enabled, containerColor, contentColor, content ->
        { InfoTile(modifier, enabled, containerColor, contentColor, content) }
    }
