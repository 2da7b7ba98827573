/*
 * Room database definition. Room generates the concrete subclass and implements each abstract
 * method as an accessor returning a DAO for the declared type. Callers obtain every query
 * interface through these accessors rather than constructing DAOs themselves. The schema version
 * in the annotation links the entities, the generated code and Migration classes such as the
 * contact_book ones, which step an on-device database up from older versions.
 */
package de.talrato.c24.base.database;

import androidx.room.TypeConverters;
import androidx.room.RoomDatabase;

import de.talrato.c24.insights.database.CashFlowQueries;
import de.talrato.c24.insights.database.InsightsDao2;
import de.talrato.c24.insights.database.InsightsDaoBase;

import kotlin.Metadata;

@Metadata
@TypeConverters
@androidx.room.Database(version = 304)
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Accessor names and returned DAO types are independent. Callers get the queries of the
     * returned type, so choose an accessor by its type, not its name.
     */
    public abstract de.talrato.c24.account.pages.accountStatements.data.accountstatements.StatementOfChargesDao accountStatementsNoteDao();

    public abstract de.talrato.c24.account.data.pockets.database.PocketIconCategoryDaoBase accountPocketsDao();

    public abstract de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDao accountStatementsDao();

    public abstract de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDao accountTransactionDao();

    public abstract de.talrato.c24.base.data.analysis.AnalysisDao analysisDao();

    public abstract de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDao plannedTransactionDao();

    public abstract de.talrato.c24.base.data.messagecenter.dao.RatingDao messageCenterThreadDao();

    public abstract de.talrato.c24.base.data.cache.CacheDao cacheDao();

    public abstract de.talrato.c24.base.data.onboarding.OnBoardingDao onboardingDao();

    public abstract de.talrato.c24.base.pockets.data.PocketDao pocketsDao();

    public abstract de.talrato.c24.base.notifications.data.NotificationStateDao notificationDao();

    public abstract de.talrato.c24.base.data.search.SearchDaoBase imageDao();

    public abstract de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDao transactionDetailDao();

    public abstract de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao messageCenterMessageDao();

    public abstract de.talrato.c24.insights.database.BudgetOverviewDao insightsSettingsDao();

    public abstract de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountDao importBankDao();

    public abstract de.talrato.c24.account.data.cashback.CashbackDao2 cashbackHistoryDao();

    public abstract de.talrato.c24.base.data.categories.TransactionCategoryDao categoriesDao();

    public abstract de.talrato.c24.base.database.user.TaxInformationDao userDao();

    /**
     * All these DAOs run against this one database instance, so runInTransaction on it can group
     * calls to several of them into one transaction.
     */
    public abstract de.talrato.c24.base.data.banking.BankingDao bankingDao();

    public abstract de.talrato.c24.insights.database.BudgetDao insightsBudgetDao();

    public abstract de.talrato.c24.insights.database.BudgetOverviewDao budgetOverviewDao();

    public abstract de.talrato.c24.base.data.search.SearchDaoBase searchDao();

    public abstract de.talrato.c24.insights.database.CashFlowDao2 insightsCategoryDao();

    public abstract de.talrato.c24.base.data.transaction.TransactionDao transactionDao();

    public abstract de.talrato.c24.account.pages.cash.data.database.CashVoucherDatabase cashDao();

    public abstract de.talrato.c24.base.data.messagecenter.dao.RatingDaoBase messageCenterAttachmentDao();

    public abstract de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsDao accountPlanChangeDao();

    public abstract de.talrato.c24.insights.database.CashFlowSummaryDao insightsEventDao();

    public abstract de.talrato.c24.insights.database.InsightsQueryDao insightsTrendDao();

    public abstract de.talrato.c24.insights.database.CashFlowTimeSpanDao insightsCommentDao();

    public abstract de.talrato.c24.base.data.banking.card.CardDao bankingCardDao();

    public abstract de.talrato.c24.insights.database.VerticalsOverviewDao insightsSummaryDao();

    public abstract de.talrato.c24.base.data.messagecenter.dao.MessageDaoBase messageCenterDao();

    public abstract de.talrato.c24.base.data.supportinformation.SupportInformationDaoBase supportInformationDao();

    /**
     * CashFlowQueries, InsightsDaoBase and InsightsDao2 are imported, so their accessors use short
     * type names while the others are fully qualified; the generated code treats both forms alike.
     */
    public abstract CashFlowQueries insightsGoalDao();

    public abstract de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestDao autosuggestDao();

    public abstract de.talrato.c24.base.data.transaction.SeenTransactionDao transactionCacheDao();

    public abstract de.talrato.c24.base.data.banking.card.LogicalCardDao cardLimitDao();

    public abstract de.talrato.c24.base.data.banking.directdebit.data.DirectDebitDao directDebitDao();

    public abstract de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDao exemptionOrderDao();

    public abstract de.talrato.c24.insights.database.ContractDao insightsReportDao();

    public abstract de.talrato.c24.base.data.transaction.TransactionBaseDao transactionReceiptDao();

    public abstract de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDao transactionTemplateDao();

    public abstract de.talrato.c24.base.notifications.data.NotificationDatabase notificationSettingsDao();

    public abstract de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao scheduledTransactionDao();

    /**
     * Every type returned here must be a Room DAO interface or abstract class, since the generated
     * subclass has to supply an implementation for it.
     */
    public abstract de.talrato.c24.base.data.transaction.TransactionConverter transactionEntryDao();

    public abstract de.talrato.c24.account.data.cashback.CashbackDatabase cashbackDao();

    public abstract de.talrato.c24.base.data.banking.importbank.BankSearchKeyDao importBankAccountDao();

    public abstract de.talrato.c24.sca.data.StrongCustomerAuthenticationDao scaDao();

    public abstract de.talrato.c24.base.data.transaction.TransactionBaseDao2 transactionHistoryDao();

    public abstract de.talrato.c24.account.data.accountPlanChange.database.AccountPlanChangeDatabase accountPlanChangeSettingsDao();

    public abstract InsightsDaoBase insightsMetricDao();

    public abstract de.talrato.c24.account.data.pockets.database.PocketInterestAdditionalBarInfoDaoBase accountPocketsTransferDao();

    public abstract de.talrato.c24.helpcenter.data.database.HelpCenterDao helpCenterArticleDao();

    public abstract InsightsDao2 insightsChartDao();

    /**
     * Adding a DAO accessor alone does not change the schema and needs no version bump; only
     * entity or table changes do.
     */
    public abstract de.talrato.c24.insights.database.InsightsDao insightsDao();
    public abstract de.talrato.c24.helpcenter.data.database.HelpCenterCategoryDao helpCenterSearchDao();
    public abstract de.talrato.c24.base.database.userProfile.UserProfileDaoBase userProfileDao();
    public abstract de.talrato.c24.base.database.tax.MandatoryTinCountryDaoBase taxDao();
    public abstract de.talrato.c24.helpcenter.data.database.SectionDao helpCenterDao();
    public abstract de.talrato.c24.payment.contact.list.data.ContactTransactionDao contactListDao();
    public abstract de.talrato.c24.base.data.transaction.ExcludedTransactionDao excludedTransactionDao();
    public abstract de.talrato.c24.insights.database.ContractTransactionDao contractTransactionDao();
}
