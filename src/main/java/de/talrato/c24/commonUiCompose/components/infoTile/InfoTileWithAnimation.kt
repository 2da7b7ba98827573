/*
 * Wraps the generic InfoTile container around a row holding a Lottie animation and a text column.
 * Each call chooses between a fixed animation frame and a single play-through.
 */
package de.talrato.c24.commonUiCompose.components.infoTile

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * [InfoTile] holding the [animationRes] Lottie animation beside [title] and the optional
 * [subtitle]. A given [progress] holds the animation at that point; without it the animation plays
 * once.
 */
@Composable
fun InfoTile(
    title: String,
    subtitle: String?,
    @RawRes animationRes: Int,
    modifier: Modifier = Modifier,
    progress: Float? = null,
) {
    InfoTile(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Loading the raw resource is remembered per animationRes; its value stays null until
            // the composition is parsed.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
            // Runs one pass even when progress is given; that pass is then simply not read.
            val played = animateLottieCompositionAsState(composition.value, iterations = 1)
            // The progress lambda prefers the caller's value, so progress 0.5f freezes the
            // animation halfway, while null follows the single play.
            LottieAnimation(
                composition = composition.value,
                progress = { progress ?: played.value },
                modifier = Modifier.size(56.dp),
            )
            Column(modifier = Modifier.padding(start = AppTheme.dimens.horizontalPadding)) {
                Text(text = title, style = AppTheme.typography.bodyBoldLarge)
                // Without a subtitle, only the title line is drawn.
                if (subtitle != null) {
                    Text(text = subtitle, style = AppTheme.typography.bodySmall)
                }
            }
        }
    }
}
