// Stand-in for the FinTecSystems XS2A wizard: the bank connection service can't be reached, so the wizard reports a network error.
package com.fintecsystems.xs2awizard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    Box(
        modifier = modifier.background(theme.screenBackground?.color ?: Color.White),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Bankverbindung nicht erreichbar",
            color = theme.primaryText?.color ?: Color.Black,
            style = typography.body1,
            modifier = Modifier.padding(16.dp),
        )
    }
    // Once per session key, as the real wizard would report a failed first request.
    LaunchedEffect(finTecSessionKey) {
        callback.onNetworkError()
    }
}
