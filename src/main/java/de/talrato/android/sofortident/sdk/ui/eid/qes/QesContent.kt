/*
 * Renders the QES screen inside the SDK theme using the fragment's view model, navigation
 * controller and back-press flow. System back presses become emissions on that flow, which
 * QesScreen receives.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.shared.qes.presentation.QesScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import kotlinx.coroutines.launch

internal class QesContent(private val fragment: ExternalQesFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // System back presses are forwarded to the QES screen through the shared flow.
        BackHandler {
            // Emitting may suspend, so it runs in a coroutine tied to the view lifecycle, which is
            // cancelled when the fragment's view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.backPressEventFlow.emit(Unit)
            }
        }

        SofortIdentTheme {
            val qesViewModel = fragment.viewModel
            val navController = fragment.sofortIdentNavController

            QesScreen(
                qesViewModel,
                fragment.backPressEventFlow,
                navController,
            )
        }
    }
}
