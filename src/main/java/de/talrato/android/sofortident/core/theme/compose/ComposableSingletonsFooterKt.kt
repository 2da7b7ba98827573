/*
 * Holds composable lambdas in pairs. lambda1 and lambda3 build content, and lambda2 and lambda4
 * draw that content over SofortIdentBackground by invoking the matching field. lambda3 stacks a
 * blue box above a Footer that has fixed button texts and a stub scroll state.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsFooterKt {
    internal val lambda1: @Composable () -> Unit = {
        ImpressumText()
    }
    internal val lambda2: @Composable () -> Unit = {
        SofortIdentBackground { lambda1.invoke() }
    }
    internal val lambda3: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxSize()) {
                // With weight(1f, fill = false), the box gets at most the height left after the
                // Footer is measured, so the Footer stays below it. fillMaxSize then makes the box
                // use that share.
                Box(modifier = Modifier
                    .background(Color.Blue)
                    .fillMaxSize()
                    .weight(1f, fill = false))
                // The ScrollableState lambda returns 10f as the consumed amount for any delta it
                // is given, and scrolls nothing.
                Footer(primaryButtonText = "zur 1 Cent Referenz\u00fcberweisung",
                    secondaryButtonText = "abbrechen",
                    scrollState = ScrollableState { 10f })
            }
        }
    internal val lambda4: @Composable () -> Unit = {
            SofortIdentBackground { lambda3.invoke() }
        }
}
