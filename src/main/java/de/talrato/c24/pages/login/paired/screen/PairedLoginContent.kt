/*
 * Builds the paired-login screen from a PairedLoginState: optional alert dialogs, then a gradient
 * column with the user picture or a placeholder, the welcome text, the PIN input, the callback
 * buttons and the forgot-PIN action. Every user event goes to the PairedLoginScreenListener. The
 * only local state is the remembered shake offset. Vertical gaps between sections scale with the
 * ComposeItem size class. After the first frame it focuses the PIN input so key events reach
 * KeyEventHandlerLambda.
 */
package de.talrato.c24.pages.login.paired.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.base.navigation.WaveAnimation
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ComposeItem
import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginState
import kotlin.math.roundToInt
import kotlinx.coroutines.android.awaitFrame

@Composable
internal fun PairedLoginContent(
    state: PairedLoginState,
    callback: PairedLoginScreenListener,
    buttonSize: ComposeItem,
    focusRequester: FocusRequester,
    imageLoader: ImageLoader,
) {
    // If both dialog data fields are set, both dialogs are composed in the same pass; dismissing
    // the sentry dialog goes to onDialogDismissed.
    state.sentryDialogData?.let { dialogData ->
        showAlertDialog(
            dialogData = dialogData,
            onConfirm = callback::onSendReportClicked,
            onDismiss = callback::onDialogDismissed,
        )
    }

    // The biometrics dialog has no separate confirm action: confirm and dismiss both call
    // onDialogDismissed.
    state.biometricsDialogData?.let { dialogData ->
        showAlertDialog(
            dialogData = dialogData,
            onConfirm = callback::onDialogDismissed,
            onDismiss = callback::onDialogDismissed,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppTheme.colors.backgroundGradientStart,
                        AppTheme.colors.backgroundGradientEnd,
                    ),
                ),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no image data the placeholder is shown; both route taps to onRetryClicked, so
        // tapping the picture retries.
        state.userImageData?.let { userImageData ->
            UserImage(
                userImageData = userImageData,
                imageLoader = imageLoader,
                onClick = callback::onRetryClicked,
                borderColor = Color.White,
            )
        } ?: UserImagePlaceholder(buttonSize, onClick = callback::onRetryClicked)

        ProfilePictureScreen(
            welcomeText = state.welcomeText,
            buttonSize = buttonSize,
        )

        // Horizontal offset of the PIN input, animated on a login error
        val waveAnimation = remember { Animatable(0f) }
        // The shake runs only while both flags are set, and its end is reported through
        // onErrorAnimationFinished.
        if (state.isLoginError && state.isPinErrorAnimated) {
            waveAnimation.WaveAnimation(true, onAnimationEnd = callback::onErrorAnimationFinished)
        }

        // This when is an expression with no else, so it must cover every ComposeItem value; small
        // to medium sizes get componentSpacing, larger ones highSpacing.
        val verticalSpaceForLoginInput = when (buttonSize) {
            ComposeItem.XSMALL, ComposeItem.SMALL, ComposeItem.MEDIUM -> AppTheme.dimensions.componentSpacing
            ComposeItem.LARGE, ComposeItem.XLARGE, ComposeItem.XXLARGE -> AppTheme.dimensions.highSpacing
        }

        // Arguments are positional, so their order must match PinInput's parameter list. The
        // offset reads waveAnimation.value, rounded to whole dp, so each animation frame moves the
        // input; for example 7.6 becomes 8.dp.
        PinInput(
            state.pin,
            true,
            true,
            state.isLoginError,
            {},
            Modifier
                .offset(x = waveAnimation.value.roundToInt().dp)
                .padding(top = verticalSpaceForLoginInput)
                .onKeyEvent(KeyEventHandlerLambda(callback))
                .focusRequester(focusRequester)
                .focusable(),
            Color.White,
            true,
            state.isLoading,
            state.isBiometricsLoading,
            state.isPinErrorAnimated,
            buttonSize,
        )

        // Three tiers here, unlike the two above: XSMALL and SMALL get minimumSpacing, MEDIUM
        // compactSpacing, larger sizes standardSpacing.
        val verticalSpaceForCallbackButtons = when (buttonSize) {
            ComposeItem.XSMALL, ComposeItem.SMALL -> AppTheme.dimensions.minimumSpacing
            ComposeItem.MEDIUM -> AppTheme.dimensions.compactSpacing
            ComposeItem.LARGE, ComposeItem.XLARGE, ComposeItem.XXLARGE -> AppTheme.dimensions.standardSpacing
        }

        // While loading, the buttons fade to alpha 0 but keep their layout slot, so the column
        // does not jump.
        CallbackButtons(
            state.isPinPadEnabled,
            state.isBiometricsButtonVisible,
            callback::onDismissed,
            callback::showLoading,
            callback::hideLoading,
            callback::onBackPressed,
            Modifier
                .padding(top = verticalSpaceForCallbackButtons)
                .graphicsLayer { alpha = if (state.isLoading) 0f else 1f },
        )

        // Shown only when the PIN pad is enabled; taps are ignored while a login is loading.
        ConditionalActionContent(
            visible = state.isPinPadEnabled,
            enabled = !state.isLoading,
            action = callback::onForgotPinClicked,
        )
    }

    // Request focus for the PIN input once the first frame has been drawn
    LaunchedEffect(Unit) {
        // Waiting one frame lets the focusRequester modifier attach first; requestFocus on a
        // requester that is not yet attached to a node throws.
        awaitFrame()
        focusRequester.requestFocus()
    }
}
