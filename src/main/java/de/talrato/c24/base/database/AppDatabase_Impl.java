/*
 * Supplies the concrete Room database behind AppDatabase: it builds the SQLite open helper, the
 * invalidation tracker that watches each table, a method that empties every table, and one
 * accessor per DAO. Room calls createOpenHelper and createInvalidationTracker while the database
 * is being built, and clearAllTables, the migration hooks and the accessors afterwards. The public
 * internalInitInvalidationTracker and the static helpers expose protected RoomDatabase state, the
 * callback list and the open connection, to code outside the class. Each DAO sits in a volatile
 * field that stays null until its accessor first runs; the accessor then builds the instance under
 * a lock on the database and keeps it for every later call. Several accessors create a class whose
 * name differs from the accessor's, so follow the field and constructor in each one rather than
 * its name.
 */
package de.talrato.c24.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlanDao_Impl;
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsDao;
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsDaoImpl;
import de.talrato.c24.account.data.cashback.CashbackDao2;
import de.talrato.c24.account.data.cashback.CashbackTransactionsDao;
import de.talrato.c24.account.data.pockets.database.PocketIconCategoryDao;
import de.talrato.c24.account.data.pockets.database.PocketInterestAdditionalBarInfoDao;
import de.talrato.c24.account.data.sharedAccounts.SharedAccountDao;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDao;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDaoImpl;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementOfChargesDaoImpl;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.StatementOfChargesDao;
import de.talrato.c24.account.pages.cash.data.database.CashConditionDaoImpl;
import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDao;
import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDaoImpl;
import de.talrato.c24.base.data.analysis.SalaryDaoImpl;
import de.talrato.c24.base.data.banking.BankConnectionDao;
import de.talrato.c24.base.data.banking.card.LogicalCardDao;
import de.talrato.c24.base.data.banking.card.LogicalCardDaoImpl;
import de.talrato.c24.base.data.banking.card.PhysicalCardDaoImpl;
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitDao;
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitDaoImpl;
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyDao;
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyDaoImpl;
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountDao;
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountDaoImpl;
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao;
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao2;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDao;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDaoImpl;
import de.talrato.c24.base.data.cache.CacheDao;
import de.talrato.c24.base.data.cache.CacheDaoImpl;
import de.talrato.c24.base.data.categories.TransactionCategoryDao;
import de.talrato.c24.base.data.categories.TransactionCategoryDaoImpl;
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDao;
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDaoImpl;
import de.talrato.c24.base.data.messagecenter.dao.MessageDaoImpl;
import de.talrato.c24.base.data.messagecenter.dao.MessagePendingDao_Impl;
import de.talrato.c24.base.data.messagecenter.dao.MessageRatingDao;
import de.talrato.c24.base.data.messagecenter.dao.TicketDaoImpl;
import de.talrato.c24.base.data.onboarding.OnBoardingDao;
import de.talrato.c24.base.data.onboarding.OnBoardingDaoImpl;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDao;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDaoImpl;
import de.talrato.c24.base.data.search.SearchDao;
import de.talrato.c24.base.data.search.SearchDaoBase;
import de.talrato.c24.base.data.supportinformation.SupportInformationDaoBase;
import de.talrato.c24.base.data.supportinformation.SupportInformationDaoImpl;
import de.talrato.c24.base.data.transaction.ExcludedTransactionDao;
import de.talrato.c24.base.data.transaction.ExcludedTransactionDaoImpl;
import de.talrato.c24.base.data.transaction.PocketDetailTransactionDao;
import de.talrato.c24.base.data.transaction.SeenTransactionDao;
import de.talrato.c24.base.data.transaction.SeenTransactionDaoImpl;
import de.talrato.c24.base.data.transaction.TransactionDao;
import de.talrato.c24.base.data.transaction.TransactionDaoImpl;
import de.talrato.c24.base.database.tax.MandatoryTinCountryDaoBase;
import de.talrato.c24.base.database.tax.MandatoryTinCountryDaoImpl;
import de.talrato.c24.base.database.user.TaxInformationDao;
import de.talrato.c24.base.database.user.TaxInformationDaoImpl;
import de.talrato.c24.base.database.userProfile.UserProfileDaoBase;
import de.talrato.c24.base.database.userProfile.UserProfileRoomDao;
import de.talrato.c24.base.notifications.data.NotificationSettingsDaoImpl;
import de.talrato.c24.base.notifications.data.OverviewNotificationDao;
import de.talrato.c24.base.pockets.data.PocketDao;
import de.talrato.c24.base.pockets.data.PocketStatementDaoImpl;
import de.talrato.c24.helpcenter.data.database.ArticleDaoImpl;
import de.talrato.c24.helpcenter.data.database.HelpCenterDao;
import de.talrato.c24.helpcenter.data.database.HelpCenterStateDaoImpl;
import de.talrato.c24.helpcenter.data.database.SectionDao;
import de.talrato.c24.helpcenter.data.database.SectionDaoImpl;
import de.talrato.c24.insights.database.CashFlowQueries;
import de.talrato.c24.insights.database.CashFlowTimeSpanDao;
import de.talrato.c24.insights.database.PartnerDao;
import de.talrato.c24.insights.database.AnalysisPartnerTransactionDao;
import de.talrato.c24.insights.database.BudgetDao;
import de.talrato.c24.insights.database.BudgetDatabaseDao;
import de.talrato.c24.insights.database.BudgetOverviewDao;
import de.talrato.c24.insights.database.BudgetOverviewDaoImpl;
import de.talrato.c24.insights.database.CategoryCashFlowDao;
import de.talrato.c24.insights.database.CategoryTransactionDao;
import de.talrato.c24.insights.database.ContractEntityDaoImpl;
import de.talrato.c24.insights.database.ContractTransactionDao;
import de.talrato.c24.insights.database.ContractTransactionDaoImpl;
import de.talrato.c24.insights.database.RecurringTxDao;
import de.talrato.c24.insights.database.TransactionWithCategoryDaoImpl;
import de.talrato.c24.insights.database.VerticalsOverviewDao;
import de.talrato.c24.insights.database.VerticalsOverviewDaoImpl;
import de.talrato.c24.payment.contact.list.data.ContactTransactionDao;
import de.talrato.c24.payment.contact.list.data.ContactTransactionDao2;
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestDao;
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestDaoImpl;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDao;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDaoImpl;
import de.talrato.c24.sca.data.StrongCustomerAuthenticationDao;
import de.talrato.c24.sca.data.StrongCustomerAuthenticationDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
@Instrumented
public final class AppDatabase_Impl extends AppDatabase {
  // Like every DAO field below, this one is written in exactly one accessor, always inside
  // synchronized(this), and first read without the lock; volatile is what lets that unlocked read
  // see a fully built object instead of a half-initialised one.
  public volatile SupportInformationDaoImpl supportInformationDao;

  public volatile StrongCustomerAuthenticationDaoImpl strongCustomerAuthenticationDao;

  public volatile TransactionCategoryDaoImpl transactionCategoryDao;

  public volatile VerticalsOverviewDaoImpl verticalsOverviewDao;

  public volatile SsoUserBankAccountDaoImpl ssoUserBankAccountDao;

  // Filled by cashbackDao(). The CashbackTransactionsDao type lives in cashbackPointsDao instead,
  // filled by cashbackHistoryDao().
  public volatile de.talrato.c24.account.data.cashback.CashbackDatabaseImpl cashbackTransactionsDao;

  // Filled by cashbackHistoryDao(), which returns it under the CashbackDao2 type.
  public volatile CashbackTransactionsDao cashbackPointsDao;

  public volatile AnalysisPartnerTransactionDao analysisPartnerTransactionDao;

  public volatile RecurringTxDao recurringTxDao;

  // Filled by transactionDao(), not by any accessor whose name mentions pockets.
  public volatile PocketDetailTransactionDao pocketDetailTransactionDao;

  public volatile PocketIconCategoryDao pocketIconCategoryDao;

  public volatile HelpCenterStateDaoImpl helpCenterStateDao;

  public volatile SectionDaoImpl sectionDao;

  public volatile ArticleDaoImpl articleDao;

  public volatile AvailableAccountPlanDao_Impl availableAccountPlanDao;

  public volatile PhysicalCardDaoImpl physicalCardDao;

  public volatile BankConnectionDao bankConnectionDao;

  public volatile ExemptionOrderDaoImpl exemptionOrderDao;

  public volatile CashConditionDaoImpl cashConditionDao;

  public volatile UserProfileRoomDao userProfileDao;

  public volatile OnBoardingDaoImpl onBoardingDao;

  public volatile ContractEntityDaoImpl contractEntityDao;

  public volatile AccountTransactionDaoImpl accountTransactionDao;

  // Read by two accessors: contractTransactionDao() fills it, and insightsSummaryDao() returns
  // whatever that call yields, so both share one instance.
  public volatile ContractTransactionDaoImpl contractTransactionDao;

  public volatile ContactTransactionDao2 contactTransactionDao;

  public volatile TaxInformationDaoImpl taxInformationDao;

  public volatile AutoSuggestDaoImpl autoSuggestDao;

  public volatile MandatoryTinCountryDaoImpl mandatoryTinCountryDao;

  // Filled by transactionReceiptDao(); the transactionDao() accessor uses
  // pocketDetailTransactionDao instead.
  public volatile TransactionDaoImpl transactionDao;

  public volatile SellingPropositionsDaoImpl sellingPropositionsDao;

  // Filled by excludedTransactionDao(), which returns the SeenTransactionDaoImpl under the
  // ExcludedTransactionDao type.
  public volatile SeenTransactionDaoImpl seenTransactionDao;

  // Shared by budgetOverviewDao() and insightsSettingsDao(); only the first writes it.
  public volatile BudgetOverviewDaoImpl budgetOverviewDao;

  public volatile de.talrato.c24.base.data.transaction.TransactionCoroutineDao transactionCoroutineDao;

  public volatile ScheduledTransactionDao2 scheduledTransactionDao;

  public volatile BudgetDatabaseDao budgetDao;

  public volatile DirectDebitDaoImpl directDebitDao;

  public volatile PocketInterestAdditionalBarInfoDao pocketInterestAdditionalBarInfoDao;

  // Filled by transactionEntryDao(), which returns it as a TransactionConverter.
  public volatile de.talrato.c24.base.data.transaction.TransactionDao2 accountDetailTransactionDao;

  public volatile CacheDaoImpl cacheDao;

  public volatile TransactionDetailDaoImpl transactionDetailDao;

  public volatile TransactionWithCategoryDaoImpl transactionWithCategoryDao;

  // Filled by transactionCacheDao(), which returns it under the SeenTransactionDao type.
  public volatile ExcludedTransactionDaoImpl excludedTransactionDao;

  public volatile SalaryDaoImpl salaryDao;

  public volatile AccountStatementDaoImpl accountStatementDao;

  public volatile AccountStatementOfChargesDaoImpl statementOfChargesDao;

  // Filled by pocketsDao() with a PocketStatementDaoImpl.
  public volatile PocketStatementDaoImpl pocketDao;

  public volatile LogicalCardDaoImpl logicalCardDao;

  // Shared by searchDao() and imageDao(); only searchDao() writes it.
  public volatile SearchDao searchDao;

  public volatile BankSearchKeyDaoImpl bankSearchKeyDao;

  public volatile de.talrato.c24.insights.database.CashFlowDao userCashFlowDao;

  public volatile CategoryCashFlowDao categoryCashFlowDao;

  public volatile CategoryTransactionDao categoryTransactionDao;

  public volatile PartnerDao analysisPartnerDao;

  public volatile TicketDaoImpl ticketDao;

  public volatile PlannedTransactionDaoImpl plannedTransactionDao;

  public volatile TransactionTemplateDaoImpl transactionTemplateDao;

  public volatile MessageDaoImpl messageDao;

  public volatile MessageRatingDao messageRatingDao;

  public volatile OverviewNotificationDao overviewNotificationDao;

  public volatile NotificationSettingsDaoImpl notificationSettingsDao;

  public volatile MessagePendingDao_Impl messagePendingDao;

  // Widened to public so the open helper delegate, a separate class, can start invalidation
  // tracking on the connection it opened.
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    // RoomDatabase passes the connection to its InvalidationTracker, which prepares the
    // bookkeeping that lets later table writes reach registered observers.
    super.internalInitInvalidationTracker(db);
  }

  // Static accessors for the protected RoomDatabase state.
  public static List getCallbacks(AppDatabase_Impl impl) {
    // Hands out the list reference itself, so changes made through the result are seen by
    // RoomDatabase; readCallbacks and fetchCallbacks return the very same reference.
    return impl.mCallbacks;
  }

  public static List readCallbacks(AppDatabase_Impl impl) {
    // Identical in effect to getCallbacks: same field, same reference.
    return impl.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    // Overwrites the protected connection field with whatever is passed; nothing here checks for
    // null or for a connection already stored.
    impl.mDatabase = mDatabase;
  }

  public static List fetchCallbacks(AppDatabase_Impl impl) {
    // A third accessor for the same callback list; all three return one shared reference.
    return impl.mCallbacks;
  }

  // Room calls this once while building the database; the returned helper opens the file lazily on
  // the first getWritableDatabase or getReadableDatabase call.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper wraps AppDatabaseCallback, built from this database and 304, together with
    // two identity hashes; when the file is opened it compares the hash stored there with these
    // and runs migrations or fails when they differ.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseCallback(this, 304), "2a7efe7e48facb07ef0df67449c9820d", "27130909d60e1d171df3295f45874863");
    final Context context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
    // The name comes from the builder; for a SQLiteOpenHelper a null name means an in-memory
    // database with no file on disk.
    builder.name(configuration.name).callback(_openCallback);
    // The factory in the configuration decides which concrete open helper is made, so a custom
    // factory set on the builder replaces the framework one without changing this method.
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }

  // Room builds this tracker once per database; DAO queries that return observable results rely on
  // it to learn which tables changed.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no database views exist in this schema, so both maps stay
    // empty (initial capacity 0) and only the plain tables named below are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 61 names are exactly the tables that clearAllTables deletes from, in the same order.
    // InvalidationTracker throws when an observer names a table missing here, and writes to an
    // unlisted table would never notify anyone, so a new table must be added both here and in
    // clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auto_suggest","user_tax_information","transactions","seen_transactions","scheduled_transactions","transaction_details","account_detail_transactions","account_statement_of_charges","account_statements","pocket_account_statements","logical_card_data","searches","bank_search_keys","user_cash_flow","category_cash_flow","category_transactions","analysis_partner","ticket_table","message_table","planned_transactions","direct_debit_transactions","overview_notifications","support_information","strong_customer_authentication","transaction_category","transaction_template","verticals_overview","sso_user_bank_accounts","cashback_points_transactions","new_cashback_transactions","analysis_partner_transactions","pocket_detail_transactions","pocket_icon_category","push_notifications_settings","help_center_state","help_center_sections","help_center_articles","available_account_plans","physical_card_data","message_rating_table","exemption_order","cash_condition","bank_connection_detail","shared_account_invitations","excluded_transactions","analysis_recurring_tx","message_pending_table","user_profile","on_boarding_carrousel_page","contract_entities","interest_center_account_transactions","contract_transactions","contact_transaction","selling_propositions","budget_overview","budget_v2","pocket_interest_additional_bar_info","cache_table","transaction_with_category","mandatory_tin_countries","salary");
  }

  // Empties every table in one transaction, then checkpoints and vacuums so the freed space leaves
  // the file; rows are deleted but the schema and Room's identity data stay.
  @Override
  public final void clearAllTables() {
    // RoomDatabase throws IllegalStateException here when called on the main thread, unless
    // main-thread queries were allowed on the builder; dozens of deletes plus a VACUUM would
    // otherwise block the UI.
    super.assertNotMainThread();
    // Opens the database if it is not open yet; the same connection serves the deletes, the
    // checkpoint and the VACUUM.
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than the connection so Room's own transaction handling
      // stays involved; when a caller already holds a transaction, this one nests inside it.
      super.beginTransaction();
      // Defers foreign-key checks to commit time, so a parent table may be emptied before its
      // children without an intermediate violation; SQLite switches the setting off again when the
      // transaction ends. The cast through Object exists because SQLiteDatabase is a final class
      // that does not implement SupportSQLiteDatabase, and Java rejects a direct instanceof or
      // cast between them.
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("PRAGMA defer_foreign_keys = TRUE");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"PRAGMA defer_foreign_keys = TRUE");};
      // Every statement picks one of two paths: when the connection object is also a framework
      // SQLiteDatabase, the SQL runs through New Relic's SQLiteInstrumentation.execSQL so the
      // agent can record it; any other implementation receives db.execSQL directly. Both paths run
      // the same SQL.
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `auto_suggest`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `auto_suggest`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `user_tax_information`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `user_tax_information`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `seen_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `seen_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `scheduled_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `scheduled_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `transaction_details`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `transaction_details`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `account_detail_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `account_detail_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `account_statement_of_charges`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `account_statement_of_charges`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `account_statements`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `account_statements`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `pocket_account_statements`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `pocket_account_statements`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `logical_card_data`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `logical_card_data`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `searches`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `searches`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `bank_search_keys`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `bank_search_keys`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `user_cash_flow`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `user_cash_flow`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `category_cash_flow`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `category_cash_flow`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `category_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `category_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `analysis_partner`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `analysis_partner`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `ticket_table`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `ticket_table`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `message_table`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `message_table`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `planned_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `planned_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `direct_debit_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `direct_debit_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `overview_notifications`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `overview_notifications`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `support_information`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `support_information`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `strong_customer_authentication`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `strong_customer_authentication`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `transaction_category`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `transaction_category`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `transaction_template`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `transaction_template`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `verticals_overview`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `verticals_overview`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `sso_user_bank_accounts`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `sso_user_bank_accounts`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `cashback_points_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `cashback_points_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `new_cashback_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `new_cashback_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `analysis_partner_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `analysis_partner_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `pocket_detail_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `pocket_detail_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `pocket_icon_category`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `pocket_icon_category`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `push_notifications_settings`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `push_notifications_settings`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `help_center_state`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `help_center_state`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `help_center_sections`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `help_center_sections`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `help_center_articles`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `help_center_articles`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `available_account_plans`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `available_account_plans`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `physical_card_data`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `physical_card_data`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `message_rating_table`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `message_rating_table`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `exemption_order`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `exemption_order`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `cash_condition`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `cash_condition`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `bank_connection_detail`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `bank_connection_detail`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `shared_account_invitations`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `shared_account_invitations`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `excluded_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `excluded_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `analysis_recurring_tx`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `analysis_recurring_tx`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `message_pending_table`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `message_pending_table`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `user_profile`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `user_profile`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `on_boarding_carrousel_page`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `on_boarding_carrousel_page`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `contract_entities`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `contract_entities`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `interest_center_account_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `interest_center_account_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `contract_transactions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `contract_transactions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `contact_transaction`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `contact_transaction`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `selling_propositions`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `selling_propositions`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `budget_overview`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `budget_overview`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `budget_v2`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `budget_v2`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `pocket_interest_additional_bar_info`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `pocket_interest_additional_bar_info`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `cache_table`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `cache_table`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `transaction_with_category`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `transaction_with_category`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `mandatory_tin_countries`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `mandatory_tin_countries`");};
      if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("DELETE FROM `salary`");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"DELETE FROM `salary`");};
      // Reached only if every delete succeeded; when any execSQL throws, this is skipped and the
      // endTransaction in finally rolls all deletes back, leaving each table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; it commits or rolls back this level, and for a nested call
      // it only closes the inner level while the caller's transaction stays open.
      super.endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. For example, when a caller already held a
      // transaction, inTransaction is still true after the endTransaction above, so the vacuum is
      // skipped and the freed pages stay in the file until a later vacuum.
      if (!db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes, so the file shrinks; it uses
        // the same instrumented or direct path as the deletes.
        if (!((Object) db instanceof SQLiteDatabase)) { db.execSQL("VACUUM");} else { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,"VACUUM");};
      }
    }
  }

  // Registers no automatic migrations, and the spec map passed in is never read; every version
  // change must be covered by migrations handed to the builder or by a destructive fallback.
  @Override
  public final List getAutoMigrations(Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  // A new empty set on each call: no AutoMigrationSpec instance has to be supplied when the
  // database is built.
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Room checks this map when the database is initialised: for each DAO type it lists the
  // converter classes that must be handed to the builder as provided type converters.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every key below maps to an empty list, so no DAO here demands a provided converter and the
    // builder needs none registered; a DAO that gained one would need its class listed in its
    // entry.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AutoSuggestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeenTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScheduledTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DirectDebitDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.data.transaction.TransactionConverter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TransactionDetailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExcludedTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AccountStatementDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StatementOfChargesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PocketDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LogicalCardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BankSearchKeyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.insights.database.InsightsDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryCashFlowDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CashFlowTimeSpanDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.data.messagecenter.dao.RatingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlannedTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TransactionTemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.data.messagecenter.dao.MessageDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageRatingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OverviewNotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.notifications.data.NotificationDatabase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SupportInformationDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StrongCustomerAuthenticationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TransactionCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VerticalsOverviewDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SsoUserBankAccountDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.account.data.cashback.CashbackDatabase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CashbackDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnalysisPartnerTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecurringTxDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PocketDetailTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PocketIconCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HelpCenterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.helpcenter.data.database.HelpCenterCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.account.data.accountPlanChange.database.AccountPlanChangeDatabase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.data.banking.card.CardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SharedAccountDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BankConnectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExemptionOrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.account.pages.cash.data.database.CashVoucherDatabase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserProfileDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OnBoardingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.insights.database.ContractDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AccountTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContractTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactTransactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaxInformationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MandatoryTinCountryDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SellingPropositionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BudgetOverviewDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BudgetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PocketInterestAdditionalBarInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.insights.database.InsightsDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(de.talrato.c24.base.data.analysis.AnalysisDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Lazily builds the one SectionDaoImpl and returns it as a SectionDao; every accessor below
  // repeats this double-checked pattern with its own field and class.
  @Override
  public final SectionDao helpCenterDao() {
    // Fast path: once the field is set, no lock is taken and the stored instance is returned.
    if (sectionDao != null) {
      return sectionDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor uses, so first calls
      // racing on any accessors run one at a time.
      synchronized(this) {
        // Checks again under the lock: a thread that waited while another built the instance
        // returns that one rather than making a second. If the constructor throws, the field stays
        // null and the next call retries.
        if(sectionDao == null) {
          sectionDao = new SectionDaoImpl(this);
        }
        return sectionDao;
      }
    }
  }

  // Keeps one HelpCenterStateDaoImpl in helpCenterStateDao and hands it out under the
  // HelpCenterDao type.
  @Override
  public final HelpCenterDao helpCenterArticleDao() {
    if (helpCenterStateDao != null) {
      return helpCenterStateDao;
    } else {
      synchronized(this) {
        if(helpCenterStateDao == null) {
          helpCenterStateDao = new HelpCenterStateDaoImpl(this);
        }
        return helpCenterStateDao;
      }
    }
  }

  // Builds the AccountTransactionDaoImpl once and returns the cached object on every later call,
  // typed as AccountTransactionDao.
  @Override
  public final AccountTransactionDao accountTransactionDao() {
    if (accountTransactionDao != null) {
      return accountTransactionDao;
    } else {
      synchronized(this) {
        if(accountTransactionDao == null) {
          accountTransactionDao = new AccountTransactionDaoImpl(this);
        }
        return accountTransactionDao;
      }
    }
  }

  // Stores a MandatoryTinCountryDaoImpl in mandatoryTinCountryDao; callers see it only through
  // MandatoryTinCountryDaoBase.
  @Override
  public final MandatoryTinCountryDaoBase taxDao() {
    if (mandatoryTinCountryDao != null) {
      return mandatoryTinCountryDao;
    } else {
      synchronized(this) {
        if(mandatoryTinCountryDao == null) {
          mandatoryTinCountryDao = new MandatoryTinCountryDaoImpl(this);
        }
        return mandatoryTinCountryDao;
      }
    }
  }

  // Returns the MessageDaoImpl kept in messageDao, typed as MessageDaoBase; created on the first
  // call only.
  @Override
  public final de.talrato.c24.base.data.messagecenter.dao.MessageDaoBase messageCenterDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  // Caches a MessagePendingDao_Impl in messagePendingDao and returns it as a MessageCenterDao, so
  // that class must implement MessageCenterDao.
  @Override
  public final de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao messageCenterMessageDao() {
    if (messagePendingDao != null) {
      return messagePendingDao;
    } else {
      synchronized(this) {
        if(messagePendingDao == null) {
          messagePendingDao = new MessagePendingDao_Impl(this);
        }
        return messagePendingDao;
      }
    }
  }

  // Creates the OnBoardingDaoImpl on first use and returns the same object afterwards.
  @Override
  public final OnBoardingDao onboardingDao() {
    if (onBoardingDao != null) {
      return onBoardingDao;
    } else {
      synchronized(this) {
        if(onBoardingDao == null) {
          onBoardingDao = new OnBoardingDaoImpl(this);
        }
        return onBoardingDao;
      }
    }
  }

  // Keeps one OverviewNotificationDao in overviewNotificationDao and returns it as a
  // NotificationStateDao.
  @Override
  public final de.talrato.c24.base.notifications.data.NotificationStateDao notificationDao() {
    if (overviewNotificationDao != null) {
      return overviewNotificationDao;
    } else {
      synchronized(this) {
        if(overviewNotificationDao == null) {
          overviewNotificationDao = new OverviewNotificationDao(this);
        }
        return overviewNotificationDao;
      }
    }
  }

  // Returns the PhysicalCardDaoImpl from physicalCardDao under the CardDao type, building it on
  // the first call.
  @Override
  public final de.talrato.c24.base.data.banking.card.CardDao bankingCardDao() {
    if (physicalCardDao != null) {
      return physicalCardDao;
    } else {
      synchronized(this) {
        if(physicalCardDao == null) {
          physicalCardDao = new PhysicalCardDaoImpl(this);
        }
        return physicalCardDao;
      }
    }
  }

  // Builds the PlannedTransactionDaoImpl once and reuses it for all callers.
  @Override
  public final PlannedTransactionDao plannedTransactionDao() {
    if (plannedTransactionDao != null) {
      return plannedTransactionDao;
    } else {
      synchronized(this) {
        if(plannedTransactionDao == null) {
          plannedTransactionDao = new PlannedTransactionDaoImpl(this);
        }
        return plannedTransactionDao;
      }
    }
  }

  // Stores a PocketStatementDaoImpl in pocketDao and returns it as a PocketDao.
  @Override
  public final PocketDao pocketsDao() {
    if (pocketDao != null) {
      return pocketDao;
    } else {
      synchronized(this) {
        if(pocketDao == null) {
          pocketDao = new PocketStatementDaoImpl(this);
        }
        return pocketDao;
      }
    }
  }

  // Fills pocketDetailTransactionDao, not the field named transactionDao, and returns a
  // PocketDetailTransactionDao as a TransactionDao; transactionReceiptDao() is the accessor that
  // owns the transactionDao field.
  @Override
  public final TransactionDao transactionDao() {
    if (pocketDetailTransactionDao != null) {
      return pocketDetailTransactionDao;
    } else {
      synchronized(this) {
        if(pocketDetailTransactionDao == null) {
          pocketDetailTransactionDao = new PocketDetailTransactionDao(this);
        }
        return pocketDetailTransactionDao;
      }
    }
  }

  // Caches a PocketIconCategoryDao and returns it under PocketIconCategoryDaoBase.
  @Override
  public final de.talrato.c24.account.data.pockets.database.PocketIconCategoryDaoBase accountPocketsDao() {
    if (pocketIconCategoryDao != null) {
      return pocketIconCategoryDao;
    } else {
      synchronized(this) {
        if(pocketIconCategoryDao == null) {
          pocketIconCategoryDao = new PocketIconCategoryDao(this);
        }
        return pocketIconCategoryDao;
      }
    }
  }

  // Keeps one PocketInterestAdditionalBarInfoDao and returns it typed as
  // PocketInterestAdditionalBarInfoDaoBase.
  @Override
  public final de.talrato.c24.account.data.pockets.database.PocketInterestAdditionalBarInfoDaoBase accountPocketsTransferDao() {
    if (pocketInterestAdditionalBarInfoDao != null) {
      return pocketInterestAdditionalBarInfoDao;
    } else {
      synchronized(this) {
        if(pocketInterestAdditionalBarInfoDao == null) {
          pocketInterestAdditionalBarInfoDao = new PocketInterestAdditionalBarInfoDao(this);
        }
        return pocketInterestAdditionalBarInfoDao;
      }
    }
  }

  // Builds the AccountStatementDaoImpl on the first call and returns the stored object from then
  // on.
  @Override
  public final AccountStatementDao accountStatementsDao() {
    if (accountStatementDao != null) {
      return accountStatementDao;
    } else {
      synchronized(this) {
        if(accountStatementDao == null) {
          accountStatementDao = new AccountStatementDaoImpl(this);
        }
        return accountStatementDao;
      }
    }
  }

  // Stores an AccountStatementOfChargesDaoImpl in statementOfChargesDao and returns it as a
  // StatementOfChargesDao.
  @Override
  public final StatementOfChargesDao accountStatementsNoteDao() {
    if (statementOfChargesDao != null) {
      return statementOfChargesDao;
    } else {
      synchronized(this) {
        if(statementOfChargesDao == null) {
          statementOfChargesDao = new AccountStatementOfChargesDaoImpl(this);
        }
        return statementOfChargesDao;
      }
    }
  }

  // Returns the NotificationSettingsDaoImpl cached in notificationSettingsDao, typed as
  // NotificationDatabase.
  @Override
  public final de.talrato.c24.base.notifications.data.NotificationDatabase notificationSettingsDao() {
    if (notificationSettingsDao != null) {
      return notificationSettingsDao;
    } else {
      synchronized(this) {
        if(notificationSettingsDao == null) {
          notificationSettingsDao = new NotificationSettingsDaoImpl(this);
        }
        return notificationSettingsDao;
      }
    }
  }

  // Fills salaryDao with a SalaryDaoImpl and returns it under the AnalysisDao type.
  @Override
  public final de.talrato.c24.base.data.analysis.AnalysisDao analysisDao() {
    if (salaryDao != null) {
      return salaryDao;
    } else {
      synchronized(this) {
        if(salaryDao == null) {
          salaryDao = new SalaryDaoImpl(this);
        }
        return salaryDao;
      }
    }
  }

  // Caches a ScheduledTransactionDao2 and returns it as a ScheduledTransactionDao, so
  // ScheduledTransactionDao2 must be a subtype of it.
  @Override
  public final ScheduledTransactionDao scheduledTransactionDao() {
    if (scheduledTransactionDao != null) {
      return scheduledTransactionDao;
    } else {
      synchronized(this) {
        if(scheduledTransactionDao == null) {
          scheduledTransactionDao = new ScheduledTransactionDao2(this);
        }
        return scheduledTransactionDao;
      }
    }
  }

  // Sole writer of the searchDao field; imageDao() delegates here, so both accessors return this
  // one SearchDao.
  @Override
  public final SearchDaoBase searchDao() {
    if (searchDao != null) {
      return searchDao;
    } else {
      synchronized(this) {
        if(searchDao == null) {
          searchDao = new SearchDao(this);
        }
        return searchDao;
      }
    }
  }

  // AppDatabase declares the searches DAO under both imageDao and searchDao; the two accessors
  // share the one instance that searchDao creates.
  @Override
  public final SearchDaoBase imageDao() {
    return searchDao();
  }

  // Fills seenTransactionDao with a SeenTransactionDaoImpl and returns it under
  // ExcludedTransactionDao; the excludedTransactionDao field belongs to transactionCacheDao()
  // instead.
  @Override
  public final ExcludedTransactionDao excludedTransactionDao() {
    if (seenTransactionDao != null) {
      return seenTransactionDao;
    } else {
      synchronized(this) {
        if(seenTransactionDao == null) {
          seenTransactionDao = new SeenTransactionDaoImpl(this);
        }
        return seenTransactionDao;
      }
    }
  }

  // Keeps one SellingPropositionsDaoImpl and returns it typed as SellingPropositionsDao.
  @Override
  public final SellingPropositionsDao accountPlanChangeDao() {
    if (sellingPropositionsDao != null) {
      return sellingPropositionsDao;
    } else {
      synchronized(this) {
        if(sellingPropositionsDao == null) {
          sellingPropositionsDao = new SellingPropositionsDaoImpl(this);
        }
        return sellingPropositionsDao;
      }
    }
  }

  // Builds the SsoUserBankAccountDaoImpl once, stores it in ssoUserBankAccountDao and returns it
  // as SsoUserBankAccountDao.
  @Override
  public final SsoUserBankAccountDao importBankDao() {
    if (ssoUserBankAccountDao != null) {
      return ssoUserBankAccountDao;
    } else {
      synchronized(this) {
        if(ssoUserBankAccountDao == null) {
          ssoUserBankAccountDao = new SsoUserBankAccountDaoImpl(this);
        }
        return ssoUserBankAccountDao;
      }
    }
  }

  // Returns the cached StrongCustomerAuthenticationDaoImpl under the
  // StrongCustomerAuthenticationDao type.
  @Override
  public final StrongCustomerAuthenticationDao scaDao() {
    if (strongCustomerAuthenticationDao != null) {
      return strongCustomerAuthenticationDao;
    } else {
      synchronized(this) {
        if(strongCustomerAuthenticationDao == null) {
          strongCustomerAuthenticationDao = new StrongCustomerAuthenticationDaoImpl(this);
        }
        return strongCustomerAuthenticationDao;
      }
    }
  }

  // Creates the SupportInformationDaoImpl on first use and returns it as SupportInformationDaoBase
  // afterwards.
  @Override
  public final SupportInformationDaoBase supportInformationDao() {
    if (supportInformationDao != null) {
      return supportInformationDao;
    } else {
      synchronized(this) {
        if(supportInformationDao == null) {
          supportInformationDao = new SupportInformationDaoImpl(this);
        }
        return supportInformationDao;
      }
    }
  }

  // Stores a TicketDaoImpl in ticketDao and returns it as a RatingDao.
  @Override
  public final de.talrato.c24.base.data.messagecenter.dao.RatingDao messageCenterThreadDao() {
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        if(ticketDao == null) {
          ticketDao = new TicketDaoImpl(this);
        }
        return ticketDao;
      }
    }
  }

  // Keeps one MessageRatingDao in messageRatingDao and returns it under RatingDaoBase.
  @Override
  public final de.talrato.c24.base.data.messagecenter.dao.RatingDaoBase messageCenterAttachmentDao() {
    if (messageRatingDao != null) {
      return messageRatingDao;
    } else {
      synchronized(this) {
        if(messageRatingDao == null) {
          messageRatingDao = new MessageRatingDao(this);
        }
        return messageRatingDao;
      }
    }
  }

  // Builds the TransactionCategoryDaoImpl once and hands it out as TransactionCategoryDao.
  @Override
  public final TransactionCategoryDao categoriesDao() {
    if (transactionCategoryDao != null) {
      return transactionCategoryDao;
    } else {
      synchronized(this) {
        if(transactionCategoryDao == null) {
          transactionCategoryDao = new TransactionCategoryDaoImpl(this);
        }
        return transactionCategoryDao;
      }
    }
  }

  // Fills accountDetailTransactionDao with a TransactionDao2 and returns it as a
  // TransactionConverter.
  @Override
  public final de.talrato.c24.base.data.transaction.TransactionConverter transactionEntryDao() {
    if (accountDetailTransactionDao != null) {
      return accountDetailTransactionDao;
    } else {
      synchronized(this) {
        if(accountDetailTransactionDao == null) {
          accountDetailTransactionDao = new de.talrato.c24.base.data.transaction.TransactionDao2(this);
        }
        return accountDetailTransactionDao;
      }
    }
  }

  // Sole writer of the transactionDao field: it builds a TransactionDaoImpl and returns it typed
  // as TransactionBaseDao.
  @Override
  public final de.talrato.c24.base.data.transaction.TransactionBaseDao transactionReceiptDao() {
    if (transactionDao != null) {
      return transactionDao;
    } else {
      synchronized(this) {
        if(transactionDao == null) {
          transactionDao = new TransactionDaoImpl(this);
        }
        return transactionDao;
      }
    }
  }

  // Caches an AnalysisPartnerTransactionDao and returns it under the InsightsDao type.
  @Override
  public final de.talrato.c24.insights.database.InsightsDao insightsDao() {
    if (analysisPartnerTransactionDao != null) {
      return analysisPartnerTransactionDao;
    } else {
      synchronized(this) {
        if(analysisPartnerTransactionDao == null) {
          analysisPartnerTransactionDao = new AnalysisPartnerTransactionDao(this);
        }
        return analysisPartnerTransactionDao;
      }
    }
  }

  // Builds the TransactionDetailDaoImpl on the first call and returns the stored object on later
  // ones.
  @Override
  public final TransactionDetailDao transactionDetailDao() {
    if (transactionDetailDao != null) {
      return transactionDetailDao;
    } else {
      synchronized(this) {
        if(transactionDetailDao == null) {
          transactionDetailDao = new TransactionDetailDaoImpl(this);
        }
        return transactionDetailDao;
      }
    }
  }

  // Stores a RecurringTxDao in recurringTxDao and returns it as a CashFlowSummaryDao.
  @Override
  public final de.talrato.c24.insights.database.CashFlowSummaryDao insightsEventDao() {
    if (recurringTxDao != null) {
      return recurringTxDao;
    } else {
      synchronized(this) {
        if(recurringTxDao == null) {
          recurringTxDao = new RecurringTxDao(this);
        }
        return recurringTxDao;
      }
    }
  }

  // Keeps one TransactionTemplateDaoImpl and returns it as TransactionTemplateDao.
  @Override
  public final TransactionTemplateDao transactionTemplateDao() {
    if (transactionTemplateDao != null) {
      return transactionTemplateDao;
    } else {
      synchronized(this) {
        if(transactionTemplateDao == null) {
          transactionTemplateDao = new TransactionTemplateDaoImpl(this);
        }
        return transactionTemplateDao;
      }
    }
  }

  // Creates the AutoSuggestDaoImpl on first use and stores it in autoSuggestDao.
  @Override
  public final AutoSuggestDao autosuggestDao() {
    if (autoSuggestDao != null) {
      return autoSuggestDao;
    } else {
      synchronized(this) {
        if(autoSuggestDao == null) {
          autoSuggestDao = new AutoSuggestDaoImpl(this);
        }
        return autoSuggestDao;
      }
    }
  }

  // Fills transactionWithCategoryDao and returns the TransactionWithCategoryDaoImpl under
  // InsightsDaoBase.
  @Override
  public final de.talrato.c24.insights.database.InsightsDaoBase insightsMetricDao() {
    if (transactionWithCategoryDao != null) {
      return transactionWithCategoryDao;
    } else {
      synchronized(this) {
        if(transactionWithCategoryDao == null) {
          transactionWithCategoryDao = new TransactionWithCategoryDaoImpl(this);
        }
        return transactionWithCategoryDao;
      }
    }
  }

  // Caches an AvailableAccountPlanDao_Impl and returns it as an AccountPlanChangeDatabase.
  @Override
  public final de.talrato.c24.account.data.accountPlanChange.database.AccountPlanChangeDatabase accountPlanChangeSettingsDao() {
    if (availableAccountPlanDao != null) {
      return availableAccountPlanDao;
    } else {
      synchronized(this) {
        if(availableAccountPlanDao == null) {
          availableAccountPlanDao = new AvailableAccountPlanDao_Impl(this);
        }
        return availableAccountPlanDao;
      }
    }
  }

  // Stores a CashFlowDao in userCashFlowDao and returns it under the InsightsDao2 type.
  @Override
  public final de.talrato.c24.insights.database.InsightsDao2 insightsChartDao() {
    if (userCashFlowDao != null) {
      return userCashFlowDao;
    } else {
      synchronized(this) {
        if(userCashFlowDao == null) {
          userCashFlowDao = new de.talrato.c24.insights.database.CashFlowDao(this);
        }
        return userCashFlowDao;
      }
    }
  }

  // Builds one BankConnectionDao and returns it as a BankingDao.
  @Override
  public final de.talrato.c24.base.data.banking.BankingDao bankingDao() {
    if (bankConnectionDao != null) {
      return bankConnectionDao;
    } else {
      synchronized(this) {
        if(bankConnectionDao == null) {
          bankConnectionDao = new BankConnectionDao(this);
        }
        return bankConnectionDao;
      }
    }
  }

  // Keeps a UserProfileRoomDao in userProfileDao and returns it typed as UserProfileDaoBase.
  @Override
  public final UserProfileDaoBase userProfileDao() {
    if (userProfileDao != null) {
      return userProfileDao;
    } else {
      synchronized(this) {
        if(userProfileDao == null) {
          userProfileDao = new UserProfileRoomDao(this);
        }
        return userProfileDao;
      }
    }
  }

  // Fills bankSearchKeyDao with a BankSearchKeyDaoImpl and returns it as BankSearchKeyDao.
  @Override
  public final BankSearchKeyDao importBankAccountDao() {
    if (bankSearchKeyDao != null) {
      return bankSearchKeyDao;
    } else {
      synchronized(this) {
        if(bankSearchKeyDao == null) {
          bankSearchKeyDao = new BankSearchKeyDaoImpl(this);
        }
        return bankSearchKeyDao;
      }
    }
  }

  // Stores a TaxInformationDaoImpl in taxInformationDao and returns it under TaxInformationDao.
  @Override
  public final TaxInformationDao userDao() {
    if (taxInformationDao != null) {
      return taxInformationDao;
    } else {
      synchronized(this) {
        if(taxInformationDao == null) {
          taxInformationDao = new TaxInformationDaoImpl(this);
        }
        return taxInformationDao;
      }
    }
  }

  // Caches a BudgetDatabaseDao in budgetDao and returns it as a BudgetDao.
  @Override
  public final BudgetDao insightsBudgetDao() {
    if (budgetDao != null) {
      return budgetDao;
    } else {
      synchronized(this) {
        if(budgetDao == null) {
          budgetDao = new BudgetDatabaseDao(this);
        }
        return budgetDao;
      }
    }
  }

  // Builds nothing itself: it returns the ContractTransactionDaoImpl that contractTransactionDao()
  // creates or already holds, under the VerticalsOverviewDao type, which compiles only because
  // ContractTransactionDao is a subtype of VerticalsOverviewDao. Both accessors therefore share
  // one instance.
  @Override
  public final VerticalsOverviewDao insightsSummaryDao() {
    return contractTransactionDao();
  }

  // Fills verticalsOverviewDao with a VerticalsOverviewDaoImpl and returns it as CashFlowQueries;
  // insightsSummaryDao() does not touch this field.
  @Override
  public final CashFlowQueries insightsGoalDao() {
    if (verticalsOverviewDao != null) {
      return verticalsOverviewDao;
    } else {
      synchronized(this) {
        if(verticalsOverviewDao == null) {
          verticalsOverviewDao = new VerticalsOverviewDaoImpl(this);
        }
        return verticalsOverviewDao;
      }
    }
  }

  // Sole writer of budgetOverviewDao; insightsSettingsDao() delegates here, so both see one
  // BudgetOverviewDaoImpl.
  @Override
  public final BudgetOverviewDao budgetOverviewDao() {
    if (budgetOverviewDao != null) {
      return budgetOverviewDao;
    } else {
      synchronized(this) {
        if(budgetOverviewDao == null) {
          budgetOverviewDao = new BudgetOverviewDaoImpl(this);
        }
        return budgetOverviewDao;
      }
    }
  }

  // AppDatabase declares the budget overview DAO under both insightsSettingsDao and
  // budgetOverviewDao; the two accessors share the one instance that budgetOverviewDao creates.
  @Override
  public final BudgetOverviewDao insightsSettingsDao() {
    return budgetOverviewDao();
  }

  // Builds the CacheDaoImpl once and returns it as CacheDao on every call.
  @Override
  public final CacheDao cacheDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new CacheDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  // Stores a LogicalCardDaoImpl in logicalCardDao and returns it under LogicalCardDao.
  @Override
  public final LogicalCardDao cardLimitDao() {
    if (logicalCardDao != null) {
      return logicalCardDao;
    } else {
      synchronized(this) {
        if(logicalCardDao == null) {
          logicalCardDao = new LogicalCardDaoImpl(this);
        }
        return logicalCardDao;
      }
    }
  }

  // Keeps one CashConditionDaoImpl and returns it typed as CashVoucherDatabase.
  @Override
  public final de.talrato.c24.account.pages.cash.data.database.CashVoucherDatabase cashDao() {
    if (cashConditionDao != null) {
      return cashConditionDao;
    } else {
      synchronized(this) {
        if(cashConditionDao == null) {
          cashConditionDao = new CashConditionDaoImpl(this);
        }
        return cashConditionDao;
      }
    }
  }

  // Fills cashbackPointsDao with a CashbackTransactionsDao and returns it under the CashbackDao2
  // type.
  @Override
  public final CashbackDao2 cashbackHistoryDao() {
    if (cashbackPointsDao != null) {
      return cashbackPointsDao;
    } else {
      synchronized(this) {
        if(cashbackPointsDao == null) {
          cashbackPointsDao = new CashbackTransactionsDao(this);
        }
        return cashbackPointsDao;
      }
    }
  }

  // Fills the field named cashbackTransactionsDao with a CashbackDatabaseImpl and returns it as a
  // CashbackDatabase.
  @Override
  public final de.talrato.c24.account.data.cashback.CashbackDatabase cashbackDao() {
    if (cashbackTransactionsDao != null) {
      return cashbackTransactionsDao;
    } else {
      synchronized(this) {
        if(cashbackTransactionsDao == null) {
          cashbackTransactionsDao = new de.talrato.c24.account.data.cashback.CashbackDatabaseImpl(this);
        }
        return cashbackTransactionsDao;
      }
    }
  }

  // Caches a CategoryCashFlowDao and returns it as a CashFlowDao2.
  @Override
  public final de.talrato.c24.insights.database.CashFlowDao2 insightsCategoryDao() {
    if (categoryCashFlowDao != null) {
      return categoryCashFlowDao;
    } else {
      synchronized(this) {
        if(categoryCashFlowDao == null) {
          categoryCashFlowDao = new CategoryCashFlowDao(this);
        }
        return categoryCashFlowDao;
      }
    }
  }

  // Stores a CategoryTransactionDao in categoryTransactionDao and returns it under
  // InsightsQueryDao.
  @Override
  public final de.talrato.c24.insights.database.InsightsQueryDao insightsTrendDao() {
    if (categoryTransactionDao != null) {
      return categoryTransactionDao;
    } else {
      synchronized(this) {
        if(categoryTransactionDao == null) {
          categoryTransactionDao = new CategoryTransactionDao(this);
        }
        return categoryTransactionDao;
      }
    }
  }

  // Fills contactTransactionDao with a ContactTransactionDao2 and returns it as a
  // ContactTransactionDao.
  @Override
  public final ContactTransactionDao contactListDao() {
    if (contactTransactionDao != null) {
      return contactTransactionDao;
    } else {
      synchronized(this) {
        if(contactTransactionDao == null) {
          contactTransactionDao = new ContactTransactionDao2(this);
        }
        return contactTransactionDao;
      }
    }
  }

  // Keeps one ContractEntityDaoImpl and returns it typed as ContractDao.
  @Override
  public final de.talrato.c24.insights.database.ContractDao insightsReportDao() {
    if (contractEntityDao != null) {
      return contractEntityDao;
    } else {
      synchronized(this) {
        if(contractEntityDao == null) {
          contractEntityDao = new ContractEntityDaoImpl(this);
        }
        return contractEntityDao;
      }
    }
  }

  // Sole writer of contractTransactionDao; insightsSummaryDao() also returns what this call
  // yields, so a change here reaches both accessors.
  @Override
  public final ContractTransactionDao contractTransactionDao() {
    if (contractTransactionDao != null) {
      return contractTransactionDao;
    } else {
      synchronized(this) {
        if(contractTransactionDao == null) {
          contractTransactionDao = new ContractTransactionDaoImpl(this);
        }
        return contractTransactionDao;
      }
    }
  }

  // Fills analysisPartnerDao with a PartnerDao and returns it under the CashFlowTimeSpanDao type.
  @Override
  public final CashFlowTimeSpanDao insightsCommentDao() {
    if (analysisPartnerDao != null) {
      return analysisPartnerDao;
    } else {
      synchronized(this) {
        if(analysisPartnerDao == null) {
          analysisPartnerDao = new PartnerDao(this);
        }
        return analysisPartnerDao;
      }
    }
  }

  // Builds the DirectDebitDaoImpl once and returns it as DirectDebitDao.
  @Override
  public final DirectDebitDao directDebitDao() {
    if (directDebitDao != null) {
      return directDebitDao;
    } else {
      synchronized(this) {
        if(directDebitDao == null) {
          directDebitDao = new DirectDebitDaoImpl(this);
        }
        return directDebitDao;
      }
    }
  }

  // Fills the excludedTransactionDao field with an ExcludedTransactionDaoImpl and returns it as a
  // SeenTransactionDao; excludedTransactionDao() instead hands out the SeenTransactionDaoImpl.
  @Override
  public final SeenTransactionDao transactionCacheDao() {
    if (excludedTransactionDao != null) {
      return excludedTransactionDao;
    } else {
      synchronized(this) {
        if(excludedTransactionDao == null) {
          excludedTransactionDao = new ExcludedTransactionDaoImpl(this);
        }
        return excludedTransactionDao;
      }
    }
  }

  // Creates the ExemptionOrderDaoImpl on first use and returns the stored object after that.
  @Override
  public final ExemptionOrderDao exemptionOrderDao() {
    if (exemptionOrderDao != null) {
      return exemptionOrderDao;
    } else {
      synchronized(this) {
        if(exemptionOrderDao == null) {
          exemptionOrderDao = new ExemptionOrderDaoImpl(this);
        }
        return exemptionOrderDao;
      }
    }
  }

  // Caches an ArticleDaoImpl in articleDao and returns it under HelpCenterCategoryDao.
  @Override
  public final de.talrato.c24.helpcenter.data.database.HelpCenterCategoryDao helpCenterSearchDao() {
    if (articleDao != null) {
      return articleDao;
    } else {
      synchronized(this) {
        if(articleDao == null) {
          articleDao = new ArticleDaoImpl(this);
        }
        return articleDao;
      }
    }
  }

  // Fills transactionCoroutineDao with a TransactionCoroutineDao and returns it as a
  // TransactionBaseDao2; like every accessor here, repeated calls return the same object.
  @Override
  public final de.talrato.c24.base.data.transaction.TransactionBaseDao2 transactionHistoryDao() {
    if (transactionCoroutineDao != null) {
      return transactionCoroutineDao;
    } else {
      synchronized(this) {
        if(transactionCoroutineDao == null) {
          transactionCoroutineDao = new de.talrato.c24.base.data.transaction.TransactionCoroutineDao(this);
        }
        return transactionCoroutineDao;
      }
    }
  }
}
