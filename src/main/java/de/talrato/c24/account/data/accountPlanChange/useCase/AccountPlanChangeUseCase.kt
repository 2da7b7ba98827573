package de.talrato.c24.account.data.accountPlanChange.useCase

import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository

class AccountPlanChangeUseCase(private val accountPlanChangeRepository: AccountPlanChangeRepository) {

    /**
     * Find if available plans are already stored and return
     * Or Refresh Available Account Plans from services and return again
     */
    suspend fun findPlanChange(): AvailableAccountPlansEntity? =
            accountPlanChangeRepository.clearAvailablePlans()
                    ?: run {
                        // No stored plans were returned, so refresh from the service and read
                        // again; this second result is returned even if still null.
                        accountPlanChangeRepository.refreshAvailablePlans()
                        accountPlanChangeRepository.clearAvailablePlans()
                    }
}
