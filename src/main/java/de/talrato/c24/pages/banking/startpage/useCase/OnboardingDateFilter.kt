/*
 * Decides whether a saved start page onboarding entry is returned marked as handled, based on its
 * expiry date and the user's cashback settings.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

class OnboardingDateFilter(
    private val owner: StartPageOnboardingUseCase,
    private val settings: CashbackOverviewData?
) {
    operator fun invoke(onboarding: StartPageOnboardingEntity?): StartPageOnboardingEntity? {
        // Without settings nothing is returned, even for an expired entry.
        if (settings == null) {
            return null
        }

        val expiryDate = onboarding?.expiryDate?.parseDateWithPattern("yyyy-MM-dd")

        // Expired onboarding entries and those of points users are marked as handled.
        return when {
            expiryDate != null && owner.currentTime.after(expiryDate) ->
                onboarding?.copy(hasBeenHandled = true)

            settings.isPointsUser && onboarding != null ->
                onboarding.copy(hasBeenHandled = true)

            else -> null
        }
    }
}
