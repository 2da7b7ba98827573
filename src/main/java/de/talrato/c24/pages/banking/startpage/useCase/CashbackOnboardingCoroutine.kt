/*
 * Builds the cashback onboarding card for the start page. Its title and subtitle come from the
 * owner's application resources, and its expiry is the owner's todayString.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType

class CashbackOnboardingCoroutine(
    private val owner: StartPageOnboardingUseCase,
    private val cashbackData: CashbackOverviewData?
) {
    operator fun invoke(): StartPageOnboardingEntity? {
        // Without cashback overview data no card is built, and the caller receives null.
        val cashbackData = cashbackData ?: return null
        val cashbackOnboarding = StartPageOnboardingEntityType.Cashback
        return StartPageOnboardingEntity(
            type = cashbackOnboarding,
            title = owner.application.getString(R.string.startpage_onboarding_cashback_title),
            subtitle = owner.application.getString(R.string.startpage_onboarding_cashback_subtitle),
            hasBeenHandled = cashbackData.isPointsUser,
            expiryDate = owner.todayString,
        )
    }
}
