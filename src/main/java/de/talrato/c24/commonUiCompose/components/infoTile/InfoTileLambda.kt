package de.talrato.c24.commonUiCompose.components.infoTile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile

// Binds the arguments and returns the composable that renders the info tile with them.
val InfoTileLambda: (String, String?, Int, Modifier, Float?) -> @Composable () -> Unit =
    { title, subtitle, animationRes, modifier, progress ->
        { InfoTile(title, subtitle, animationRes, modifier, progress) }
    }
