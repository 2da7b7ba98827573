/*
 * Refreshes start page onboarding data. refresh publishes a loading state and resets
 * promotionEvents to None. It then fetches the onboarding state and progress in parallel on the
 * application scope and writes the step and hint flag back to the repository. bankingStateFlow is
 * the read-only view of that state.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.BankingResultStatus
import de.talrato.c24.base.data.banking.LoadingState
import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromotionUseCase(
    private val applicationScope: CoroutineScope,
    private val startPageRepository: StartPageOnboardingRepository,
) {
    /**
     * Set by the first refresh that isn't forced. A forced refresh leaves it unchanged.
     */
    var initialized: Boolean = false

    val promotionEvents: MutableSharedFlow<NetworkState> = MutableSharedFlow()

    private val bankingState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState())
    val bankingStateFlow: StateFlow<LoadingState> = bankingState.asStateFlow()

    suspend fun refresh(
        skipLoading: Boolean = false,
        forceRefresh: Boolean = false,
    ) {
        coroutineScope {
            try {
                // A forced refresh emits no state before loading, so the state already shown stays
                // visible.
                if (forceRefresh.not()) {
                    // Show loading on the first load or when skipLoading is set
                    val showLoading = !initialized || skipLoading
                    bankingState.emit(
                        if (showLoading) {
                            LoadingState().apply { state = BankingResultStatus.LOADING }
                        } else {
                            LoadingState()
                        }
                    )
                }
                if (!initialized and !forceRefresh) {
                    initialized = true
                }
                promotionEvents.emit(NetworkState.None)

                // Both jobs run on applicationScope, not the local scope. Repository failures
                // become null and false, so awaiting them doesn't throw those errors.
                val onboardingInfoJob = applicationScope.async {
                    runCatching { startPageRepository.fetchOnboardingState() }.getOrNull()
                }
                val hasClickedOfferJob = applicationScope.async {
                    try {
                        startPageRepository.loadOnboardingProgress()
                    } catch (e: Exception) {
                        false
                    }
                }
                val onboardingInfo = onboardingInfoJob.await()
                val hasClickedOffer = hasClickedOfferJob.await()

                // A null onboarding result passes null as the step.
                startPageRepository.setCurrentStep(onboardingInfo?.initialCreditDaysLeft)
                startPageRepository.setShowHints(hasClickedOffer)
                bankingState.emit(LoadingState())
            } catch (e: BaseResponseException) {
                bankingState.emit(LoadingState().apply { state = BankingResultStatus.IDLE })
            }
        }
    }
}
