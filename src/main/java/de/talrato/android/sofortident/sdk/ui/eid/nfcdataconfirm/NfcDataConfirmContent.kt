/*
 * Composes the NFC data confirmation screen for the hosting fragment. It wires the screen to the
 * fragment's view model, back-press flow, navigation controller and the activity toolbar. A system
 * back press is only turned into an emission on backPressFlow, which the screen also receives, so
 * the screen decides what back does. The progress index and step count are worked out from the
 * view model's eID steps each time this content recomposes.
 */
package de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.BackHandler
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCurrentEidProgressIndexUseCase
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEidProgressStepsCountUseCase
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmScreen
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import kotlinx.coroutines.launch

internal class NfcDataConfirmContent(private val fragment: ExternalNfcDataConfirmFragment) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BackHandler {
            // Emitting is launched in the view lifecycle scope because emit may suspend and the
            // back callback cannot. The job is cancelled if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.backPressFlow.emit(Unit)
            }
        }

        val eidNativeSteps = fragment.viewModel.getEidNativeSteps()

        SofortIdentTheme {
            SofortIdentBackground {
                NfcDataConfirmScreen(
                    fragment.viewModel,
                    fragment.backPressFlow,
                    fragment.nfcDataConfirmFragmentInjectsHolder.sofortIdentNavController,
                    object : ToolbarController {
                        // Only a SofortIdentMainActivity host applies the toolbar change; any
                        // other host ignores it.
                        override fun setHomeAsUpEnabled(enabled: Boolean, resId: Int?) {
                            (fragment.activity as? SofortIdentMainActivity)?.enableToolbarController(
                                enabled,
                                resId
                            )
                        }
                    },
                    GetCurrentEidProgressIndexUseCase().launch(
                        eidNativeSteps,
                        CaseConfig.Page.NFC_DATA_CONFIRM_PAGE
                    ),
                    GetEidProgressStepsCountUseCase().launch(
                        eidNativeSteps
                    )
                )
            }
        }
    }
}
