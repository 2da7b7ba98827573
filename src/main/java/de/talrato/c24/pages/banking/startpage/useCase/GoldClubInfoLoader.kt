/*
 * Fetches gold club info only for C24Max account plans that do not hold any gold club info yet.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

class GoldClubInfoLoader(private val owner: StartPageUseCase) {
    suspend operator fun invoke() {
        val goldClubRepository = owner.goldClubRepository
        val isNullOrNotInitialized = goldClubRepository.getGoldClubInfo() == null
        val isMaxAccount = owner.accountPlanRepository.getAccountPlan() == AccountPlanEnum.C24Max

        // Both conditions must hold. A C24Max plan that already has info skips the fetch, and so
        // does any other plan.
        if (isMaxAccount && isNullOrNotInitialized) {
            goldClubRepository.fetchGoldClubInfo()
        }
    }
}
