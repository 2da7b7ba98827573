/*
 * Lays out an info tile's body as a ColumnScope composable: a 128 dp Lottie animation, a centered
 * title and an optional centered subtitle. They are stacked top to bottom in a full-width Column
 * padded by AppTheme.shapes.contentPadding. Text styles come from AppTheme.dimensions and spacing
 * comes from AppTheme.shapes.
 */
package de.talrato.c24.commonUiCompose.components.infoTile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import de.talrato.c24.commonUiCompose.theme.AppTheme

private val InfoTileContent: (
    Float?,
    LottieAnimationState,
    String,
    String?,
    LottieCompositionResult,
) -> @Composable ColumnScope.() -> Unit = {
    progress,
    animationState,
    title,
    subtitle,
    composition ->
    {
        // composition.value stays null until the Lottie composition has loaded, and the animation
        // is given that value as it is. A progress of 0.5f shows the middle frame whatever
        // animationState holds, while a null progress falls back to animationState.value.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        AppTheme.shapes.contentPadding
                    ),
            verticalArrangement =
                Arrangement.Top,
            horizontalAlignment =
                Alignment.Start
        ) {
            // A fixed progress wins over the running animation's progress.
            LottieAnimation(
                composition = composition.value,
                progress = {
                    progress
                        ?: animationState.value
                },
                modifier =
                    Modifier.size(
                        size = 128.dp
                    )
            )
            // The Column aligns its children to Start, so align(CenterHorizontally) centers the
            // title box itself, and TextAlign.Center centers each line when the title wraps.
            Text(
                text = title,
                modifier =
                    Modifier
                        .align(
                            alignment =
                                Alignment.CenterHorizontally
                        )
                        .padding(
                            AppTheme.shapes.titlePadding
                        ),
                style =
                    AppTheme.dimensions.titleStyle,
                textAlign =
                    TextAlign.Center
            )
            // A null subtitle emits no Text at all, so nothing below the title takes up space.
            if (subtitle != null) {
                // Only horizontal padding is added here, on top of the Column's own
                // contentPadding. The subtitle is therefore inset by twice contentPadding on each
                // side, and it sits directly under the title's padding.
                Text(
                    text =
                        subtitle,
                    modifier =
                        Modifier
                            .align(
                                alignment =
                                    Alignment.CenterHorizontally
                            )
                            .padding(
                                horizontal =
                                    AppTheme.shapes
                                        .contentPadding
                            ),
                    style =
                        AppTheme.dimensions
                            .subtitleStyle,
                    textAlign =
                        TextAlign.Center
                )
            }
        }
    }
}
