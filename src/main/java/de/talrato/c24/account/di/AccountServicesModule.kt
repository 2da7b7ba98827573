/*
 * Binds the account feature's services as singletons in a Koin module, each built by a separately
 * defined factory object passed as the definition. Invoking the object with a Module adds every
 * binding at once. Koin then creates each service lazily on its first lookup and returns that same
 * instance afterwards. Because resolution happens at lookup time, the order of these calls does
 * not matter for dependencies between the services.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.service.AccountPlanChangeService
import de.talrato.c24.account.data.cashback.service.CashbackService
import de.talrato.c24.account.data.contract.service.AccountContractService
import de.talrato.c24.account.data.overdraft.OverdraftService
import de.talrato.c24.account.data.pockets.service.InvestmentOfferingPromotionTileService
import de.talrato.c24.account.data.pockets.service.PocketCreationService
import de.talrato.c24.account.data.pockets.service.PocketService
import de.talrato.c24.account.data.sharedAccounts.SharedAccountService
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.AccountOverviewBottomSheetService
import de.talrato.c24.account.pages.accountStatements.data.AccountStatementsService
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data.AragService
import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmService
import de.talrato.c24.account.pages.cash.data.CashService
import de.talrato.c24.account.pages.closure.data.AccountClosureService
import de.talrato.c24.account.pages.interestCenter.data.InterestCenterService
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderService
import de.talrato.c24.base.data.savingsrule.SavingsRuleService
import org.koin.core.module.Module

/**
 * Since the object is a function type over Module, it can be applied directly to a module under
 * construction, like a lambda.
 */
object AccountServicesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each binding is keyed by its type argument, so this module holds one singleton per
        // service type.
        module.single<CashbackService>(definition = CashbackServiceSingle)

        module.single<AragService>(definition = AragServiceDefinition)

        module.single<SharedAccountService>(definition = SharedAccountServiceDefinition)

        module.single<AccountStatementsService>(definition = AccountStatementsServiceDefinition)

        module.single<CashService>(definition = CashServiceFactory)

        module.single<AccountClosureService>(definition = AccountClosureServiceFactory)

        module.single<PocketService>(definition = PocketServiceDefinition)

        module.single<AccountContractService>(definition = AccountContractServiceDefinition)

        // Like SavingsRuleService further down, this type comes from the base data package rather
        // than the account one. Its definition builds a Retrofit proxy, so a Retrofit instance
        // must be resolvable from the same scope when the service is first requested.
        module.single<ExemptionOrderService>(definition = ExemptionOrderServiceDefinition)

        // AccountPlanChangeService
        module.single<AccountPlanChangeService>(definition = AccountPlanChangeServiceFactory)

        // AccountOverviewBottomSheetService
        module.single<AccountOverviewBottomSheetService>(definition = AccountOverviewBottomSheetServiceDefinition)

        // OverdraftService
        module.single<OverdraftService>(definition = OverdraftServiceDefinition)

        // SavingsRuleService
        module.single<SavingsRuleService>(definition = SavingsRuleServiceFactory)

        // InterestCenterService
        module.single<InterestCenterService>(definition = InterestCenterServiceProvider)

        // Investment offering tile
        module.single<InvestmentOfferingPromotionTileService>(definition = InvestmentOfferingPromotionTileServiceProvider)

        // Balance alarm
        module.single<BalanceAlarmService>(definition = BalanceAlarmServiceProvider)

        // Pocket creation service
        module.single<PocketCreationService>(definition = PocketCreationServiceSingle)
    }
}
