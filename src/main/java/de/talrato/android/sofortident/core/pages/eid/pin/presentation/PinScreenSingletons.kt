/*
 * Renders PinScreenContent on the app background with a fixed state and empty callbacks, so the
 * screen can be previewed without a view model.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

// Sample PIN screen with an empty five-digit input and no-op callbacks.
internal val PinScreenPreview: @Composable () -> Unit =
    {
        SofortIdentBackground {
            // UiState is built from positional arguments, so these six values must follow the
            // order of its constructor parameters.
            PinScreenContent(
                state = PinViewModel.UiState("", 5, true, true, null, null),
                pinRetryCounter = 5,
                onCancelButtonClick = {},
                appendToCurrentPin = {},
                deleteLastPinDigit = {},
                onProceedButtonClick = {},
                onTransportPinNavigateClick = {},
                onHelpButtonClick = {},
            )
        }
    }
