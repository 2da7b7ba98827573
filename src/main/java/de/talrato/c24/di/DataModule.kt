/*
 * Registers the persistence layer with Koin. It adds an SQLite open-helper factory, two Room
 * databases (AppDatabase and MigrationDatabase) and the DAOs that those databases hand out.
 * Applying DataModule to a Module only stores the definitions; no lambda runs until something is
 * looked up. Both databases are singles, so the first lookup of a database, or of any DAO built
 * from it, creates that database once, and every later lookup shares it. Each DAO definition
 * fetches its database through get<> and calls one accessor on it. That get<> target alone decides
 * which database backs a DAO, even where both databases have an accessor of the same name.
 */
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
import de.talrato.c24.base.data.transaction.PocketDetailTransactionDao
import de.talrato.c24.base.data.transaction.SeenTransactionMigrationDao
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
import de.talrato.c24.insights.database.BudgetOverviewDao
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
 * Implementing the function type (Module) -> Unit lets callers apply the object as
 * DataModule(module). The object holds no state, so applying it to two modules registers the same
 * definitions in each.
 */
object DataModule : (Module) -> Unit {
  /**
   * The order of registration below does not set the order of creation. A DAO listed before or
   * after its database still receives it through get<> when the DAO is first resolved.
   */
  override fun invoke(module: Module) {
    // This is a factory, not a single. Every get<SupportSQLiteOpenHelper.Factory>() runs the
    // lambda again and returns a new FrameworkSQLiteOpenHelperFactory, and no instance is cached.
    module.factory<SupportSQLiteOpenHelper.Factory> {
      FrameworkSQLiteOpenHelperFactory()
    }
    // The lambda's it is the ParametersHolder of the first lookup. Because the database is a
    // single, only that first call reaches databaseFactory, and parameters passed to any later
    // get<AppDatabase>() are ignored. The DAO definitions call get<AppDatabase>() with no
    // parameters, so if a DAO is resolved first, databaseFactory receives an empty holder.
    module.single<AppDatabase> {
      databaseFactory(it)
    }
    // The lambda passes this, the resolving Koin Scope, so MigrationDatabaseFactory can look up
    // further definitions itself. As with AppDatabase, its parameters reach the factory only from
    // the first lookup.
    module.single<MigrationDatabase> {
      MigrationDatabaseFactory(this, it)
    }
    // Both databases are also exposed as a plain RoomDatabase under a named qualifier
    module.factory<RoomDatabase>(named("app_database")) {
      // The lambda runs on every lookup, but it returns the cached AppDatabase single, so the
      // qualified RoomDatabase is the same object as get<AppDatabase>(). The type argument
      // compiles only because AppDatabase is a RoomDatabase.
      get<AppDatabase>()
    }
    // This module registers RoomDatabase only under these two names, so an unqualified
    // get<RoomDatabase>() matches neither definition.
    module.factory<RoomDatabase>(named("migration_database")) {
      get<MigrationDatabase>()
    }
    // Each DAO is a single, so the accessor on the database runs once and later lookups reuse the
    // cached DAO. Resolving one opens the database that its get<> names.
    module.single<BudgetDao> {
      get<AppDatabase>().insightsBudgetDao()
    }
    module.single<BudgetFlowDaoBase> {
      get<AppDatabase>().budgetOverviewDao()
    }
    // This single takes a prebuilt definition object instead of a lambda. That object must have
    // Koin's definition type: a Scope function of ParametersHolder that returns BudgetOverviewDao.
    // The result is cached like the lambda-based singles.
    module.single<BudgetOverviewDao>(definition = AppDatabaseSecondDaoFactory)
    module.single<PocketInterestAdditionalBarInfoDaoBase> {
      get<AppDatabase>().accountPocketsTransferDao()
    }
    module.single<TaxInformationDao> {
      // Both databases have a userDao accessor. This one, on AppDatabase, backs TaxInformationDao,
      // while MigrationDatabase's userDao backs UserAccountDaoBase further down.
      get<AppDatabase>().userDao()
    }
    module.single<MandatoryTinCountryDaoBase> {
      get<AppDatabase>().taxDao()
    }
    module.single<AutoSuggestDao> {
      get<AppDatabase>().autosuggestDao()
    }
    module.single<TransactionBaseDao> {
      get<AppDatabase>().transactionReceiptDao()
    }
    module.single<TransactionBaseDao2> {
      get<AppDatabase>().transactionHistoryDao()
    }
    module.single<TransactionConverter> {
      get<AppDatabase>().transactionEntryDao()
    }
    module.single<TransactionDetailDao> {
      get<AppDatabase>().transactionDetailDao()
    }
    module.single<AccountStatementDao> {
      get<AppDatabase>().accountStatementsDao()
    }
    module.single<StatementOfChargesDao> {
      get<AppDatabase>().accountStatementsNoteDao()
    }
    module.single<PocketDao> {
      get<AppDatabase>().pocketsDao()
    }
    module.single<SearchDaoBase> {
      get<AppDatabase>().searchDao()
    }
    module.single<LogicalCardDao> {
      get<AppDatabase>().cardLimitDao()
    }
    module.single<BankSearchKeyDao> {
      get<AppDatabase>().importBankAccountDao()
    }
    module.single<ScheduledTransactionDao> {
      get<AppDatabase>().scheduledTransactionDao()
    }
    module.single<DirectDebitDao> {
      get<AppDatabase>().directDebitDao()
    }
    // Every insights accessor used in this module is on AppDatabase, each DAO type through its own
    // accessor. Resolving any insights DAO therefore opens AppDatabase and never
    // MigrationDatabase.
    module.single<InsightsDao2> {
      get<AppDatabase>().insightsChartDao()
    }
    module.single<CashFlowDao2> {
      get<AppDatabase>().insightsCategoryDao()
    }
    module.single<InsightsQueryDao> {
      get<AppDatabase>().insightsTrendDao()
    }
    module.single<CashFlowTimeSpanDao> {
      get<AppDatabase>().insightsCommentDao()
    }
    module.single<RatingDao> {
      get<AppDatabase>().messageCenterThreadDao()
    }
    module.single<MessageDaoBase> {
      get<AppDatabase>().messageCenterDao()
    }
    module.single<RatingDaoBase> {
      get<AppDatabase>().messageCenterAttachmentDao()
    }
    module.single<PlannedTransactionDao> {
      get<AppDatabase>().plannedTransactionDao()
    }
    module.single<NotificationStateDao> {
      // This notificationDao comes from AppDatabase. MigrationDatabase's accessor of the same name
      // backs NotificationDao below, so the two types are served by different databases.
      get<AppDatabase>().notificationDao()
    }
    module.single<NotificationDatabase> {
      get<AppDatabase>().notificationSettingsDao()
    }
    module.single<MessageCenterDao> {
      get<AppDatabase>().messageCenterMessageDao()
    }
    module.single<CashbackTransactionDao> {
      // CashbackTransactionDao and PartnerIconDao are resolved from MigrationDatabase. Asking for
      // either one first opens that database, even if AppDatabase has not been created yet.
      get<MigrationDatabase>().cashbackSecondaryDao()
    }
    module.single<PartnerIconDao> {
      // This is MigrationDatabase.cashbackDao(). The AppDatabase accessor of the same name backs
      // CashbackDatabase a few lines below.
      get<MigrationDatabase>().cashbackDao()
    }
    // CashbackDatabase comes from AppDatabase and BaseCashbackDatabase below from
    // MigrationDatabase, so the two are separate objects.
    module.single<CashbackDatabase> {
      get<AppDatabase>().cashbackDao()
    }
    module.single<SupportInformationDaoBase> {
      get<AppDatabase>().supportInformationDao()
    }
    module.single<StrongCustomerAuthenticationDao> {
      get<AppDatabase>().scaDao()
    }
    module.single<ContractDao> {
      get<AppDatabase>().insightsReportDao()
    }
    module.single<VerticalsOverviewDao> {
      get<AppDatabase>().insightsSummaryDao()
    }
    module.single<CashFlowQueries> {
      get<AppDatabase>().insightsGoalDao()
    }
    module.single<SsoUserBankAccountDao> {
      get<AppDatabase>().importBankDao()
    }
    module.single<CashbackDao2> {
      get<AppDatabase>().cashbackHistoryDao()
    }
    module.single<InsightsDao> {
      get<AppDatabase>().insightsDao()
    }
    module.single<CashbackDao> {
      get<MigrationDatabase>().cashbackEntryDao()
    }
    module.single<CashbackOverviewDao> {
      get<MigrationDatabase>().cashbackOverviewDao()
    }
    module.single<TransactionCategoryDao> {
      get<AppDatabase>().categoriesDao()
    }
    module.single<SeenTransactionDao> {
      get<AppDatabase>().transactionCacheDao()
    }
    module.single<BaseCashbackDatabase> {
      // Taken from MigrationDatabase, whose cashbackSettingDao accessor returns this type.
      get<MigrationDatabase>().cashbackSettingDao()
    }
    module.single<PocketIconCategoryDaoBase> {
      get<AppDatabase>().accountPocketsDao()
    }
    module.single<TransactionDao> {
      get<AppDatabase>().transactionDao()
    }
    // AppDatabase hands out its transaction DAO as PocketDetailTransactionDao, the class that
    // TransactionRepositoryImpl names.
    module.single<PocketDetailTransactionDao> {
      // TransactionDao is resolved through Koin rather than by calling the accessor again, so both
      // types share the one cached object. The as cast is checked at runtime: on the first lookup
      // it throws ClassCastException if that object is not a PocketDetailTransactionDao.
      get<TransactionDao>() as PocketDetailTransactionDao
    }
    module.single<HelpCenterDao> {
      get<AppDatabase>().helpCenterArticleDao()
    }
    module.single<SectionDao> {
      get<AppDatabase>().helpCenterDao()
    }
    module.single<HelpCenterCategoryDao> {
      get<AppDatabase>().helpCenterSearchDao()
    }
    module.single<AccountPlanChangeDatabase> {
      get<AppDatabase>().accountPlanChangeSettingsDao()
    }
    module.single<CardDao> {
      get<AppDatabase>().bankingCardDao()
    }
    module.single<ExemptionOrderDao> {
      get<AppDatabase>().exemptionOrderDao()
    }
    module.single<CashVoucherDatabase> {
      // Both databases have a cashDao accessor. AppDatabase's backs CashVoucherDatabase here, and
      // MigrationDatabase's backs CashVoucherDao2 further down.
      get<AppDatabase>().cashDao()
    }
    module.single<TransactionTemplateDao> {
      get<AppDatabase>().transactionTemplateDao()
    }
    module.single<CashFlowSummaryDao> {
      get<AppDatabase>().insightsEventDao()
    }
    module.single<UserProfileDaoBase> {
      get<AppDatabase>().userProfileDao()
    }
    module.single<OnBoardingDao> {
      get<AppDatabase>().onboardingDao()
    }
    module.single<AccountTransactionDao> {
      get<AppDatabase>().accountTransactionDao()
    }
    module.single<ContactTransactionDao> {
      get<AppDatabase>().contactListDao()
    }
    module.single<SellingPropositionsDao> {
      get<AppDatabase>().accountPlanChangeDao()
    }
    module.single<CacheDao> {
      get<AppDatabase>().cacheDao()
    }
    module.single<AnalysisDao> {
      get<AppDatabase>().analysisDao()
    }
    module.single<CashVoucherDao2> {
      get<MigrationDatabase>().cashDao()
    }
    // SmartHintsDao comes from platformSettingsDao on MigrationDatabase. SmartHintDao, further
    // down, uses platformDao on the same database, so the two types have separate accessors.
    module.single<SmartHintsDao> {
      get<MigrationDatabase>().platformSettingsDao()
    }
    module.single<ContactDatabase> {
      get<MigrationDatabase>().contactDao()
    }
    module.single<ContactBookEntryDao> {
      get<MigrationDatabase>().contactBookDao()
    }
    module.single<UserAccountDaoBase> {
      get<MigrationDatabase>().userDao()
    }
    // Among the MigrationDatabase DAOs from here to the end, BankingDao and InsightsDaoBase are
    // the only ones taken from AppDatabase. Resolving either one opens AppDatabase even when only
    // MigrationDatabase DAOs have been used so far.
    module.single<BankingDao> {
      get<AppDatabase>().bankingDao()
    }
    module.single<CashbackPartnerDaoBase> {
      get<MigrationDatabase>().cashbackRecordDao()
    }
    module.single<AccountDao> {
      get<MigrationDatabase>().accountSummaryDao()
    }
    module.single<CustomerBalanceDaoBase> {
      get<MigrationDatabase>().customerBalanceDao()
    }
    module.single<AccountDao2> {
      get<MigrationDatabase>().accountDao()
    }
    module.single<ExcludedTransactionDao> {
      // ExcludedTransactionDao and SeenTransactionMigrationDao both come from
      // MigrationDatabase.transactionDao(). As two singles, each calls the accessor on its own
      // first lookup and caches the result under its own type. AppDatabase.transactionDao() backs
      // TransactionDao separately.
      get<MigrationDatabase>().transactionDao()
    }
    module.single<SeenTransactionMigrationDao> {
      // Both definitions compile only because the return type of transactionDao() satisfies
      // SeenTransactionMigrationDao as well as ExcludedTransactionDao.
      get<MigrationDatabase>().transactionDao()
    }
    module.single<SecurityDao> {
      get<MigrationDatabase>().securitiesDao()
    }
    module.single<SharedAccountDao> {
      get<MigrationDatabase>().sharedAccountsDao()
    }
    module.single<StartPageOnboardingDao> {
      get<MigrationDatabase>().startPageOnboardingDao()
    }
    module.single<OverdraftDao> {
      get<MigrationDatabase>().overdraftSettingsDao()
    }
    module.single<AccountChangeProcessDao> {
      get<MigrationDatabase>().kwsDao()
    }
    module.single<InterestCenterOverviewDaoBase> {
      get<MigrationDatabase>().interestCenterOverviewDao()
    }
    module.single<MonthDaoBase> {
      get<MigrationDatabase>().interestCenterMonthDao()
    }
    module.single<UpdateTrackerDao> {
      get<MigrationDatabase>().updateTrackerDao()
    }
    module.single<SavingsRuleDao> {
      get<MigrationDatabase>().savingsRulesOverviewDao()
    }
    module.single<SavingsRuleSettingDao> {
      get<MigrationDatabase>().savingsRulesSettingsDao()
    }
    module.single<NotificationDao> {
      get<MigrationDatabase>().notificationDao()
    }
    module.single<VideoStoryDao> {
      get<MigrationDatabase>().storyDao()
    }
    module.single<StartPageAccountOrderDao> {
      get<MigrationDatabase>().startPagePersonalizationDao()
    }
    module.single<StartPageQuickActionDao> {
      get<MigrationDatabase>().startPageQuickActionDao()
    }
    module.single<PocketDao2> {
      get<MigrationDatabase>().pocketDao()
    }
    module.single<SmartHintDao> {
      get<MigrationDatabase>().platformDao()
    }
    module.single<OneClickContentDaoBase> {
      get<MigrationDatabase>().oneClickContentDao()
    }
    module.single<PocketCreationInfoDao> {
      get<MigrationDatabase>().pocketCreationInfoDao()
    }
    module.single<JointAccountInvitationDao> {
      get<MigrationDatabase>().jointAccountDao()
    }
    module.single<InsightsDaoBase> {
      // Taken from AppDatabase, whose insightsMetricDao accessor returns this type.
      get<AppDatabase>().insightsMetricDao()
    }
    module.single<GlobalSearchDaoBase> {
      get<MigrationDatabase>().globalSearchDao()
    }
    module.single<GlobalSearchDataSource> {
      // GlobalSearchDataSource is bound directly to a MigrationDatabase accessor, so lookups
      // receive the DAO object itself, with no wrapper added in this module.
      get<MigrationDatabase>().globalSearchHistoryDao()
    }
    module.single<SsoDao> {
      get<MigrationDatabase>().ssoDao()
    }
    // Registered a second time; the later definition replaces the earlier one
    module.single<TransactionTemplateDao> {
      // Both TransactionTemplateDao definitions call the same AppDatabase accessor. Whichever
      // definition stays registered, lookups get a DAO from AppDatabase.
      get<AppDatabase>().transactionTemplateDao()
    }
    // Registration ends here. The function returns Unit, as the type (Module) -> Unit requires.
    return Unit
  }
}
