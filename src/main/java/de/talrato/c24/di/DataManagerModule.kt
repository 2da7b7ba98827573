/*
 * Registers the data-manager bindings into a Koin module passed in by the caller, each as a
 * factory, so every request builds a new instance through its definition. The explicit type
 * argument on each call is the key the object is resolved by, so each definition must produce that
 * type. Definitions that are objects are referenced directly. Those written with parentheses are
 * constructed once when this function runs, and that single definition instance serves every later
 * request for its type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.KoinContextHolder
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsTextHolder
import de.talrato.c24.pages.banking.accountEdit.dataManager.AccountEditDataManager
import de.talrato.c24.pages.banking.singleTransaction.categorychange.datamanager.CategoryChangeDataManager
import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionItemFactory
import de.talrato.c24.pages.banking.startpage.dataManager.StartPageTileBuilder
import de.talrato.c24.pages.banking.startpage.dataManager.BankingStartPageCache
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.dataManager.AccountSheetDataManager
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.dataManager.CashDataManager
import de.talrato.c24.pages.banking.startpage.sheets.cashback.dataManager.CashbackDataManager
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.dataManager.CreditCardsDataManager
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.dataManager.SendMoneyDataManager
import de.talrato.c24.pages.importbank.data.BankSearchItemFactory
import de.talrato.c24.pages.more.dataManager.KoinAppHolder
import de.talrato.c24.pages.profile.designSettings.datamanager.DesignSettingsDataManager
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterResources
import de.talrato.c24.pages.profile.messagecenter.message.adapter.OpeningHoursFormatter
import de.talrato.c24.pages.tracking.datamanager.DebugLogListMapper
import de.talrato.c24.payment.cardsettings.CardSettingsDelegateFactory
import de.talrato.c24.signup.pages.account.plan.datamanager.AccountPlanCardDataManager
import de.talrato.c24.signup.pages.account.plan.datamanager.AccountPlanPromoChipFactory
import de.talrato.c24.signup.pages.account.plan.sheet.datamanager.PlanSheetDependencies
import org.koin.core.module.Module

object DataManagerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // with makes the module the receiver, so each factory call below adds a definition to that
        // module.
        with(module) {
            // Each definition runs only when its type is requested, so the order of these
            // registrations has no effect on resolving dependencies between them.
            factory<BankingStartPageCache>(definition = StartPageDataManagerDefinition)
            factory<StartPageTileBuilder>(definition = BankingStartPageDataManagerFactory)

            factory<KoinAppHolder>(definition = DataManagerFactory)

            factory<DebugLogListMapper>(definition = TrackingDataManagerFactory)
            // This definition is created here with parentheses, so the same definition instance is
            // reused for every SingleTransactionItemFactory built later.
            factory<SingleTransactionItemFactory>(definition = SingleTransactionAdapterFactory())

            factory<DesignSettingsDataManager>(definition = DesignSettingsDataManagerFactory())

            factory<MessageCenterResources>(definition = MessageCenterViewModelFactory)

            factory<OpeningHoursFormatter>(definition = MessageAdapterFactory)

            factory<BankSearchItemFactory>(definition = ImportBankDataFactory)

            factory<BankingAllTransactionsTextHolder>(definition = BankingAllTransactionsTextHolderDefinition)
            factory<AccountEditDataManager>(definition = AccountEditDataManagerDefinition)
            factory<AccountPlanCardDataManager>(definition = PlanDataManagerProvider)
            factory<PlanSheetDependencies>(definition = PlanSheetDataManagerProvider)
            // PlanDataManagerDefinition is constructed here, whereas the two plan bindings above
            // reference object definitions directly.
            factory<AccountPlanPromoChipFactory>(definition = PlanDataManagerDefinition())
            factory<CardSettingsDelegateFactory>(definition = CardSettingsFactory)

            factory<AccountSheetDataManager>(definition = AccountSheetDataManagerDefinition)
            factory<SendMoneyDataManager>(definition = SendMoneyDataManagerFactory)
            factory<CashDataManager>(definition = CashSheetDataManagerDefinition())
            factory<CreditCardsDataManager>(definition = CreditCardsDataManagerDefinition())
            factory<CashbackDataManager>(definition = CashbackDataManagerFactory)

            factory<KoinContextHolder>(definition = BaseDataDefinition)

            // Like the other constructed definitions, this instance is created each time invoke
            // runs, so calling invoke on several modules gives each module its own definition
            // object.
            factory<CategoryChangeDataManager>(definition = CategoryChangeDataManagerDefinition())
        }
    }
}
