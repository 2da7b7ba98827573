/*
 * Draws the reference-payment confirmation screen in Compose: a step progress bar and title, a
 * Lottie checkmark animation clipped between markers from the state, an optional success message
 * that fades in, and a cancel button that shows up only after a wait. PaymentConfirmationContent
 * reads PaymentConfirmationState and hands the marker pair and loop flag to LottieImage, which
 * reports finished plays back through onAnimationCompleted. Inside the screen, two LaunchedEffects
 * share remembered state: the first sets isCancellable once 30 seconds pass without a message, and
 * the second turns that flag and the message into cancel-text visibility and a target alpha that
 * animateFloatAsState eases toward.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.core.theme.compose.sofortIdentTypography
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

/**
 * Asset (src/main/assets) of the checkmark animation; it carries the marker
 * ReferencePaymentViewModel.State.ANIMATION_MARKER_CHECKMARK that splits waiting from success.
 */
private const val CHECKMARK_LOTTIE_ANIMATION = "checkmark_animation.json"

/**
 * Loads the composition, plays only the stretch between startMarker and endMarker with the end
 * marker excluded, and calls onAnimationIterationCompleted according to the rule in its
 * LaunchedEffect.
 */
@Composable
private fun LottieImage(
    lottieSpec: LottieCompositionSpec,
    iterations: Int,
    startMarker: String?,
    endMarker: String?,
    modifier: Modifier = Modifier,
    onAnimationIterationCompleted: () -> Unit
) {
    val lottieComposition by rememberLottieComposition(lottieSpec)
    val progress = animateLottieCompositionAsState(
        composition = lottieComposition,
        iterations = iterations,
        clipSpec = LottieClipSpec.Markers(
            min = startMarker,
            max = endMarker,
            maxInclusive = false
        )
    )

    // With a loop, this runs once when first composed and again each time the iteration count
    // changes, so the callback fires on every repeat, not just once. A single play reports only
    // when it reaches its end.
    LaunchedEffect(key1 = progress.iteration, key2 = progress.isAtEnd) {
        // Any iteration count other than 1 fires the callback on every relaunch, including the
        // first. A single play waits for isAtEnd and a loaded composition, so it does not report
        // before the asset is ready. For example, isLoop false gives 1, so the callback fires
        // once, when progress reaches the end marker.
        if (iterations != 1 || (progress.isAtEnd && lottieComposition != null)) {
            onAnimationIterationCompleted()
        }
    }

    // In previews the box is filled with magenta so its fixed 150 dp bounds stay visible even when
    // the animation does not render.
    LottieAnimation(
        composition = lottieComposition,
        progress = { progress.progress },
        modifier = modifier
            .size(150.dp)
            .background(
                if (LocalInspectionMode.current) Color.Magenta else Color.Transparent,
                shape = RectangleShape
            )
    )
}

/**
 * The opt-in is needed for pointerInteropFilter on the cancel button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentConfirmationContent(
    uiState: ReferencePaymentViewModel.State.PaymentConfirmationState,
    onAnimationCompleted: () -> Unit,
    onCancelButtonClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StepProgressBar(
                modifier = Modifier.padding(16.dp),
                state = rememberStepProgressState(3, 1)
            )
            Spacer(Modifier.height(8.dp))
            // A null title falls back to the default reference-payment title resource.
            Text(
                modifier = Modifier,
                text = uiState.title ?: stringResource(R.string.sofortident_reference_payment_title),
                style = MaterialTheme.typography.headlineMedium
            )
        }

        // This spacer and the weight-1 spacer further down share the free height in a 0.8 to 1
        // ratio, which places the animation block a little above centre.
        Spacer(modifier = Modifier.weight(.8f, true))

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Null markers are passed through unchanged into LottieClipSpec.Markers.
            val head = uiState.animationHead
            val tail = uiState.animationTail
            // Looping repeats forever, so LottieImage calls onAnimationCompleted once per repeat,
            // not once in total.
            val iterationCount = if (uiState.isLoop) {
                LottieConstants.IterateForever
            } else {
                1
            }

            LottieImage(
                lottieSpec = LottieCompositionSpec.Asset(CHECKMARK_LOTTIE_ANIMATION),
                iterations = iterationCount,
                startMarker = head,
                endMarker = tail,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                    testTag = "refPaymentCheckmark"
                },
                onAnimationIterationCompleted = onAnimationCompleted
            )

            // Visibility checks only for null, so a blank message still takes up space. orEmpty
            // covers the fade-out, which can run after the message has become null again.
            AnimatedVisibility(
                visible = uiState.successMessage != null,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column {
                    Spacer(Modifier.height(32.dp))

                    Text(
                        text = uiState.successMessage.orEmpty(),
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                            testTag = "successMessage"
                        },
                        style = sofortIdentTypography.headlineMedium.copy(fontSize = 20.sp)
                    )
                }
            }
        }
        var isCancellable by remember {
            mutableStateOf(false)
        }
        var showCancelText by remember {
            mutableStateOf(false)
        }
        // Used as both the delay and the duration of the alpha tween. Any change of target waits
        // 500 ms and then fades for 500 ms, so the button is fully shown 1000 ms after
        // cancelButtonAlpha becomes 1.
        val cancelButtonLingerInMills = 500

        var cancelButtonAlpha by remember { mutableFloatStateOf(0f) }
        val buttonAlpha by animateFloatAsState(
            targetValue = cancelButtonAlpha,
            animationSpec = tween(
                delayMillis = cancelButtonLingerInMills,
                durationMillis = cancelButtonLingerInMills
            ),
            label = "button alpha"
        )
        val successMessage = uiState.successMessage
        // the cancel button becomes available only if no success message arrived in time
        LaunchedEffect(key1 = successMessage) {
            if (uiState.successMessage.isNullOrBlank().not()) {
                isCancellable = false
            } else {
                // start after 30 seconds
                val cancelButtonWaitTimeInSecond = TimeUnit.SECONDS.toMillis(30)
                delay(cancelButtonWaitTimeInSecond)
                isCancellable = true
            }
        }
        // Runs again whenever either input changes, so a message that arrives after the button has
        // appeared hides the info text and fades the button back to 0.
        LaunchedEffect(key1 = isCancellable, key2 = successMessage) {
            if (isCancellable) {
                if (uiState.successMessage.isNullOrBlank()) {
                    showCancelText = true
                    cancelButtonAlpha = 1f
                } else {
                    showCancelText = false
                    cancelButtonAlpha = 0f
                }
            } else {
                showCancelText = false
                cancelButtonAlpha = 0f
            }
        }

        // Shown only while cancelling is offered. It appears at once, while the button follows
        // with its delayed fade.
        AnimatedVisibility(visible = showCancelText) {
            Text(text = stringResource(R.string.sofortident_reference_payment_cancel_info))
        }

        Spacer(modifier = Modifier.weight(1f, true))

        // The button always stays in the layout and only its alpha changes, so nothing shifts when
        // it appears. The interop filter returns true while alpha is below 1, so taps during the
        // hidden state and the fade-in are consumed and onClick does not run.
        Button(
            onClick = { onCancelButtonClick() },
            modifier = Modifier
                .alpha(buttonAlpha)
                // consume touches while the button is not fully visible
                .pointerInteropFilter { buttonAlpha < 1f }
                .padding(bottom = 16.dp)
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                    testTag = "cancel"
                }
        ) {
            Text(text = stringResource(R.string.sofortident_reference_payment_cancel))
        }
        Footer(showDivider = false)
    }
}

@Preview
@Composable
fun SuccessContentPreview() {
    SofortIdentTheme {
        // An all-null state renders the default title and no message, plays the whole clip once,
        // and keeps the cancel button hidden until 30 seconds pass in an interactive preview.
        PaymentConfirmationContent(
            uiState = ReferencePaymentViewModel.State.PaymentConfirmationState(
                title = null,
                successMessage = null,
                successImageUrl = null,
                animationHead = null,
                animationTail = null,
                isLoop = false,
            ),
            onAnimationCompleted = {}
        )
    }
}
