/*
 * Shows the error snackbar by passing visible and modifier unchanged to errorSnackbar, adding no
 * state or logic of its own.
 */
package de.talrato.c24.commonUiCompose.components.snackError

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.errorSnackbar

@Composable
fun SnackErrorComposable(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    errorSnackbar(
        visible = visible,
        modifier = modifier,
    )
}
