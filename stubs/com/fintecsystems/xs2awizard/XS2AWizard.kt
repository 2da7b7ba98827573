// Stand-in for the FinTecSystems XS2A wizard: the login at the user's own bank can't be had here. For the session key it
// is given it shows a plain bank login page that checks no credentials and sends nothing, and it ends as the user acts
// there: confirm -> onFinish (with the session key), abort -> onAbort, the system back -> onBack.
package com.fintecsystems.xs2awizard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fintecsystems.xs2awizard.components.XS2AWizardCallbackListener
import com.fintecsystems.xs2awizard.components.XS2AWizardLanguage
import com.fintecsystems.xs2awizard.components.theme.XS2ATheme

@Composable
fun XS2AWizard(
    finTecSessionKey: String,
    callback: XS2AWizardCallbackListener,
    modifier: Modifier = Modifier,
    theme: XS2ATheme = XS2ATheme(),
    typography: Typography = Typography(),
    @Suppress("UNUSED_PARAMETER") language: XS2AWizardLanguage = XS2AWizardLanguage.DE,
) {
    // The session ends with the user's confirm or abort: then the page takes no more input and back is the app's again.
    var ended by remember(finTecSessionKey) { mutableStateOf(false) }
    fun end(report: () -> Unit) {
        if (!ended) {
            ended = true
            report()
        }
    }
    BackHandler(enabled = !ended) { callback.onBack() }
    Column(
        modifier = modifier.background(theme.screenBackground?.color ?: Color.White).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Anmeldung bei deiner Bank",
            color = theme.primaryText?.color ?: Color.Black,
            style = typography.body1,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        val colors = theme.primaryButtonStyle?.let { ButtonDefaults.buttonColors(backgroundColor = it.backgroundColor.color, contentColor = it.textColor.color) }
            ?: ButtonDefaults.buttonColors()
        Button(onClick = { end { callback.onFinish(finTecSessionKey) } }, enabled = !ended, colors = colors) {
            Text(text = "Login bestätigen", style = typography.button)
        }
        TextButton(onClick = { end(callback::onAbort) }, enabled = !ended) {
            Text(text = "Login abbrechen", color = theme.primaryColor?.color ?: Color.Unspecified)
        }
    }
}
