package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsFooterKt {
    internal val lambda1 = composableLambdaInstance(-1805528071, false) @Composable {
        ImpressumText()
    } as @Composable () -> Unit
    internal val lambda2 = composableLambdaInstance(996579822, false) @Composable {
        SofortIdentBackground { lambda1.invoke() }
    } as @Composable () -> Unit
    internal val lambda3 =
        composableLambdaInstance(-1535618803, false) @Composable {
            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier
                    .background(Color.Blue)
                    .fillMaxSize()
                    .weight(1f, fill = false))
                Footer(footerText = "zur 1 Cent Referenz\u00fcberweisung",
                    cancelTitle = "abbrechen",
                    scrollState = ScrollableState { 10f },
                    isSafetyCheckVisible = true)
            }
        } as @Composable () -> Unit
    internal val lambda4 =
        composableLambdaInstance(-1933968328, false) @Composable {
            SofortIdentBackground { lambda3.invoke() }
        } as @Composable () -> Unit
}
