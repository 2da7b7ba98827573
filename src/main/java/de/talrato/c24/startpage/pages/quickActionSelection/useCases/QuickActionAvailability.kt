/*
 * Decides which quick action types the current user may see. Each call loads the account plan once
 * and then checks every item. Three types are always kept, three depend on isAllFeaturesAvailable,
 * and six depend on app-config maintenance flags, with Cashback and InterestCenter also dropped on
 * the C24Basis plan. The class also exposes its personalization repository to the selection
 * screen.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.useCases

import de.talrato.c24.account.pages.savingsRules.selection.screen.isAllFeaturesAvailable
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationRepository
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * AppConfigRepository is not a constructor argument. KoinComponent lets the filter fetch it with
 * get() on each maintenance check.
 */
class QuickActionAvailability(
    private val startPagePersonalizationRepository: StartPagePersonalizationRepository,
    private val accountPlanRepository: AccountPlanRepository,
) : KoinComponent {

    /** The personalization repository whose quick actions this filters (read by the selection screen). */
    val personalizationRepository: StartPagePersonalizationRepository
        get() = startPagePersonalizationRepository

    /**
     * The filter keeps input order and any duplicates. For example, [Cashback, SendMoney] on the
     * C24Basis plan returns [SendMoney].
     */
    suspend fun filterAvailable(items: List<QuickActionType>): List<QuickActionType> {
        val plan = accountPlanRepository.getAccountPlan()
        // Computed once before filtering, so the plan is not fetched again for each item.
        val isBasisPlan = plan == AccountPlanEnum.C24Basis

        // The when is used as a value with no else branch, so a new QuickActionType will not
        // compile until it gets a branch here.
        return items.filter { type ->
            when (type) {
                QuickActionType.SendMoney -> true
                QuickActionType.Cash -> true
                QuickActionType.Cards -> true
                QuickActionType.TransferTemplate -> isAllFeaturesAvailable(FeatureEnum.TransactionTemplate)
                QuickActionType.ScheduledTransactions -> isAllFeaturesAvailable(FeatureEnum.ScheduledTransactions)
                QuickActionType.Budgets -> isAllFeaturesAvailable(FeatureEnum.AnalysisBudgets)
                // Cashback needs both conditions: the feature must not be in maintenance and the
                // plan must not be C24Basis.
                QuickActionType.Cashback ->
                    !get<AppConfigRepository>().isInMaintenance(FeatureEnum.Cashback) && !isBasisPlan
                QuickActionType.ContactTransfer ->
                    !get<AppConfigRepository>().isInMaintenance(FeatureEnum.ContactBook)
                QuickActionType.OnlineBanking ->
                    !get<AppConfigRepository>().isInMaintenance(FeatureEnum.OnlineBanking)
                // The same double condition as Cashback, checked against the InterestCenter
                // maintenance flag.
                QuickActionType.InterestCenter ->
                    !get<AppConfigRepository>().isInMaintenance(FeatureEnum.InterestCenter) && !isBasisPlan
                QuickActionType.SavingsRules ->
                    !get<AppConfigRepository>().isInMaintenance(FeatureEnum.SavingsRule2)
                QuickActionType.Contracts ->
                    !get<AppConfigRepository>().isInMaintenance(FeatureEnum.AnalysisDashboardRecurringTx)
            }
        }
    }
}
