/*
 * Renders the verification tile in a Column: a 128 dp Lottie animation, then the state's title and
 * description centred at full width, then a large spacer. The animation reads its progress through
 * AnimationProgressLambda. A non-null progress argument pins the frame, while null lets the
 * running animation state drive it.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ColumnScope.VerificationTileContent(
    progress: Float?,
    animationState: LottieAnimationState,
    uiState: State<VerificationSuccessUiState>,
    compositionResult: LottieCompositionResult,
) {
    // Keyed on both inputs, so the same function object is reused across recompositions until
    // progress or the animation state changes.
    val animationProgress = remember(progress, animationState) {
        AnimationProgressLambda(progress, animationState)
    }

    // The composition value stays null until it has loaded.
    LottieAnimation(
        composition = compositionResult.value,
        progress = animationProgress,
        modifier = Modifier.height(128.dp),
    )

    Text(
        text = uiState.value.title,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subheading,
        modifier = Modifier
            .padding(AppTheme.dimensions.spacingSmall)
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(),
    )

    Text(
        text = uiState.value.description,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyLarge,
        modifier = Modifier
            .padding(AppTheme.dimensions.spacingSmall)
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(),
    )

    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingLarge))
}
