/*
 * Builds the app PIN bottom sheet of the card PIN reveal and its keypad. CardPinRevealContent
 * reads input, loading and error text from CardPinRevealSecurityState. It hands each user action
 * to the one PinRevealView callback, each through the wrapper function named for that action.
 * While isLoading is true, the PIN field and every pad key are disabled. Digits reach the callback
 * from the pad, and the field shows only what the state holds.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput
import de.talrato.c24.payment.cardpinreveal.screen.AppPinBackspaceClickFunction
import de.talrato.c24.payment.cardpinreveal.screen.AppPinBackspaceReleaseFunction
import de.talrato.c24.payment.cardpinreveal.screen.AppPinCancelFunction
import de.talrato.c24.payment.cardpinreveal.screen.AppPinDigitEnteredFunction
import de.talrato.c24.payment.cardpinreveal.screen.BiometricsVerificationFunction
import de.talrato.c24.payment.cardpinreveal.screen.EmptyStringListener
import de.talrato.c24.payment.cardpinreveal.screen.PinRevealCallbackAction
import de.talrato.c24.payment.cardpinreveal.screen.PinRevealView
import de.talrato.c24.payment.cardpinreveal.viewmodel.CardPinRevealSecurityState

/**
 * The app PIN sheet of the card PIN reveal: the typed app PIN (masked), the error text, a digit
 * pad with the biometric key and a hold-to-delete backspace, and the forgotten-PIN link.
 * Dismissing the sheet cancels the entry.
 */
@Composable
fun CardPinRevealContent(
    callback: PinRevealView,
    securityBottomSheetState: CardPinRevealSecurityState,
) {
    ModalBottomSheet(onDismissRequest = AppPinCancelFunction(callback)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.money_transfer_verification_sub_title_pin),
                textAlign = TextAlign.Center,
            )
            // A null input shows as an empty field. isError follows only whether errorText is set,
            // so the field can show an error even while it is empty.
            PinInput(
                pin = securityBottomSheetState.input.orEmpty(),
                isEnabled = !securityBottomSheetState.isLoading,
                isSecure = true,
                isLoading = securityBottomSheetState.isLoading,
                onPinChanged = EmptyStringListener,
                isError = securityBottomSheetState.errorText != null,
            )
            // The error line is composed only while errorText is non-null, directly under the PIN
            // field.
            securityBottomSheetState.errorText?.let { errorText ->
                Text(text = errorText, textAlign = TextAlign.Center)
            }
            // The pad gets the same flag as the field, so no key can be used while isLoading is
            // true.
            AppPinPad(
                callback = callback,
                enabled = !securityBottomSheetState.isLoading,
            )
            // The forgotten-PIN link has no enabled flag, so it stays clickable during loading,
            // unlike the pad.
            TextButton(onClick = PinRevealCallbackAction(callback)) {
                Text(text = stringResource(R.string.pin_forgotten))
            }
        }
    }
}

/**
 * Digits 1-9 in three rows, then the biometric key, 0 and backspace. Backspace deletes while it
 * is held: pressing starts the delete ticker, releasing stops it.
 */
@Composable
private fun AppPinPad(callback: PinRevealView, enabled: Boolean) {
    // One digit handler is built here and shared by all ten DigitKey calls, each passing its own
    // digit string.
    val onDigit = AppPinDigitEnteredFunction(callback)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The rows come out in the order 1-2-3, 4-5-6, 7-8-9. The fourth row is built separately
        // because it mixes icon keys with the 0 key.
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9")).forEach { digits ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                digits.forEach { digit -> DigitKey(digit, enabled, onDigit) }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The biometric key sits left of 0 and uses KEY_SIZE like the digits, so the columns
            // line up.
            IconButton(
                onClick = BiometricsVerificationFunction(callback),
                enabled = enabled,
                modifier = Modifier.size(KEY_SIZE.dp),
            ) {
                Icon(painter = painterResource(R.drawable.ic_fingerprint), contentDescription = null)
            }
            DigitKey("0", enabled, onDigit)
            // The press handler and the release handler are separate: the press starts deleting
            // and the release stops it.
            val onPress = AppPinBackspaceClickFunction(callback)
            val onRelease = AppPinBackspaceReleaseFunction(callback)
            // Backspace is a Box with raw pointer input rather than a button. A click handler
            // fires once after release, while this key needs the press and the release as separate
            // events.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(KEY_SIZE.dp)
                    .pointerInput(enabled) {
                        // Keying pointerInput on enabled restarts this block when loading toggles.
                        // While disabled, no detector is installed, so touches on the key do
                        // nothing.
                        if (enabled) {
                            // tryAwaitRelease suspends until the finger lifts or the gesture is
                            // cancelled. onRelease runs in both cases, so a cancelled hold also
                            // stops the delete ticker.
                            detectTapGestures(onPress = {
                                onPress()
                                tryAwaitRelease()
                                onRelease()
                            })
                        }
                    },
            ) {
                Icon(painter = painterResource(R.drawable.ic_backspace), contentDescription = null)
            }
        }
    }
}

/**
 * This is one square pad key. The lambda captures digit, so a tap on the 7 key calls onDigit("7").
 * A disabled key ignores taps.
 */
@Composable
private fun DigitKey(digit: String, enabled: Boolean, onDigit: (String) -> Unit) {
    TextButton(
        onClick = { onDigit(digit) },
        enabled = enabled,
        modifier = Modifier.size(KEY_SIZE.dp),
    ) {
        Text(text = digit)
    }
}

/**
 * This is the side of each square key in dp. A row of three keys with two 8 dp gaps is 3 × 72 + 2
 * × 8 = 232 dp wide.
 */
private const val KEY_SIZE = 72
