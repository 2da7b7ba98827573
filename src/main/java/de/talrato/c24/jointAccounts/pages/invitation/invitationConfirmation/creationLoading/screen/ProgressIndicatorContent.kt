/*
 * Composable that draws LoadingContent with the given progress, passing null through unchanged.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.runtime.Composable

internal class ProgressIndicatorContent(
    private val progress: Float?,
) {
    @Composable
    operator fun invoke() {
        LoadingContent(progress = progress)
    }
}
