/*
 * Fetches the account change service status and records that its start page onboarding has been
 * shown.
 */
package de.talrato.c24.kws.domain

import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.kws.data.network.AccountChangeServiceResponse
import de.talrato.c24.kws.data.repository.AccountChangeSubmissionRepository
import org.koin.core.component.KoinComponent

class AccountChangeServiceFetcher(
    private val accountChangeServiceRepository: AccountChangeSubmissionRepository,
    private val startPageRepository: StartPageOnboardingRepository
) : KoinComponent {

    suspend fun fetchAccountChangeService(): AccountChangeServiceResponse? {
        // The response is returned unchanged. The onboarding is marked only when a response
        // arrived, so a null result leaves it unmarked.
        return accountChangeServiceRepository.fetchStatus().also {
            if (it != null) startPageRepository.markOnboardingShown(StartPageOnboardingEntityType.AccountChangeService)
        }
    }
}
