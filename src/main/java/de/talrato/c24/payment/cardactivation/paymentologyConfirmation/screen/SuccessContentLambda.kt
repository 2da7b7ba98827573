/*
 * Renders the success section of the confirmation screen inside the caller's column: a Lottie
 * animation, then a centred title and description, then a bottom spacer. The animation frame comes
 * from ProgressLambda, which prefers the fixed progress passed in and falls back to progressState.
 * A non-null progress therefore holds the animation at that point.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieAnimationState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

internal class SuccessContentLambda(
    private val progress: Float?,
    private val progressState: LottieAnimationState,
    private val compositionState: LottieCompositionResult
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            val modifier = Modifier
            // Delegated read of the composition result, whose value stays null until the
            // composition has loaded.
            val composition by compositionState

            LottieAnimation(
                composition = composition,
                progress = remember(progress, progressState) { ProgressLambda(progress, progressState) },
                modifier = modifier.size(128.dp)
            )

            Text(
                text = stringResource(R.string.card_activation_confirmation_success_title),
                modifier = modifier
                    .padding(all = AppTheme.shapes.titlePadding)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.titleStyle
            )

            Text(
                text = stringResource(R.string.card_activation_confirmation_success_description),
                modifier = modifier
                    .padding(horizontal = AppTheme.shapes.textPadding)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.descriptionStyle
            )

            // Bottom spacing from the theme, matching the spacer that closes the PIN section.
            Spacer(modifier.size(AppTheme.shapes.tileBottomSpacing))
        }
    }
}
