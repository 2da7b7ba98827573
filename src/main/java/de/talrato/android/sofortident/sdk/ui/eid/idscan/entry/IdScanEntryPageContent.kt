/*
 * Builds the ID scan entry screen from the fragment's view model, navigation controller and
 * back-press flow, plus two progress values that use cases derive from the native step list.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCurrentEidProgressIndexUseCase
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEidProgressStepsCountUseCase
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryScreen
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

internal class IdScanEntryPageContent(
    private val fragment: ExternalIdScanEntryFragment,
    private val nativeSteps: List<CaseConfig.Step>
) {
    @Composable
    fun Content() {
        val viewModel = fragment.viewModel
        val navController = fragment.sofortIdentNavController
        val backButtonPressedFlow = fragment.backPressEventFlow
        // The active step index is computed for ID_PHOTO_ENTRY_PAGE within nativeSteps, and a new
        // use case instance is created on every call of Content.
        val currentProgressIndex = GetCurrentEidProgressIndexUseCase().launch(
            nativeSteps,
            CaseConfig.Page.ID_PHOTO_ENTRY_PAGE,
        )
        // Despite its name, this holds the step count, which is passed as progressStepsCount.
        val maxProgressIndex = GetEidProgressStepsCountUseCase().launch(nativeSteps)

        IdScanEntryScreen(
            viewModel = viewModel,
            progressStepsCount = maxProgressIndex,
            activeStepIndex = currentProgressIndex,
            backPressEventFlow = backButtonPressedFlow,
            sofortIdentNavController = navController
        )
    }
}
