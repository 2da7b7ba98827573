/*
 * Marks an onboarding entry as handled once its expiry date has passed, comparing against the
 * current time from the onboarding use case.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

class OnboardingEntryDateFilter(private val onboardingSource: StartPageOnboardingUseCase) {
    suspend operator fun invoke(provider: StartPageOnboardingEntity?): StartPageOnboardingEntity? {
        val onboarding = provider
            ?.expiryDate
            ?.parseDateWithPattern("yyyy-MM-dd")

        // A null entry or missing expiry gives null, and so does an entry whose expiry has not
        // passed yet; only an expired entry comes back, copied with hasBeenHandled set.
        return if (onboarding != null && onboardingSource.currentTime.after(onboarding)) {
            provider?.copy(hasBeenHandled = true)
        } else null
    }
}
