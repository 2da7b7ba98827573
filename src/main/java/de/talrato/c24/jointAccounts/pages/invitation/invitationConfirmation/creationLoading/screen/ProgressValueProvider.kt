package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import com.airbnb.lottie.compose.u

internal class ProgressValueProvider(
    private val progress: Float?,
    private val animatedProgress: u,
) : () -> Float {
    /**
     * An explicit progress, including 0f, takes precedence; only null falls back to the animated
     * value.
     */
    override fun invoke() = progress ?: animatedProgress.value
}
