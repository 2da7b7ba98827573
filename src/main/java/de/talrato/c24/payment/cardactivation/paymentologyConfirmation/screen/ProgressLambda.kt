/*
 * Returns the fixed progress when one is given, and otherwise reads the Lottie animation state's
 * current value on each call.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import com.airbnb.lottie.compose.LottieAnimationState

internal class ProgressLambda(
    private val progress: Float?,
    private val progressState: LottieAnimationState
) : () -> Float {

    override fun invoke(): Float {
        return progress ?: progressState.value
    }
}
