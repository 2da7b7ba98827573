/*
 * Renders the pin migration screen inside the app theme and background, taking its view model, nav
 * controller, back-press flow and NFC dispatcher factory from the hosting fragment. The fragment's
 * back-press flow is both fed here by the system back handler and passed to the screen, so back
 * presses reach the screen as events rather than the default pop. Requests to change the toolbar's
 * up button are sent on to the hosting activity.
 */
package de.talrato.android.sofortident.sdk.ui.eid.pinmigration

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationScreen
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import kotlinx.coroutines.launch

class PinMigrationContent(private val pinMigrationFragment: PinMigrationFragment) {

    @Composable
    fun Content() {
        // Forwards system back presses to the screen through backPressEventFlow
        BackHandler {
            // emit is a suspending call, so it runs in a coroutine tied to the fragment's view
            // lifecycle, which cancels it when the view is destroyed.
            pinMigrationFragment.viewLifecycleOwner.lifecycleScope.launch {
                pinMigrationFragment.backPressEventFlow.emit(Unit)
            }
        }

        SofortIdentTheme {
            SofortIdentBackground {
                val model = pinMigrationFragment.viewModel
                val backPressEventFlow = pinMigrationFragment.backPressEventFlow
                val sofortIdentNavController = pinMigrationFragment.pinMigrationFragmentInjectsHolder.sofortIdentNavController
                val context = LocalContext.current
                val eidComponent = SofortIdentMainActivity.getEidComponent(context)

                // When the screen reports a dispatcher mode, the factory builds an NFC dispatcher
                // for that mode, bound to the current activity and the same nav controller.
                PinMigrationScreen(
                    viewModel = model,
                    navController = sofortIdentNavController,
                    toolbarController = object : ToolbarController {
                        override fun setHomeAsUpEnabled(enabled: Boolean, iconResId: Int?) {
                            // The as? cast turns the call into a no-op when the fragment is
                            // detached or hosted by another activity type.
                            val mainActivity = pinMigrationFragment.activity as? SofortIdentMainActivity
                            mainActivity?.enableToolbarController(enabled, iconResId)
                        }
                    },
                    backPressFlow = backPressEventFlow,
                    eidSubComponent = eidComponent,
                    onDispatcherModeObtained = {
                        pinMigrationFragment.pinMigrationFragmentInjectsHolder.nfcDispatcherFactory.createNfcDispatcher(
                            it,
                            pinMigrationFragment.activity,
                            pinMigrationFragment.pinMigrationFragmentInjectsHolder.sofortIdentNavController,

                            )
                    }
                )
            }
        }
    }
}
