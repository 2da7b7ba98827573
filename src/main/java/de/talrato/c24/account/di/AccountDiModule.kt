/*
 * Registers the account feature's data managers, builders, mappers and cashback use cases with
 * Koin as factory definitions. Each injection therefore creates a fresh instance, and none of them
 * share state through the container. Koin fills every constructor argument through get(),
 * resolving it by the parameter's declared type from whatever definitions are loaded alongside
 * this module. Definitions are resolved lazily, so the order of lines here does not matter. A type
 * with no matching definition only fails when that object is first requested.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.useCases.GetCashbackMonthEntityUseCase
import de.talrato.c24.account.data.cashback.useCases.GetCashbackMonthTransactionUseCase
import de.talrato.c24.account.data.cashback.useCases.GetCashbackPartnerIconsUseCase
import de.talrato.c24.account.data.cashback.useCases.RequestCashbackPartnerIconsUseCase

import de.talrato.c24.account.pages.accountOverview.datamanager.AccountOverviewBuilder
import de.talrato.c24.account.pages.accountPlanChange.plans.dataManager.PlanTextDataManager
import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.dataManager.DetailSheetDataManager
import de.talrato.c24.account.pages.accountStatements.dataManager.AccountStatementDataManager
import de.talrato.c24.account.pages.accountcardassignment.datamanager.CardAssignmentDataManager
import de.talrato.c24.account.pages.aragAccountProtection.main.dataManager.AragProtectionItemsBuilder
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.datamanager.CashAccountListMapper
import de.talrato.c24.account.pages.cash.typeSelection.dataManager.TextAndConfigHolder
import de.talrato.c24.account.pages.cashback.activation.consent.dataManager.ConsentDataManager
import de.talrato.c24.account.pages.cashback.overview.datamanager.CashbackOverviewKoinHolder
import de.talrato.c24.account.pages.cashback.partners.datamanager.PartnerDataManager
import de.talrato.c24.account.pages.closure.consequences.datamanager.ClosureConsequenceDataManager
import de.talrato.c24.account.pages.interestCenter.accountTransaction.dataManager.TransactionDataManager
import de.talrato.c24.account.pages.interestCenter.main.dataManager.InterestCenterDataManager
import de.talrato.c24.account.pages.interestCenter.month.dataManager.InterestCenterMonthListBuilder
import de.talrato.c24.account.pages.overdraftSettings.datamanager.OverdraftDataManager
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.datamanager.PocketCardAssignmentDataManager
import de.talrato.c24.account.pages.pockets.pocketSettings.datamanager.PocketSettingsItemBuilder
import de.talrato.c24.account.pages.savingsRules.overview.dataManager.SavingsRulesDataManager
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpItemFactory
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceItemFactory
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetItemsBuilder
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager.SharedAccountsSelectionDataManager
import org.koin.dsl.module

/**
 * Koin module definitions.
 */
val AccountDiModule = module {
    // CashbackOverviewKoinHolder takes no constructor arguments, so it needs nothing else
    // registered; because it is a factory, every consumer that asks for it gets its own instance.
    factory { CashbackOverviewKoinHolder() }
    // Each get() resolves one constructor parameter by its type; if two parameters share a type,
    // both are built from the same definition, as separate instances when that definition is a
    // factory.
    factory { PartnerDataManager(get(), get(), get()) }
    factory { AccountOverviewBuilder(get(), get(), get(), get(), get()) }
    factory { AragProtectionItemsBuilder(get()) }
    factory { AccountStatementDataManager(get()) }
    factory { SharedAccountsSelectionDataManager() }
    factory { GetCashbackPartnerIconsUseCase(get()) }
    factory { RequestCashbackPartnerIconsUseCase(get(), get(), get()) }
    factory { GetCashbackMonthEntityUseCase(get()) }
    // The five arguments are resolved independently, so any dependency that is itself a factory is
    // created anew for this use case rather than shared with other entries.
    factory { GetCashbackMonthTransactionUseCase(get(), get(), get(), get(), get()) }

    factory { TextAndConfigHolder(get(), get()) }
    factory { CashAccountListMapper() }
    factory { ClosureConsequenceDataManager(get()) }

    factory { PocketSettingsItemBuilder(get()) }
    factory { PocketCardAssignmentDataManager(get()) }
    factory { CardAssignmentDataManager(get()) }

    factory { OverdraftDataManager(get(), get()) }

    factory { ConsentDataManager(get()) }

    factory { InterestCenterDataManager(get(), get()) }
    factory { InterestCenterMonthListBuilder(get()) }
    factory { TransactionDataManager(get()) }

    factory { SavingsRulesDataManager(get()) }
    factory { RoundingUpSourceItemFactory(get()) }
    factory { RoundingUpItemFactory(get()) }
    factory { RoundingUpTargetItemsBuilder(get()) }

    factory { SurplusDataManager(get()) }

    factory { PlanTextDataManager(get()) }
    // DetailSheetDataManager, like SharedAccountsSelectionDataManager and CashAccountListMapper,
    // takes no arguments and can be created without any other module loaded.
    factory { DetailSheetDataManager() }
}
