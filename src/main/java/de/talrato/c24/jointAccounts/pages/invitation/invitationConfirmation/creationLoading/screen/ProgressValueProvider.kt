/*
 * Supplies the progress to show: the fixed value when one is given, otherwise the Lottie
 * animation's current progress, read on each call.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import com.airbnb.lottie.compose.LottieAnimationState

internal class ProgressValueProvider(
    private val progress: Float?,
    private val animatedProgress: LottieAnimationState,
) : () -> Float {
    override fun invoke() = progress ?: animatedProgress.value
}
