/*
 * Shows a white text action, the pin_forgotten string, in a tappable padded box. The box fades to
 * alpha 0 instead of leaving the layout, so its space stays reserved. A tap runs the given action
 * only while enabled is true.
 */
package de.talrato.c24.pages.login.paired.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ConditionalActionContent(
    visible: Boolean,
    enabled: Boolean,
    action: () -> Unit,
) {
    Box(
        modifier = Modifier
            .graphicsLayer { alpha = if (visible) 1f else 0f }
            .clickable {
                // With enabled false, clickable still takes the tap but nothing runs;
                // PairedLoginContent passes !isLoading here.
                if (enabled) {
                    action.invoke()
                }
            },
    ) {
        // the action's word (the box had none to show or tap)
        Text(stringResource(R.string.pin_forgotten), color = Color.White, modifier = Modifier.padding(AppTheme.dimensions.standardSpacing))
    }
}
