/*
 * Compose previews for the OTP input. They show an empty six-digit field with a red error message,
 * the same field on the app background, and the blinking cursor alone.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

@Composable
@Preview
private fun OtpErrorPreview() {
    OtpTextField(
        modifier = Modifier,
        otpText = "",
        otpCount = 6,
        onOtpTextChange = { _: String, _: Boolean -> },
        error = OtpError("Falscher PIN - Sie haben noch zwei weitere Versuche", Color.Red)
    )
}

@Composable
@Preview
private fun OtpBackgroundPreview() {
    SofortIdentBackground {
        // Reuses the error preview so both previews show the same field state.
        OtpErrorPreview()
    }
}

@Composable
@Preview
private fun OtpCursorPreview() {
    BlinkingCursorText("|")
}
