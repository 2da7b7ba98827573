/*
 * Registers the account feature's repositories and data sources as Koin singletons when invoked on
 * a Module, pairing each requested type with the definition object that builds it. Most
 * definitions are lazy and run on the first lookup of their type. The shared-account and cash
 * repositories are created when Koin starts and are also bound to NotificationDataSource. Three
 * registrations are then passed through withOptions, each with its own option object.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.data.pockets.repository.PocketRepositoryImpl2
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.QrCodeRepository
import de.talrato.c24.account.pages.accountStatements.data.AccountStatementsRepository
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data.AragReportDataSource
import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryImpl
import de.talrato.c24.account.pages.cash.data.CashAccountsLoader
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.closure.data.AccountClosureRepository
import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import de.talrato.c24.account.pages.savingsRules.data.SavingsRuleRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.pockets.data.StatementDataSource
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import org.koin.core.module.Module

/**
 * Implements Function1<Module, Unit>, so the object can be called like a plain function on a
 * Module. invoke performs every registration and returns nothing.
 */
object AccountKoinModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Each single keeps one instance per Koin application. The generic argument, not the
        // definition's own class, is the type other code asks for, so a CashbackRepository lookup
        // gets whatever CashbackRepositoryDefinition returns.
        module.single<CashbackRepository>(definition = CashbackRepositoryDefinition)
        module.single<AccountPlanChangeRepository>(definition = AccountPlanChangeRepositoryFactory)
        module.single<QrCodeRepository>(definition = AccountOverviewBottomSheetFactory)
        module.single<AragReportDataSource>(definition = AragReportDamageFactory)
        // createdAtStart builds this instance as soon as Koin starts, so a missing dependency
        // fails at startup instead of on first use. The definition is then passed to bind together
        // with NotificationDataSource::class.
        (module.single<SharedAccountRepository>(createdAtStart = true, definition = SharedAccountsRepositoryFactory)).bind(
            NotificationDataSource::class,
        )
        module.single<AccountStatementsRepository>(definition = AccountStatementsRepositoryFactory)
        // Eager like the shared-account repository above. Its definition goes through bind with the
        // same NotificationDataSource::class argument.
        (module.single<CashRepository>(createdAtStart = true, definition = CashRepositoryFactory)).bind(
            NotificationDataSource::class,
        )
        module.single<CashAccountsLoader>(definition = CashDataFactory)
        module.single<AccountClosureRepository>(definition = AccountClosureDataDefinition)
        // AccountRepository is served by OverdraftServiceDefinition2, so any component that asks
        // for AccountRepository receives that definition's result.
        module.single<AccountRepository>(definition = OverdraftServiceDefinition2)
        module.single<PocketRepository>(definition = PocketRepositoryFactory)
        module.single<ExemptionOrderRepository>(definition = ExemptionOrderModule)
        module.single<StatementDataSource>(definition = PocketAccountStatementsRepositoryFactory)
        // SavingsRuleDataFactory() makes a new factory object on each invoke. The resulting
        // definition is passed to withOptions with the shared SavingsRuleBindingAdder.
        (module.single<SavingsRuleRepository>(definition = SavingsRuleDataFactory())).withOptions(
            SavingsRuleBindingAdder,
        )
        // InterestCenterRepository is lazy like the rest. The two registrations after it use the
        // concrete types BalanceAlarmRepositoryImpl and PocketRepositoryImpl2 as their keys, and
        // each is passed to its own withOptions object. BalanceAlarmDataFactory() is constructed
        // anew on each invoke.
        module.single<InterestCenterRepository>(definition = InterestCenterServiceFactory)
        (module.single<BalanceAlarmRepositoryImpl>(definition = BalanceAlarmDataFactory())).withOptions(
            BalanceAlarmBindingConfig,
        )
        (module.single<PocketRepositoryImpl2>(definition = PocketCreationRepositoryFactory)).withOptions(
            PocketsRepositoryBindingModule,
        )
    }
}
