/*
 * Renders a title as a FontAwesomeText that reports clicks to the listener.
 */
package de.talrato.c24.commonUiCompose.generic.accountSelection

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.FontAwesomeText

@Composable
fun AccountBackButtonSection(
    title: String,
    listener: AccountSelectionListener,
    enabled: Boolean,
) {
    // The enabled flag is forwarded as the discreet-mode setting.
    FontAwesomeText(
        text = title,
        itemClickListener = listener,
        discreetModeEnabled = enabled,
    )
}
