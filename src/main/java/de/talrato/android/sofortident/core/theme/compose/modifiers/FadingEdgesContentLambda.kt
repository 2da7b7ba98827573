/*
 * Builds a full-screen demo of the top and bottom shadow draw callbacks. A column holds a 200 dp
 * header, a flexible middle and a 200 dp footer, all white. A translucent black layer with a
 * centered cyan LoadingUi covers that column. The outer Box stacks this layer over the column
 * because later children draw on top.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi

internal object FadingEdgesContentLambda {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Drawn above the following content so its bottom shadow stays visible
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .zIndex(1f)
                        .background(Color.White)
                        .drawBehind(FadingEdgesBottomShadowLambda),
                )

                // weight(1f) takes whatever height the two fixed 200 dp boxes leave, so on a
                // screen shorter than 400 dp this box gets zero height.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(Color.White),
                ) {}

                // There is no zIndex here because this footer comes after the middle box, so it
                // already draws later and its top shadow is not covered.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(Color.White)
                        .drawBehind(FadingEdgesTopShadowLambda),
                )
            }

            // Color(0x99000000) is ARGB with alpha 0x99 (153 of 255, roughly 60 percent) on black,
            // so the column stays faintly visible beneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x99000000)),
            ) {
                LoadingUi(Modifier.align(Alignment.Center), Color.Cyan)
            }
        }
    }
}
