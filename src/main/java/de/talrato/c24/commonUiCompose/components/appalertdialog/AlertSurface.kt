/*
 * Draws a custom alert card. A Surface with the given shape, colour and tonal elevation holds a
 * centred column with a Lottie animation, the dialog's title and subtitle, and an animated button
 * labelled with the dialog's button text. All the text and the animation resource come from the
 * LottieDialogData, and the only action the card offers is the button, which runs onDismiss.
 * invoke must be called from composable code, because it remembers the loaded composition and the
 * animation progress across recompositions.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import de.talrato.c24.commonUiCompose.components.buttons.animatedButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

class AlertSurface(
    val modifier: Modifier,
    val shape: Shape,
    val containerColor: Color,
    val elevation: Dp,
    val dialog: LottieDialogData,
    val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = modifier,
            shape = shape,
            color = containerColor,
            tonalElevation = elevation,
            content = {
                // Endlessly looping animation above title, subtitle and the dismiss button
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // dialog.lottieAnimation is used as a raw resource id. The result's value
                    // stays null until the file has loaded, so the first frames show no animation.
                    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(dialog.lottieAnimation))
                    // Progress runs from 0 to 1 and then starts over without end, and it stays at
                    // its start while the composition is still null.
                    val progressState = animateLottieCompositionAsState(
                        composition = composition.value,
                        iterations = LottieConstants.IterateForever
                    )
                    // Reading progressState inside the lambda moves the read to the drawing stage,
                    // so each frame redraws only the animation and does not recompose the whole
                    // column. The fixed 200 dp box keeps the same size before and after the
                    // composition loads.
                    LottieAnimation(
                        composition = composition.value,
                        progress = {
                            progressState.value
                        },
                        modifier = Modifier.size(200f.dp)
                    )
                    // The 40 dp insets on each side keep long titles wrapped away from the card
                    // edges, and the 4 dp bottom padding is the only gap above the subtitle.
                    Text(
                        text = dialog.title,
                        modifier = Modifier.padding(
                            start = 40f.dp,
                            end = 40f.dp,
                            bottom = 4f.dp
                        ),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = dialog.subTitle,
                        modifier = Modifier.padding(horizontal = 40f.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body
                    )
                    // The 16 dp padding above and below the button also separates it from the
                    // subtitle and from the bottom edge of the card.
                    animatedButton(
                        {
                            onDismiss()
                        },
                        Modifier.padding(vertical = 16f.dp)
                    ) {
                        // The label is always white, whatever containerColor is, and it stays
                        // centred if it wraps onto more lines.
                        Text(
                            text = dialog.buttonText,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.button
                        )
                    }
                }
            }
        )
    }
}
