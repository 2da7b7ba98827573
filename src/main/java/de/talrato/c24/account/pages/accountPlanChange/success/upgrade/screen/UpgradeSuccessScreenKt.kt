/*
 * Builds the screens shown after an account plan upgrade: an AppTheme-wrapped entry point, a
 * confirmation dialog for back presses, and full-screen loading, error and success layouts. The
 * entry point does not read the StateFlow of UpgradeSuccessUiState itself; it hands the flow, the
 * UpgradeSuccessActions callbacks and an optional progress override on to ScaffoldContent. The
 * loading and success layouts play Lottie animations whose progress the override can fix, for
 * example for previews. The error and success layouts both end with a white Done button that calls
 * onDoneClicked, and only the error layout adds a retry action.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessUiState
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * A progressOverride of null, the default, lets the animations run on their own clock.
 */
@Composable
fun UpgradeSuccessScreen(
    uiState: StateFlow<UpgradeSuccessUiState>,
    callback: UpgradeSuccessActions,
    modifier: Modifier = Modifier,
    progressOverride: Float? = null
) {
    AppTheme {
        // The parameters change names here: uiState becomes uiStateFlow, callback becomes
        // viewModel and progressOverride becomes progress.
        ScaffoldContent(
            modifier = modifier,
            uiStateFlow = uiState,
            viewModel = callback,
            progress = progressOverride
        )
    }
}

/**
 * Confirming calls onConfirm, and dismissing the dialog (the "not now" action) calls onCancel.
 */
@Composable
fun BackPressCancelDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    ConfirmationDialog(
        title = stringResource(id = R.string.backpress_cancel_title),
        message = stringResource(id = R.string.backpress_cancel_message),
        confirmLabel = stringResource(id = R.string.yes),
        dismissLabel = stringResource(id = R.string.not_now),
        onConfirm = { onConfirm() },
        onDismiss = {
            onCancel()
        }
    )
}

/**
 * Fills the screen with the text colour as background, shows a looping animation with a centred
 * message laid over it, and places an image at the bottom.
 */
@Composable
fun LoadingContent(
    progressOverride: Float?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.text),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition loads asynchronously and is null until it has loaded, so the animation
        // area draws nothing at first.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_animation_loop))
        // IterateForever restarts progress from 0 after each pass through 1, so the animation
        // never stops while this state is shown.
        val animationState = animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        // The fraction is taken from the column's full height, so on a 1000 px tall screen this
        // gap is 230 px.
        Spacer(modifier = Modifier.fillMaxHeight(0.23f))
        // The Box stacks the message on top of the animation, and both are centred.
        Box(
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                composition,
                // A given override pins the animation to a fixed progress
                { progressOverride ?: animationState.progress },
                Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.account_plan_change_upgrade_success_loading_message),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
        }
        // The weighted spacer takes up all the height that is left, which pushes the image down to
        // the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = 2131230959),
            contentDescription = "",
            modifier = Modifier
                .padding(32.dp)
                .height(40.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Offers two ways out: the retry text button calls onRetryClicked, and the Done button at the
 * bottom calls onDoneClicked.
 */
@Composable
fun ErrorContent(
    callback: UpgradeSuccessActions
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.text),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reserves 15% of the column height above the icon.
        Spacer(modifier = Modifier.fillMaxHeight(0.15f))
        FontAwesomeIcon(
            FontAwesomeIcon.CIRCLE_EXCLAMATION.code,
            Modifier.padding(16.dp),
            Color.White,
            80.dp
        )
        Text(
            text = stringResource(id = R.string.error_title),
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        Text(
            text = stringResource(id = R.string.error_content),
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        TextButton(
            onClick = { callback.onRetryClicked() }
        ) {
            RetryButtonLabel()
        }
        Spacer(modifier = Modifier.weight(1f))
        // The white container with a label in the text colour reverses the screen's colours, and
        // isLoading is fixed to false in this state.
        PrimaryButton(
            onClick = { callback.onDoneClicked() },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                disabledContainerColor = AppTheme.colors.disabled
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            isLoading = false,
            progressColor = AppTheme.colors.text
        ) {
            SuccessDoneTitle()
        }
    }
}

/**
 * Plays a success animation once, shows the completion message, and ends with the same Done button
 * as the error state.
 */
@Composable
fun SuccessContent(
    callback: UpgradeSuccessActions,
    progressOverride: Float?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.text),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_success))
        // With iterations set to 1, progress runs from 0 to 1 once and then stays on the last
        // frame.
        val animationState = animateLottieCompositionAsState(
            composition,
            iterations = 1
        )
        Spacer(modifier = Modifier.fillMaxHeight(0.05f))
        // Both fractions here use the column's full height, so the top gap and the animation
        // together fill 45% of the screen, for example 450 px of 1000 px.
        LottieAnimation(
            composition,
            // A given override pins the animation to a fixed progress
            { progressOverride ?: animationState.progress },
            Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(id = R.string.account_plan_change_upgrade_success_done_message),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        // The weighted spacer pushes the Done button to the bottom, whatever height the animation
        // and message take up.
        Spacer(modifier = Modifier.weight(1f))
        // This is the only action in this state, so leaving the success screen always goes through
        // onDoneClicked.
        PrimaryButton(
            onClick = { callback.onDoneClicked() },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                disabledContainerColor = AppTheme.colors.disabled
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            isLoading = false,
            progressColor = AppTheme.colors.text
        ) {
            SuccessDoneTitle()
        }
    }
}
