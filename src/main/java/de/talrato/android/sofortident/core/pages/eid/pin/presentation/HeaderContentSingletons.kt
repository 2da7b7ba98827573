/*
 * Holds a preview lambda that draws the PIN header on the app background with fixed sample values.
 * This lets the header layout, its error line and its PIN length toggle be checked without a view
 * model.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

// Sample header shown on the PIN entry screen for the last attempt.
@Suppress("MagicNumber")
internal val HeaderContentPreview: @Composable () -> Unit =
    {
        SofortIdentBackground {
            // The toggle label is looked up inside the lambda because stringResource works only
            // during composition. The MagicNumber suppression covers the numeric literals passed
            // here.
            HeaderContent(
                pin = "23",
                headerTitle = "Karten-PIN Eingabe",
                headerText =
                    "Für Ihren letzten Versuch geben Sie bitte zunächst die 6-stellige CAN ein.",
                modifier = Modifier,
                stepProgressState = rememberStepProgressState(3, 2),
                error = "Falscher PIN - Sie haben noch zwei weitere Versuche",
                defaultPinLength = 6,
                togglePinLengthButtonText =
                    stringResource(R.string.sofortident_i_have_5_digits_pin),
                pinRetryCounter = 3,
            )
        }
    }
