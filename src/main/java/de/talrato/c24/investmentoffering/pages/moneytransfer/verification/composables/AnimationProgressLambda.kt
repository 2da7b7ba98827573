package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

import com.airbnb.lottie.compose.LottieAnimationState

/**
 * Progress source for the Lottie animation; a null progress follows animationState.
 */
internal class AnimationProgressLambda(
    private val progress: Float?,
    private val animationState: LottieAnimationState,
) : () -> Float {
    // A fixed progress wins over the running animation
    override fun invoke(): Float = progress ?: animationState.value
}
