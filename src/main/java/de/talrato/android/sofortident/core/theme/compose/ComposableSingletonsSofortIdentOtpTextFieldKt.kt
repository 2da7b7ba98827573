/*
 * Holds composable lambdas that show the OTP input pieces with fixed sample values. Each
 * odd-numbered lambda builds one piece, and the field after it draws that piece over
 * SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsSofortIdentOtpTextFieldKt {
    /**
     * The sample has three of six digits entered and a red OtpError. The change callback ignores
     * every edit, so typing never changes the shown value.
     */
    internal val lambda1: @Composable () -> Unit = {
        SofortIdentOtpTextField(
            otpText = OtpText(value = "123", 0),
            otpCount = 6,
            onOtpTextChange = { _, _ -> },
            modifier = Modifier,
            error = OtpError(message = "Falscher PIN - Sie haben noch zwei weitere Versuche", Color.Red)
        )
    }
    internal val lambda2: @Composable () -> Unit = {
        SofortIdentBackground { lambda1.invoke() }
    }
    /**
     * BlinkingCursorText gets a single vertical bar as its text.
     */
    internal val lambda3: @Composable () -> Unit = {
        BlinkingCursorText(text = "|")
    }
    internal val lambda4: @Composable () -> Unit = {
        SofortIdentBackground { lambda3.invoke() }
    }
    internal val lambda5: @Composable () -> Unit = {
            CharView(char = "2", false)
        }
    internal val lambda6: @Composable () -> Unit = {
            SofortIdentBackground { lambda5.invoke() }
        }
}
