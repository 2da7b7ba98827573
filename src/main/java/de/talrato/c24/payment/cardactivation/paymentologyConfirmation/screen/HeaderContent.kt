package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.animateLottieCompositionAsState

/**
 * The upper tile of the activation confirmation: the success animation with its title and
 * description. Without an [animation] state the composition is animated here.
 */
internal class HeaderContent(
    private val progress: Float?,
    private val animation: LottieAnimationState?,
    private val composition: LottieCompositionResult,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val animationState = animation ?: animateLottieCompositionAsState(composition.value)
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SuccessContentLambda(progress, animationState, composition)(this)
        }
    }
}
