/*
 * Chooses which pocket type to create: Pocket when an interest pocket already exists or the
 * PocketZinsCreate feature is visible, otherwise PocketInterest only if the current account plan
 * has an interest benefit campaign.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase

class PocketTypeUseCase(
    private val pocketRepository: PocketRepository,
    private val currentAccountPlanUseCase: AccountPlanUseCase,
    private val appConfigHolder: AppConfigRepository,
) {
    suspend fun determinePocketType(): PocketType {
        val isInterestPocketExists = pocketRepository.fetchSavingsTargets().any { it.isInterestPocket }
        if (isInterestPocketExists || appConfigHolder.isFeatureVisible(FeatureEnum.PocketZinsCreate)) {
            return PocketType.Pocket
        }
        // A null plan, or a plan without a campaign, falls back to Pocket.
        val currentAccountPlan = currentAccountPlanUseCase.accountPlanRepository.getCurrentAccountPlan()
        return if (currentAccountPlan?.interestBenefitCampaign != null) {
            PocketType.PocketInterest
        } else {
            PocketType.Pocket
        }
    }
}
