/*
 * Turns stored onboarding items into the start page onboarding state and keeps it in the use
 * case's shared uiState. Unhandled items are sorted and the pocket item is moved forward. The
 * state is published only when the section flag, the onboarding flag and a minimum item count
 * allow it. Once every item has expired, onboarding is switched off in the repository and the
 * state is cleared.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class OnboardingItemsCollector(private val useCase: StartPageOnboardingUseCase) {
    suspend fun collect(
        onboardingItems: List<StartPageOnboardingEntity>,
        userOnboarded: Boolean
    ): StartPageOnboardingData {
        val entries: List<StartPageOnboardingEntity> =
            onboardingItems
                .filterNot { it.hasBeenHandled }
                .sortedWith(StartPageOnboardingComparator())
                .toList()
                .let { useCase.prioritizePocketItem(ArrayList(it)) }
        val resultItems = StartPageOnboardingData(
            entries = entries,
            maxEntries = onboardingItems.size,
            showOnboarding = userOnboarded
        )

        val isOnboardingHidden = useCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.OnBoardingSection)
        // The item count must reach the number of entity types minus two.
        if (!isOnboardingHidden && userOnboarded && onboardingItems.size >= StartPageOnboardingEntityType.values().size - 2) {
            useCase.uiState = resultItems
            if (onboardingItems.isNotEmpty()) {
                onboardingItems.forEach {
                    val widgetExpiryDate = parseDateWithPattern(
                        value = it.expiryDate,
                        pattern = "yyyy-MM-dd"
                    )
                    // One item that has not passed its expiry date (or has none) is enough to keep
                    // the state as it is.
                    if (widgetExpiryDate == null || !useCase.currentTime.after(widgetExpiryDate)) {
                        return useCase.uiState
                    }
                }
                // every onboarding item has expired
                useCase.startPageRepository.setOnboardingEnabled(false)
                resetUiState()
            }
        } else {
            resetUiState()
        }

        return useCase.uiState
    }

    /**
     * Mutates the current uiState in place instead of replacing it. On the else path this clears
     * whatever state an earlier call left, since resultItems is never assigned there.
     */
    private fun resetUiState() {
        useCase.uiState.maxEntries = 0
        useCase.uiState.entries = mutableListOf()
        useCase.uiState.showOnboarding = false
    }
}
