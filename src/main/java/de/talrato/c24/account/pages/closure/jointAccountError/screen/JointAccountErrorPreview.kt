package de.talrato.c24.account.pages.closure.jointAccountError.screen

import androidx.compose.runtime.Composable
import androidx.work.impl.utils.a

/**
 * Supplies its own listener, so the preview needs no view model.
 */
internal object JointAccountErrorPreview {
    @Composable
    fun invoke() {
        a(NoOpJointAccountErrorScreenListener())
    }
}
