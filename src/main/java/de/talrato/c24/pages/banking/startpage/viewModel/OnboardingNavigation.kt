/*
 * Handles the call-to-action on a start-page onboarding card. It tracks a "click" event with a
 * label for each card type, then navigates to that card's destination. The interest-campaign flag
 * is read once and drives both the pocket label and the pocket route, so the tracked label and the
 * chosen screen always agree. Destinations are direct navigator calls, fixed deep links, an
 * SSO-checked route, or a card sync that chooses which card to preselect.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.navigation.navigateToPocketCreation
import kotlinx.coroutines.launch

internal fun StartPageViewModel.onboardingNavigation(entityType: StartPageOnboardingEntityType) {
    viewModelScope.launch {
        val hasInterestCampaign =
            accountPlanRepository.getCurrentAccountPlan()?.interestBenefitCampaign != null

        // These match the dismiss labels except for tax exemption, which has its own
        // call-to-action label.
        val eventLabel = when (entityType) {
            StartPageOnboardingEntityType.AccountChangeService -> "buttonOnboardingKWS"
            StartPageOnboardingEntityType.Cashback -> "buttonOnboardingLinkCHECK24"
            StartPageOnboardingEntityType.Girocard -> "buttonOnboardingGirocard"
            StartPageOnboardingEntityType.Pocket ->
                if (hasInterestCampaign) "buttonPocketInterest" else "buttonOnboardingPocket"

            StartPageOnboardingEntityType.GooglePay -> "buttonOnboardingSmartphonepay"
            StartPageOnboardingEntityType.TaxExemption -> "taxExemptionCta"
        }

        trackMatomoEvent(
            tracker = tracker,
            category = "homeTab",
            action = "click",
            name = eventLabel
        )

        // This when also covers every entity type, so each new type needs both a label above and a
        // route here.
        when (entityType) {
            StartPageOnboardingEntityType.AccountChangeService -> {
                navigationDelegate.navigateToAccountChangeService(shouldShowBackButton = false)
            }
            // Cashback goes through navigateAfterSsoCheck instead of calling the navigator
            // directly.
            StartPageOnboardingEntityType.Cashback -> navigateAfterSsoCheck()
            StartPageOnboardingEntityType.Pocket -> {
                // With a campaign, a fixed pocket-interest deep link opens; otherwise pocket
                // creation starts from the default account state.
                if (hasInterestCampaign) {
                    deepLinkHandler.handleDeepLink(
                        app,
                        "https://link.c24.de/pockets/select/pocket_interest".toUri(),
                        true
                    )
                } else {
                    navigateToPocketCreation(
                        navigationDelegate,
                        bankAccountRepository.getDefaultAccountState()
                    )
                }
            }
            StartPageOnboardingEntityType.Girocard -> {
                // -1 is passed as preselectedCardId here, the same value used below when no giro
                // card is found.
                navigationDelegate.navigateToCardSettings(preselectedCardId = -1)
            }
            StartPageOnboardingEntityType.GooglePay -> {
                // Open the settings of the first giro card, or without a card if none is found
                val cardId = cardRepository.syncCards()?.let { giroCardLists ->
                    cardRepository.insertCards(giroCardLists)
                    // Synced cards are stored before the first giro card is picked, so the stored
                    // list is refreshed even when no giro card exists. If syncCards returns null,
                    // nothing is inserted and cardId ends up null.
                    giroCardLists.firstOrNull { card ->
                        card.isGiroCard
                    }
                }?.id
                navigationDelegate.navigateToCardSettings(
                    preselectedCardId = cardId ?: -1
                )
            }
            StartPageOnboardingEntityType.TaxExemption -> {
                // Registration for tax exemption opens through a fixed deep link.
                deepLinkHandler.handleDeepLink(
                    app,
                    "https://link.c24.de/etl/taxexemption/register/".toUri(),
                    true
                )
            }
        }
    }
}
