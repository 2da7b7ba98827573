/*
 * Handles the close button on a start-page onboarding card. It picks an analytics label for the
 * card type, tracks a "closed" event, then marks the card as shown in the start-page repository.
 * The account plan is read first because the pocket card's label depends on whether an interest
 * campaign exists.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.launch

internal fun StartPageViewModel.onboardingDismissed(entityType: StartPageOnboardingEntityType) {
    viewModelScope.launch {
        val hasInterestCampaign =
            accountPlanRepository.getCurrentAccountPlan()?.interestBenefitCampaign != null

        // Used as an expression with no else branch, so this when must cover every entity type;
        // adding a type will not compile until it gets a label here.
        val eventLabel = when (entityType) {
            StartPageOnboardingEntityType.AccountChangeService -> "buttonOnboardingKWS"
            StartPageOnboardingEntityType.Cashback -> "buttonOnboardingLinkCHECK24"
            StartPageOnboardingEntityType.Girocard -> "buttonOnboardingGirocard"
            // Example: if the current plan has an interest benefit campaign, the pocket label
            // becomes "buttonPocketInterest".
            StartPageOnboardingEntityType.Pocket ->
                if (hasInterestCampaign) "buttonPocketInterest" else "buttonOnboardingPocket"

            StartPageOnboardingEntityType.GooglePay -> "buttonOnboardingSmartphonepay"
            StartPageOnboardingEntityType.TaxExemption -> "taxExemptionDismiss"
        }

        trackMatomoEvent(
            tracker = tracker,
            category = "homeTab",
            action = "closed",
            name = eventLabel
        )

        // This runs only after tracking, within the same coroutine.
        startPageOnboardingUseCase.startPageRepository.markOnboardingShown(entityType)
    }
}
