package de.talrato.c24.account.pages.closure.jointAccountError.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.JointAccountErrorScreen

/**
 * Supplies its own listener, so the preview needs no view model.
 */
internal object JointAccountErrorPreview {
    @Composable
    fun invoke() {
        JointAccountErrorScreen(NoOpJointAccountErrorScreenListener())
    }
}
