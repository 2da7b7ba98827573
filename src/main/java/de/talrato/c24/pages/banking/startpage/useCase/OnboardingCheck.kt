/*
 * Hands the onboarding decision to the owner's shouldHideOnboarding.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData

class OnboardingCheck(private val owner: StartPageOnboardingUseCase) {
    operator fun invoke(settings: CashbackOverviewData?): Boolean = owner.shouldHideOnboarding()
}
