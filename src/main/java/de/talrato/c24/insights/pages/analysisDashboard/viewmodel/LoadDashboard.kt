/*
 * Runs the dashboard's startup. It awaits a user refresh first, then launches five independent
 * requests into the caller's scope, each either writing its own result into view model state or
 * only triggering a load. Last, it subscribes to finished multi-step processes in the view model's
 * own scope, so reloads stay tied to the view model's lifetime rather than to the passed scope.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Loads the current user, starts the dashboard's initial requests and reloads the
 * dashboard whenever a multi-step process finishes.
 */
internal class LoadDashboard(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The refresh is awaited before anything is launched; a null user leaves pendingTitle
        // null.
        val user = viewModel.userRepository.refreshUser()
        viewModel.pendingTitle = user?.user?.createdAt


        // These launches run concurrently, so the order in which their results land is not fixed.
        scope.launch {
            val selectedPromotionState = viewModel.getOrInitDashboardOrderUseCase.getDashboardOrder()
            viewModel.selectedPromotionState.value = selectedPromotionState
        }

        scope.launch {
            viewModel.syncAnalysisRemoteAppStoragesIfNeededUseCase.analysisRemoteAppStorageRepository.loadAll()
        }

        scope.launch {
            viewModel.requestLegalConsentsUseCase.legalCommunicationRepository.fetchLegalMessages()
        }

        scope.launch {
            viewModel.requestFinApiStatusUseCase.checkAndRefreshProviderStatus()
        }

        scope.launch {
            // fetch current promotion tiles and update state
            val currentState = viewModel.overviewState
            val tiles = viewModel.getPromotionTilesUseCase.promotionTilesRepository.refreshPromotionTiles()
            viewModel.overviewState = currentState.copy(
                promotionTiles = tiles,
                arePromoTilesLoading = false
            )
        }


        viewModel.multiStepProcessFinishedUseCase.repository
            .onProcessFinishedFlow
            .onEach {
                // Each emitted event launches a separate reload, so events arriving close together
                // start overlapping reloads.
                viewModel.viewModelScope.launch {
                    DashboardLoadCoroutine(viewModel, true, null)(this)
                }
            }
            .launchIn(viewModel.viewModelScope)

    }
}
