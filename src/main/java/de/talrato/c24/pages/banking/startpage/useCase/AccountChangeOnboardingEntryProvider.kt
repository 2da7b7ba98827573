/*
 * Builds the start page onboarding entry for the account change service, taking its localized
 * title and subtitle from the application held by the onboarding use case.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType

class AccountChangeOnboardingEntryProvider(private val onboardingSource: StartPageOnboardingUseCase) {
    suspend operator fun invoke(): StartPageOnboardingEntity {
        // The entry starts unhandled and expires on the day given by todayString, so a date filter
        // comparing the current time against that expiry can later mark it handled.
        return StartPageOnboardingEntity(
            type = StartPageOnboardingEntityType.AccountChangeService,
            title = onboardingSource.application.getString(R.string.startpage_onboarding_account_change_service_title),
            subtitle = onboardingSource.application.getString(R.string.startpage_onboarding_account_change_service_subtitle),
            hasBeenHandled = false,
            expiryDate = onboardingSource.todayString
        )
    }
}
