/*
 * Holds two fixed composable lambdas for the QES screen. One renders snackbar data through
 * QesSnackBar, and the other draws nothing.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.shared.qes.presentation.components.QesSnackBar
import de.talrato.android.sofortident.sdk.R

@Suppress("ClassName")
internal object ComposableSingletonsQesScreen {
    /**
     * Only the message text is taken from the snackbar visuals, and the success drawable is always
     * used as the icon.
     */
    internal val `lambda-1`: @Composable (SnackbarData) -> Unit = { snackBarData ->
        QesSnackBar(
            message = snackBarData.visuals.message,
            icon = R.drawable.sofortident_vi_success)
    }

    internal val `lambda-2`: @Composable () -> Unit = {}
}
