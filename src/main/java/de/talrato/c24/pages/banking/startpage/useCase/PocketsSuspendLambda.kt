/*
 * Binds a pocket list and an account plan at construction, so a later call that receives only an
 * onboarding entity can still build the pockets item through the onboarding use case.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.pockets.data.PocketEntity

class PocketsSuspendLambda(
    private val useCase: StartPageOnboardingUseCase,
    private val pockets: List<PocketEntity>,
    private val account: AccountPlanEntity,
) : suspend (StartPageOnboardingEntity) -> StartPageOnboardingItem? {
    override suspend fun invoke(entity: StartPageOnboardingEntity): StartPageOnboardingItem? =
        useCase.buildPocketsItem(pockets, entity, account)
}
