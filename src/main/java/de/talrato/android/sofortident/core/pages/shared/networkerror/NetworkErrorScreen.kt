/*
 * Shows a full-screen network error page whose sections appear one after another, ending with a
 * reload button that calls the caller's retry callback. Four remembered visibility flags each
 * drive one AnimatedVisibility block inside a ConstraintLayout, and a LaunchedEffect switches them
 * on in a fixed timed order. The blocks form a vertical chain hanging from a guideline at 40% of
 * the screen height, each placed under the one before. When the lifecycle reaches start, a started
 * state is logged.
 */
package de.talrato.android.sofortident.core.pages.shared.networkerror

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import de.talrato.android.sofortident.core.pages.eid.OnLifecycleEvent
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.CtaButton
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay

/**
 * Title and message slide up from one eighth of their own height while fading in; a 160 px tall
 * block starts 20 px lower and settles over 400 ms.
 */
private val EnterAnimation: EnterTransition =
    fadeIn() + slideInVertically(animationSpec = tween(400), initialOffsetY = { it / 8 })

private val ExitAnimation: ExitTransition = fadeOut()

/**
 * The button fades in while growing from 90% of its final size.
 */
private val ButtonEnterAnim: EnterTransition = fadeIn() + scaleIn(initialScale = 0.9f)

@Composable
fun NetworkErrorScreen(
    onRetryButtonClick: () -> Unit = {},
) {
    // Only ON_START is acted on, and it logs a started state; every other event is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> logLifeCycleState("DogPageScreen", LifecycleState.STARTED)
            else -> {
                //do nothing
            }
        }
    }

    // In previews everything is shown right away, otherwise the parts appear one after another
    val inspectionMode = LocalInspectionMode.current
    // Seeding the flags with inspectionMode makes them true in previews, so all sections render
    // without the timed sequence; at runtime they start false.
    var showImage by remember { mutableStateOf(inspectionMode) }
    var showTitle by remember { mutableStateOf(inspectionMode) }
    var showMessage by remember { mutableStateOf(inspectionMode) }
    var showButton by remember { mutableStateOf(inspectionMode) }

    // Keyed on a constant, so the sequence runs once when the screen enters composition and is not
    // restarted on recomposition. It is cancelled if the screen leaves first. The image appears at
    // 40 ms, the title at 80 ms, and the message and button together at 380 ms.
    LaunchedEffect(true) {
        delay(40)
        showImage = true
        delay(40)
        showTitle = true
        delay(300)
        showMessage = true
        showButton = true
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        val (image, title, message, button) = createRefs()
        // Anchor line at 40% of the parent height, from which the whole column is placed.
        val topGuideline = createGuidelineFromTop(0.4f)

        AnimatedVisibility(
            visible = showImage,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier.constrainAs(image) {
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                // Linking top and bottom to the same guideline centres the image block vertically
                // on that line.
                top.linkTo(topGuideline)
                bottom.linkTo(topGuideline)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
        }
        AnimatedVisibility(
            modifier = Modifier.constrainAs(title) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                // Later blocks hang off the bottom of the block above, so their positions shift
                // with the image block's height.
                top.linkTo(image.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            visible = showTitle,
            enter = fadeIn() + EnterAnimation,
            exit = ExitAnimation
        ) {
        }
        AnimatedVisibility(
            modifier = Modifier
                .constrainAs(message) {
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(vertical = 8.dp),
            visible = showMessage,
            enter = fadeIn() + EnterAnimation,
            exit = ExitAnimation
        ) {
        }
        AnimatedVisibility(
            modifier = Modifier.constrainAs(button) {
                top.linkTo(message.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            visible = showButton,
            enter = ButtonEnterAnim,
            exit = ExitAnimation
        ) {
            CtaButton(
                title = stringResource(R.string.sofortident_common_reload),
                onClick = onRetryButtonClick,
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .width(250.dp)
            )
        }

    }
}

/**
 * Preview runs in inspection mode, so all sections show at once and retry does nothing.
 */
@Preview
@Composable
fun NetworkErrorScreenPreview() {
    SofortIdentTheme {
        NetworkErrorScreen()
    }
}
