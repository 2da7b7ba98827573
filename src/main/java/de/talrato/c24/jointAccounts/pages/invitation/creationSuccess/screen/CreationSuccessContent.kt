/*
 * Lays out the body of the creation success screen: a title, a headline with one emphasised
 * phrase, and a Lottie animation that plays once and fills the rest of the column. System back is
 * routed to the listener's onDoneClicked. A full-screen loader is added while the state asks for
 * it. The optional progress parameter holds the animation at a fixed point instead of letting it
 * play.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FullScreenLoading
import de.talrato.c24.commonUiCompose.components.buttons.HighlightedText
import de.talrato.c24.commonUiCompose.components.highlightedtext.TextPartsToHighlight
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.CreationSuccessListener
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.JointAccountCreationSuccessUiState

@Composable
internal fun CreationSuccessContent(
    uiState: State<JointAccountCreationSuccessUiState>,
    viewModel: CreationSuccessListener,
    progress: Float? = null
) {
    // Intercepts system back while this composable is in composition, so the default back
    // navigation does not run and back acts like done.
    BackHandler {
        viewModel.onDoneClicked()
    }

    // The loader is composed in addition to the column, not instead of it, so the content is still
    // built while loading.
    if (uiState.value.isFullScreenLoading) {
        FullScreenLoading()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = AppTheme.dimensions.horizontalPadding,
                end = AppTheme.dimensions.horizontalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.jount_account_created_title),
            style = AppTheme.typography.headline
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The phrase to emphasise comes from a separate string resource and is styled with
        // bodyBold, while the rest of the headline uses body.
        HighlightedText(
            text = stringResource(R.string.joint_account_created_headline),
            textPartsToHighlight = TextPartsToHighlight(
                listOf(stringResource(R.string.joint_account_created_headline_bold_text))
            ),
            textStyle = AppTheme.typography.body,
            fontStyle = AppTheme.typography.bodyBold
        )

        // The composition loads asynchronously and stays null until it is ready, and
        // LottieAnimation draws nothing until then.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_animation_extra_virtual_card)
        )

        // iterations = 1 plays the animation once and stops on its last frame; the state value is
        // progress from 0 to 1.
        val animationState = animateLottieCompositionAsState(composition, iterations = 1)

        // A fixed progress overrides the running animation
        val calculateProgress = remember(progress, animationState) {
            { progress ?: animationState.value }
        }

        // Progress is passed as a lambda, so Lottie reads it while drawing and animation frames do
        // not recompose this column.
        LottieAnimation(
            composition = composition,
            progress = calculateProgress,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(bottom = 4.dp)
                .align(Alignment.End)
        )
    }
}
