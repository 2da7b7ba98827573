/*
 * Renders the network error screen on the SofortIdent background. A retry click logs a
 * crash-reporting message and, only when a network is available, pops the back stack back to the
 * previous destination.
 */
package de.talrato.android.sofortident.sdk.ui.error.network

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.shared.networkerror.NetworkErrorScreen
import de.talrato.android.sofortident.core.shared.utils.isNetworkAvailable
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal class NetworkErrorContent(
    private val fragment: ExternalNetworkErrorFragment
) {
    @Composable
    operator fun invoke() {
        SofortIdentBackground {
            NetworkErrorScreen(
                onRetryButtonClick = {
                    logCrashReportingMessage("reload button click")
                    if (fragment.isNetworkAvailable()) {
                        // Without a network, the click does nothing beyond the log, so the user
                        // stays on the error screen.
                        fragment.navController.popBackStack()
                    }
                }
            )
        }
    }
}
