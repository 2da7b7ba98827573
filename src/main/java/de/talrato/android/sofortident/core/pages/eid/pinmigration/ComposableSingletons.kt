/*
 * Builds fixed composable content for the PIN entry screen. One lambda fills EnterPinScreen with
 * resource strings, literal numbers and the entry "123". A second lambda renders that same lambda
 * inside SofortIdentBackground's content.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.sdk.R

object ComposableSingletons {
    /**
     * Every callback is an empty lambda, so the buttons and the length toggle do nothing here.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            EnterPinScreen(
                stringResource(R.string.sofortident_transport_pin_entry_title),
                stringResource(R.string.sofortident_transport_pin_entry_description),
                5,
                "123",
                stringResource(R.string.sofortident_please_enter_valid_transport_pin),
                2,
                onCancelButtonClick = {},
                togglePinLength = {},
                onProceedButtonClick = {},
                onHelpButtonClick = {}
            )
        }
    internal val lambda2: @Composable () -> Unit =
        { SofortIdentBackground {
            lambda1()
        } }
}
