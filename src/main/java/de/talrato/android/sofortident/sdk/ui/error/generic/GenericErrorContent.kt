/*
 * Renders the generic error screen on the SDK background, feeding it the fragment's back press
 * flow, error model, view model and navigation controller.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

class GenericErrorContent(private val fragment: ExternalGenericErrorFragment) {

    @Composable
    fun Content() {
        SofortIdentBackground {
            // backPressFlow is the flow BackPressHandler emits into, so back presses reach the
            // screen this way.
            GenericErrorScreen(
                fragment.backPressFlow,
                fragment.errorModel,
                fragment.viewModel,
                fragment.navController
            )
        }
    }

}
