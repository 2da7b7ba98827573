/*
 * Renders the full error screen with a NoOpJointAccountErrorScreenListener as its listener.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen

import androidx.compose.runtime.Composable

internal object JointAccountErrorPreview {
    @Composable
    fun invoke() {
        JointAccountErrorScreen(NoOpJointAccountErrorScreenListener())
    }
}
