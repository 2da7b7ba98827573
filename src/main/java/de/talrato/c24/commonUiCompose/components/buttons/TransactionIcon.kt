/*
 * Loads a Lottie animation from a raw resource and plays it once above two centred lines of text.
 * Loading is asynchronous: composition.value starts as null and only later holds the parsed
 * animation. Both the progress state and the drawn animation read that same value, so they start
 * together once it arrives.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The head of a success screen: the [rawResource] animation, played once, over the centred [title]
 * and [message]. [size] is the animation's share of the width (the full width when null).
 */
@Composable
fun TransactionIcon(
    title: String,
    message: String,
    @RawRes rawResource: Int,
    modifier: Modifier = Modifier,
    size: Float? = null,
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawResource))
    // With iterations set to 1, the animation runs to its end once and then holds its last frame.
    val progress = animateLottieCompositionAsState(composition.value, iterations = 1)
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A width fraction combined with aspectRatio 1 makes a square. For example, size 0.5 in a
        // 360 dp wide column gives a 180 by 180 dp animation, and null gives 360 by 360.
        LottieAnimation(
            composition = composition.value,
            progress = { progress.value },
            modifier = Modifier.fillMaxWidth(size ?: 1f).aspectRatio(1f),
        )
        Text(
            text = title,
            style = AppTheme.getTypography().Heading1,
            textAlign = TextAlign.Center,
        )
        // This is the only fixed gap in the column, placed between title and message. The title
        // follows the animation directly.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            style = AppTheme.getTypography().BodyLRegularSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
