package de.talrato.c24.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import de.talrato.c24.account.data.accountPlanChange.database.AccountPlanChangeDatabase
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsDao
import de.talrato.c24.account.data.cashback.BaseCashbackDatabase
import de.talrato.c24.account.data.cashback.CashbackDao
import de.talrato.c24.account.data.cashback.CashbackDao2
import de.talrato.c24.account.data.cashback.CashbackDatabase
import de.talrato.c24.account.data.cashback.CashbackPartnerDaoBase
import de.talrato.c24.account.data.cashback.CashbackTransactionDao
import de.talrato.c24.account.data.cashback.PartnerIconDao
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao
import de.talrato.c24.account.data.pockets.database.PocketIconCategoryDaoBase
import de.talrato.c24.account.data.pockets.database.PocketInterestAdditionalBarInfoDaoBase
import de.talrato.c24.account.data.sharedAccounts.SharedAccountDao
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDao
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.StatementOfChargesDao
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao2
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDatabase
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewDao
import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDao
import de.talrato.c24.account.pages.interestCenter.data.month.MonthDaoBase
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewDaoBase
import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingDao
import de.talrato.c24.base.data.account.AccountDao
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.analysis.AnalysisDao
import de.talrato.c24.base.data.banking.BankingDao
import de.talrato.c24.base.data.banking.card.CardDao
import de.talrato.c24.base.data.banking.card.LogicalCardDao
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoBase
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitDao
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyDao
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountDao
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao
import de.talrato.c24.base.data.banking.securities.SecurityDao
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDao
import de.talrato.c24.base.data.cache.CacheDao
import de.talrato.c24.base.data.categories.TransactionCategoryDao
import de.talrato.c24.base.data.content.oneClick.OneClickContentDaoBase
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDao
import de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao
import de.talrato.c24.base.data.messagecenter.dao.MessageDaoBase
import de.talrato.c24.base.data.messagecenter.dao.RatingDao
import de.talrato.c24.base.data.messagecenter.dao.RatingDaoBase
import de.talrato.c24.base.data.onboarding.OnBoardingDao
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDao
import de.talrato.c24.base.data.search.SearchDaoBase
import de.talrato.c24.base.data.supportinformation.SupportInformationDaoBase
import de.talrato.c24.base.data.transaction.ExcludedTransactionDao
import de.talrato.c24.base.data.transaction.SeenTransactionDao
import de.talrato.c24.base.data.transaction.TransactionBaseDao
import de.talrato.c24.base.data.transaction.TransactionBaseDao2
import de.talrato.c24.base.data.transaction.TransactionConverter
import de.talrato.c24.base.data.transaction.TransactionDao
import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.base.database.MigrationDatabase
import de.talrato.c24.base.database.overdraftSettings.OverdraftDao
import de.talrato.c24.base.database.tax.MandatoryTinCountryDaoBase
import de.talrato.c24.base.database.user.TaxInformationDao
import de.talrato.c24.base.database.user.UserAccountDaoBase
import de.talrato.c24.base.database.userProfile.UserProfileDaoBase
import de.talrato.c24.base.notifications.data.NotificationDao
import de.talrato.c24.base.notifications.data.NotificationDatabase
import de.talrato.c24.base.notifications.data.NotificationStateDao
import de.talrato.c24.base.pockets.data.PocketDao
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.globalsearch.data.GlobalSearchDaoBase
import de.talrato.c24.globalsearch.data.GlobalSearchDataSource
import de.talrato.c24.helpcenter.data.database.HelpCenterCategoryDao
import de.talrato.c24.helpcenter.data.database.HelpCenterDao
import de.talrato.c24.helpcenter.data.database.SectionDao
import de.talrato.c24.insights.database.BudgetDao
import de.talrato.c24.insights.database.BudgetFlowDaoBase
import de.talrato.c24.insights.database.CashFlowDao2
import de.talrato.c24.insights.database.CashFlowQueries
import de.talrato.c24.insights.database.CashFlowSummaryDao
import de.talrato.c24.insights.database.CashFlowTimeSpanDao
import de.talrato.c24.insights.database.ContractDao
import de.talrato.c24.insights.database.InsightsDao
import de.talrato.c24.insights.database.InsightsDao2
import de.talrato.c24.insights.database.InsightsDaoBase
import de.talrato.c24.insights.database.InsightsQueryDao
import de.talrato.c24.insights.database.VerticalsOverviewDao
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDao
import de.talrato.c24.kws.data.database.AccountChangeProcessDao
import de.talrato.c24.payment.contact.data.ContactBookEntryDao
import de.talrato.c24.payment.contact.data.ContactDatabase
import de.talrato.c24.payment.contact.list.data.ContactTransactionDao
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestDao
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDao
import de.talrato.c24.platform.data.SmartHintDao
import de.talrato.c24.platform.data.SmartHintsDao
import de.talrato.c24.platform.updatetracker.UpdateTrackerDao
import de.talrato.c24.sca.data.StrongCustomerAuthenticationDao
import de.talrato.c24.sso.data.SsoDao
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderDao
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionDao
import de.talrato.c24.story.data.database.VideoStoryDao
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Registers every database and DAO binding on the given module. A (Module) -> Unit value can be
 * passed where a Module.() -> Unit block is expected, because Kotlin treats the receiver as the
 * first parameter.
 */
object DataModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    // Declared as a factory, so every lookup builds a new FrameworkSQLiteOpenHelperFactory instead
    // of sharing one instance.
    module.factory<SupportSQLiteOpenHelper.Factory> {
      FrameworkSQLiteOpenHelperFactory()
    }
    // A single, so the graph opens this database once and hands the same instance to every DAO
    // binding that reads from it. Koin creates singles on first lookup, so the database opens when
    // the first dependent is resolved.
    module.single<AppDatabase> {
      AppDatabase.getInstance(get())
    }
    // A separate single with its own getInstance call. Each DAO below is bound to whichever of the
    // two databases its get<> names, not to the group it appears in.
    module.single<MigrationDatabase> {
      MigrationDatabase.getInstance(get())
    }
    // Both databases are also exposed as a plain RoomDatabase under a named qualifier
    module.factory<RoomDatabase>(named("app_database")) {
      // A factory here only re-fetches the AppDatabase single, so each lookup returns the same
      // open instance and never opens a second database.
      get<AppDatabase>()
    }
    module.factory<RoomDatabase>(named("migration_database")) {
      // Same as above: this returns the existing MigrationDatabase single.
      get<MigrationDatabase>()
    }
    // Each DAO is a single, so the accessor on the database runs once and later lookups reuse the
    // cached DAO. Resolving any of these forces MigrationDatabase to open first.
    module.single<BudgetDao> {
      get<MigrationDatabase>().budgetDao()
    }
    module.single<BudgetFlowDaoBase> {
      get<MigrationDatabase>().budgetFlowDao()
    }
    module.single<PocketInterestAdditionalBarInfoDaoBase> {
      get<MigrationDatabase>().pocketInterestAdditionalBarInfoDao()
    }
    module.single<TaxInformationDao> {
      get<MigrationDatabase>().taxInformationDao()
    }
    module.single<MandatoryTinCountryDaoBase> {
      get<MigrationDatabase>().mandatoryTinCountryDao()
    }
    module.single<AutoSuggestDao> {
      get<MigrationDatabase>().autoSuggestDao()
    }
    module.single<TransactionBaseDao> {
      get<MigrationDatabase>().transactionBaseDao()
    }
    module.single<TransactionBaseDao2> {
      get<MigrationDatabase>().transactionBaseDao2()
    }
    module.single<TransactionConverter> {
      get<MigrationDatabase>().transactionConverter()
    }
    module.single<TransactionDetailDao> {
      get<MigrationDatabase>().transactionDetailDao()
    }
    module.single<AccountStatementDao> {
      get<MigrationDatabase>().accountStatementDao()
    }
    module.single<StatementOfChargesDao> {
      get<MigrationDatabase>().statementOfChargesDao()
    }
    module.single<PocketDao> {
      get<MigrationDatabase>().pocketDao()
    }
    module.single<SearchDaoBase> {
      get<MigrationDatabase>().searchDao()
    }
    module.single<LogicalCardDao> {
      get<MigrationDatabase>().logicalCardDao()
    }
    module.single<BankSearchKeyDao> {
      get<MigrationDatabase>().bankSearchKeyDao()
    }
    module.single<ScheduledTransactionDao> {
      get<MigrationDatabase>().scheduledTransactionDao()
    }
    module.single<DirectDebitDao> {
      get<MigrationDatabase>().directDebitDao()
    }
    module.single<InsightsDao2> {
      get<MigrationDatabase>().insightsDao2()
    }
    module.single<CashFlowDao2> {
      get<MigrationDatabase>().cashFlowDao2()
    }
    module.single<InsightsQueryDao> {
      get<MigrationDatabase>().insightsQueryDao()
    }
    module.single<CashFlowTimeSpanDao> {
      get<MigrationDatabase>().cashFlowTimeSpanDao()
    }
    module.single<RatingDao> {
      get<MigrationDatabase>().ratingDao()
    }
    module.single<MessageDaoBase> {
      get<MigrationDatabase>().messageDao()
    }
    module.single<RatingDaoBase> {
      get<MigrationDatabase>().ratingDaoBase()
    }
    module.single<PlannedTransactionDao> {
      get<MigrationDatabase>().plannedTransactionDao()
    }
    module.single<NotificationStateDao> {
      get<MigrationDatabase>().notificationStateDao()
    }
    // Bound to what MigrationDatabase.notificationDatabase() returns. NotificationDao further down
    // comes from AppDatabase instead, so the two notification types are backed by different
    // databases.
    module.single<NotificationDatabase> {
      get<MigrationDatabase>().notificationDatabase()
    }
    module.single<MessageCenterDao> {
      get<MigrationDatabase>().messageCenterDao()
    }
    module.single<CashbackTransactionDao> {
      get<MigrationDatabase>().cashbackTransactionDao()
    }
    module.single<PartnerIconDao> {
      get<MigrationDatabase>().partnerIconDao()
    }
    // CashbackDatabase comes from MigrationDatabase. BaseCashbackDatabase below is built by its
    // own getInstance, so the two are separate objects.
    module.single<CashbackDatabase> {
      get<MigrationDatabase>().cashbackDatabase()
    }
    module.single<SupportInformationDaoBase> {
      get<MigrationDatabase>().supportInformationDao()
    }
    module.single<StrongCustomerAuthenticationDao> {
      get<MigrationDatabase>().strongCustomerAuthenticationDao()
    }
    module.single<ContractDao> {
      get<MigrationDatabase>().contractDao()
    }
    module.single<VerticalsOverviewDao> {
      get<MigrationDatabase>().verticalsOverviewDao()
    }
    module.single<CashFlowQueries> {
      get<MigrationDatabase>().cashFlowQueries()
    }
    module.single<SsoUserBankAccountDao> {
      get<MigrationDatabase>().ssoUserBankAccountDao()
    }
    module.single<CashbackDao2> {
      get<MigrationDatabase>().cashbackDao2()
    }
    module.single<InsightsDao> {
      get<MigrationDatabase>().insightsDao()
    }
    module.single<CashbackDao> {
      get<MigrationDatabase>().cashbackDao()
    }
    module.single<CashbackOverviewDao> {
      get<MigrationDatabase>().cashbackOverviewDao()
    }
    // This binding comes from AppDatabase although its neighbours use MigrationDatabase.
    // Definition order within the module has no effect on which database is used; only the get<>
    // call decides.
    module.single<TransactionCategoryDao> {
      get<AppDatabase>().transactionCategoryDao()
    }
    module.single<SeenTransactionDao> {
      get<MigrationDatabase>().seenTransactionDao()
    }
    module.single<BaseCashbackDatabase> {
      // Built by BaseCashbackDatabase's own factory method rather than taken from AppDatabase or
      // MigrationDatabase. Its argument is resolved from the graph by type.
      BaseCashbackDatabase.getInstance(get())
    }
    module.single<PocketIconCategoryDaoBase> {
      // From here on, DAOs are taken from AppDatabase.
      get<AppDatabase>().pocketIconCategoryDao()
    }
    module.single<TransactionDao> {
      get<AppDatabase>().transactionDao()
    }
    module.single<HelpCenterDao> {
      get<AppDatabase>().helpCenterDao()
    }
    module.single<SectionDao> {
      get<AppDatabase>().sectionDao()
    }
    module.single<HelpCenterCategoryDao> {
      get<AppDatabase>().helpCenterCategoryDao()
    }
    // The AccountPlanChangeDatabase type is bound to the result of accountPlanChangeDao().
    module.single<AccountPlanChangeDatabase> {
      get<AppDatabase>().accountPlanChangeDao()
    }
    module.single<CardDao> {
      get<AppDatabase>().physicalCardDao()
    }
    module.single<ExemptionOrderDao> {
      get<AppDatabase>().exemptionOrderDao()
    }
    module.single<CashVoucherDatabase> {
      // CashVoucherDatabase and CashVoucherDao2 (below) come from two different accessors,
      // providesCashVoucherDao() and provideCashVoucherDao(). Renaming either accessor needs the
      // matching binding updated.
      get<AppDatabase>().providesCashVoucherDao()
    }
    module.single<TransactionTemplateDao> {
      // The TransactionTemplateDao binding appears twice in this module, and both use the same
      // accessor.
      get<AppDatabase>().transactionTemplateDao()
    }
    module.single<CashFlowSummaryDao> {
      get<AppDatabase>().cashFlowSummaryDao()
    }
    module.single<UserProfileDaoBase> {
      get<AppDatabase>().userProfileDao()
    }
    module.single<OnBoardingDao> {
      get<AppDatabase>().onBoardingDao()
    }
    module.single<AccountTransactionDao> {
      get<AppDatabase>().accountTransactionDao()
    }
    module.single<ContactTransactionDao> {
      get<AppDatabase>().contactTransactionDao()
    }
    module.single<SellingPropositionsDao> {
      get<AppDatabase>().sellingPropositionsDao()
    }
    module.single<CacheDao> {
      get<AppDatabase>().cacheDao()
    }
    module.single<AnalysisDao> {
      get<AppDatabase>().analysisDao()
    }
    module.single<CashVoucherDao2> {
      get<AppDatabase>().provideCashVoucherDao()
    }
    module.single<SmartHintsDao> {
      get<AppDatabase>().smartHintsDao()
    }
    module.single<ContactDatabase> {
      // ContactDatabase and ContactBookEntryDao are both served by AppDatabase, through separate
      // accessors.
      get<AppDatabase>().provideContactDatabase()
    }
    module.single<ContactBookEntryDao> {
      get<AppDatabase>().provideContactBookEntryDao()
    }
    module.single<UserAccountDaoBase> {
      get<AppDatabase>().userAccountDao()
    }
    module.single<BankingDao> {
      get<AppDatabase>().bankingDao()
    }
    module.single<CashbackPartnerDaoBase> {
      get<AppDatabase>().cashbackPartnerDao()
    }
    module.single<AccountDao> {
      get<AppDatabase>().accountDao()
    }
    module.single<CustomerBalanceDaoBase> {
      get<AppDatabase>().customerBalanceDao()
    }
    module.single<AccountDao2> {
      get<AppDatabase>().accountDao2()
    }
    module.single<ExcludedTransactionDao> {
      get<AppDatabase>().excludedTransactionDao()
    }
    module.single<SecurityDao> {
      get<AppDatabase>().securityDao()
    }
    module.single<SharedAccountDao> {
      get<AppDatabase>().sharedAccountDao()
    }
    module.single<StartPageOnboardingDao> {
      get<AppDatabase>().startPageOnboardingDao()
    }
    module.single<OverdraftDao> {
      get<AppDatabase>().providesOverdraftDao()
    }
    module.single<AccountChangeProcessDao> {
      get<AppDatabase>().accountChangeProcessDao()
    }
    module.single<InterestCenterOverviewDaoBase> {
      // The accessor is named only providesDao(); the declared type is what tells this binding
      // apart from PocketCreationInfoDao, which uses provideDao().
      get<AppDatabase>().providesDao()
    }
    module.single<MonthDaoBase> {
      get<AppDatabase>().provideMonthDao()
    }
    module.single<UpdateTrackerDao> {
      get<AppDatabase>().updateTrackerDao()
    }
    module.single<SavingsRuleDao> {
      get<AppDatabase>().providesSavingsRuleDao()
    }
    module.single<SavingsRuleSettingDao> {
      get<AppDatabase>().providesSavingsRuleSettingDao()
    }
    module.single<NotificationDao> {
      get<AppDatabase>().notificationDao()
    }
    module.single<VideoStoryDao> {
      get<AppDatabase>().provideVideoStoryDao()
    }
    module.single<StartPageAccountOrderDao> {
      get<AppDatabase>().startPageAccountOrderDao()
    }
    module.single<StartPageQuickActionDao> {
      get<AppDatabase>().startPageQuickActionDao()
    }
    module.single<PocketDao2> {
      // PocketDao2 uses AppDatabase.pocketDao(), while PocketDao above uses
      // MigrationDatabase.pocketDao(). The accessor names match, but the databases differ.
      get<AppDatabase>().pocketDao()
    }
    module.single<SmartHintDao> {
      get<AppDatabase>().smartHintDao()
    }
    module.single<OneClickContentDaoBase> {
      get<AppDatabase>().oneClickContentDao()
    }
    module.single<PocketCreationInfoDao> {
      // PocketCreationInfoDao comes from provideDao(), not from providesDao() used for
      // InterestCenterOverviewDaoBase.
      get<AppDatabase>().provideDao()
    }
    module.single<JointAccountInvitationDao> {
      get<AppDatabase>().jointAccountInivtationDao()
    }
    module.single<InsightsDaoBase> {
      // Like BaseCashbackDatabase, this is built through its own getInstance with an argument
      // resolved by type. It does not read from AppDatabase.
      InsightsDaoBase.getInstance(get())
    }
    module.single<GlobalSearchDaoBase> {
      get<AppDatabase>().provideGlobalSearchDaoBase()
    }
    module.single<GlobalSearchDataSource> {
      // GlobalSearchDataSource and GlobalSearchDaoBase are both singles on AppDatabase, each with
      // its own accessor.
      get<AppDatabase>().globalSearchDataSource()
    }
    module.single<SsoDao> {
      get<AppDatabase>().ssoDao()
    }
    // Registered a second time; the later definition replaces the earlier one
    module.single<TransactionTemplateDao> {
      get<AppDatabase>().transactionTemplateDao()
    }
    return Unit
  }
}
