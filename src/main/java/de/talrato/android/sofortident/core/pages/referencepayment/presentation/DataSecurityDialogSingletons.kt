/*
 * Previews the data security dialog on the themed background, passing empty lambdas for both of
 * its callbacks.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal object DataSecurityDialogSingletons {
    val lambda1: @Composable () -> Unit = {
        DataSecurityDialog({}, {})
    }

    val DataSecurityDialogPreview: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda1)
    }
}
