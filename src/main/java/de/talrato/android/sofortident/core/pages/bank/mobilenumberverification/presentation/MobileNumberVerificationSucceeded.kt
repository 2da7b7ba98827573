/*
 * Shows a full-screen white page that fades in a Lottie animation loaded from a URL. A load
 * failure is logged and passed to onRetry. One progress value drives both the drawn frame and the
 * completion check, so onAnimationComplete fires only once the animation reaches its last frame.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

@Composable
internal fun MobileNumberVerificationSucceeded(
    lottieAnimationUrl: String,
    onAnimationComplete: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // Returning false tells Lottie not to retry the load, so after one logged failure the caller's
    // onRetry decides what happens next.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Url(lottieAnimationUrl),
        onRetry = { _, throwable ->
            logCrashReportingException(throwable)
            onRetry.invoke()
            false
        }
    )

    // With default settings this plays the composition once, from 0 to 1. The same value feeds the
    // frame lambda and the check at the end.
    val progress by animateLottieCompositionAsState(composition = composition)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.White,
                shape = RectangleShape
            ),
    ) {
        var showAnimation by remember {
            mutableStateOf(false)
        }

        // Setting the flag after the first composition, instead of starting it at true, makes
        // AnimatedVisibility run its fadeIn enter transition.
        LaunchedEffect(key1 = Unit) {
            showAnimation = true
        }
        AnimatedVisibility(
            visible = showAnimation,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
            )
        }
    }
    if (progress == 1f) {
        // Remembered per callback, so SideEffect gets the same lambda until the caller passes a
        // new one. The effect runs after every composition in which progress is 1f.
        val onAnimationCompleteStable = remember(onAnimationComplete) { { onAnimationComplete() } }
        SideEffect(effect = onAnimationCompleteStable)
    }
}

/**
 * Preview inside the app theme, leaving both callbacks at their no-op defaults.
 */
@Preview
@Composable
internal fun MobileNumberVerificationSucceededPreview() {
    SofortIdentTheme {
        MobileNumberVerificationSucceeded(
            lottieAnimationUrl = ""
        )
    }
}
