package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsSofortIdentOtpTextFieldKt {
    internal val lambda1 = composableLambdaInstance(666508423, false) @Composable {
        SofortIdentOtpTextField(
            placeHolder = OtpText(text = "123", 0),
            length = 6,
            onValueChanged = { _, _ -> },
            modifier = Modifier,
            error = OtpError(text = "Falscher PIN - Sie haben noch zwei weitere Versuche", Color.Red)
        )
    } as @Composable () -> Unit
    internal val lambda2 = composableLambdaInstance(824596604, false) @Composable {
        SofortIdentBackground { lambda1.invoke() }
    } as @Composable () -> Unit
    internal val lambda3 = composableLambdaInstance(581642354, false) @Composable {
        BlinkingCursorText(text = "|")
    } as @Composable () -> Unit
    internal val lambda4 = composableLambdaInstance(454416551, false) @Composable {
        SofortIdentBackground { lambda3.invoke() }
    } as @Composable () -> Unit
    internal val lambda5 =
        composableLambdaInstance(-589462911, false) @Composable {
            CharView(maskedChar = "2", false)
        } as @Composable () -> Unit
    internal val lambda6 =
        composableLambdaInstance(16303404, false) @Composable {
            SofortIdentBackground { lambda5.invoke() }
        } as @Composable () -> Unit
}
