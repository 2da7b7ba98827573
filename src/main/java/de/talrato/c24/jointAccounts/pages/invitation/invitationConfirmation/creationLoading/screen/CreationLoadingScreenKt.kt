/*
 * Draws the screen shown while a joint account is being created: a looping loading animation with
 * a centred caption and, when the state asks for it, a confirmation dialog on top. State arrives
 * as a StateFlow collected into Compose state. User actions (system back and the dialog's two
 * buttons) go to a CreationLoadingListener through wrapper objects built from it. An optional
 * fixed progress replaces the looping animation.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun JointAccountCreationLoadingScreen(
    uiState: StateFlow<JointAccountCreationLoadingUiState>,
    callback: CreationLoadingListener,
    modifier: Modifier = Modifier,
    progress: Float? = null,
) {
    // Collecting here recomposes the screen whenever the view model publishes a new state, which
    // is how the dialog appears and disappears.
    val state by uiState.collectAsState()
    AppTheme {
        Box(modifier = modifier) {
            // Enabled with true, the handler takes every system back press while this screen is
            // composed, so back never leaves the screen by itself; the action built from callback
            // decides what happens.
            BackHandler(true, OnBackPressedAction(callback))
            LoadingContent(progress)
            if (state.showBackPressDialog) {
                // "Not now" goes to onCancelClicked, which only hides the dialog. "Yes" hides it
                // too and goes to onRetryClicked, which leaves for the overview.
                BackPressCancelDialog(
                    onConfirm = OnPrimaryAction(callback),
                    onDismiss = OnSecondaryAction(callback),
                )
            }
        }
    }
}

@Composable
public fun BackPressCancelDialog(onConfirm: Function0<Unit>, onDismiss: Function0<Unit>) {
    val titleText: String = stringResource(R.string.backpress_cancel_title)
    val messageText: String = stringResource(R.string.backpress_cancel_message)
    val positiveButtonText: String = stringResource(R.string.yes)
    val negativeButtonText: String = stringResource(R.string.not_now)
    AppAlertDialog(
        messageText,
        { onConfirm() },
        {
            onConfirm()
            onDismiss()
        },
        positiveButtonText,
        title = titleText,
        dismissButtonText = negativeButtonText,
    )
}

@Composable
public fun LoadingContent(progress: Float?) {
    Column(
        modifier = Modifier.fillMaxSize(1.0f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition loads asynchronously from the raw resource, so the first frames may have
        // nothing to draw.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_animation_loading_joint_accounts)
        )
        // With Int.MAX_VALUE iterations the animation keeps looping for as long as the screen
        // stays up.
        val animationState = animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
        // Pushes the animation and caption down by 23 percent of the column's height, for example
        // about 460 px in a 2000 px tall column.
        Spacer(Modifier.fillMaxHeight(0.23f))
        // Box stacks its children, so the caption is drawn centred on top of the animation rather
        // than below it.
        Box(contentAlignment = Alignment.Center) {
            LottieAnimation(
                composition = composition,
                // A given progress overrides the endlessly looping animation
                progress = { progress ?: animationState.progress },
                modifier = Modifier.fillMaxWidth(1.0f),
            )
            // The colour follows the device's dark mode setting as read by isSystemInDarkTheme.
            val isDarkTheme: Boolean = isSystemInDarkTheme()
            val primaryLoadingText: String = stringResource(R.string.joint_accpunt_creation_loading_text)
            val bodyLargeTextStyle = AppTheme.dimensions.bodyLarge
            val color = if (isDarkTheme) {
                AppTheme.colors.black
            } else {
                AppTheme.colors.grayText
            }
            Text(
                text = primaryLoadingText,
                color = color,
                textAlign = TextAlign.Center,
                style = bodyLargeTextStyle,
            )
        }
    }
}
