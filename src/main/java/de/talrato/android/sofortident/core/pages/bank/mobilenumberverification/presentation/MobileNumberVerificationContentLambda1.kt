/*
 * Renders MobileNumberVerificationContent with fixed German texts, a step progress state, a resend
 * state, a two-digit code and an error message, all inside one parameterless composable value that
 * mobileNumberVerificationContentLambda2 wraps.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneDetails
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.SecurityCodeError
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UpdatePhoneNumberSheet
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState

/**
 * UserPhoneNumber is built from positional arguments, many of them plain strings, so reordering
 * its constructor parameters would shift texts into the wrong fields without any compile error.
 * The number appears spaced inside PhoneDetails and unspaced as the third argument. The
 * PhoneDetails text keeps the literal token ${0}, because ${'$'} stops Kotlin from interpolating
 * the dollar sign. OtpText's cursorIndex of 2 equals the length of its value "12".
 */
internal val mobileNumberVerificationContentLambda1: @Composable () -> Unit = {
    MobileNumberVerificationContent(
        content = UserPhoneNumber(
            listOf("Mobilfunknummer verknüpfen"),
            listOf(
                PhoneDetails(
                    params = listOf("+49 1512 345 678"),
                    text = "Ein Sicherheitscode wurde an folgende Mobilfunknummer geschickt: ${'$'}{0}"
                )
            ),
            "+491512345678",
            "",
            "Keine SMS erhalten?",
            "dsdsd",
            "weiter",
            "",
            "",
            "",
            "erneut senden",
            "abbrechen",
            "",
            SecurityCodeError(
                "",""
            ),
            UpdatePhoneNumberSheet(
                "",
                "",
                "",
                "",
            ),
        ),
        stepProgressState = rememberStepProgressState(3, 1),
        resendSmsState = ResendSmsState.CanResend,
        otp = OtpText(value = "12", cursorIndex = 2),
        otpErrorMessage = UiMessage.StringMessage("Bitte geben Sie einen gültigen Code ein"),
    )
}
