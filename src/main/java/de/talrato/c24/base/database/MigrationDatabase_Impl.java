/*
 * Supplies the working Room database behind MigrationDatabase. Each abstract DAO getter is filled
 * in with a lazily built object that is created once per database instance and handed this
 * database. Room calls createOpenHelper to build the SQLite helper: a RoomOpenHelper wraps a
 * MigrationDatabaseOpenCallback and, when the file is opened, checks the schema and applies the
 * steps that getAutoMigrations returns. Static helpers expose the protected mCallbacks and
 * mDatabase fields by taking the instance as an argument. createInvalidationTracker and
 * clearAllTables name the same 39 tables in the same order, so a table added to one belongs in the
 * other too.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import de.talrato.c24.account.data.cashback.BaseCashbackDatabase;
import de.talrato.c24.account.data.cashback.CashbackDao;
import de.talrato.c24.account.data.cashback.CashbackDaoImpl;
import de.talrato.c24.account.data.cashback.CashbackMonthlyPointsDao;
import de.talrato.c24.account.data.cashback.CashbackMonthlyPointsDao;
import de.talrato.c24.account.data.cashback.CashbackPartnerDaoBase;
import de.talrato.c24.account.data.cashback.CashbackPartnerDaoImpl;
import de.talrato.c24.account.data.cashback.CashbackRoomDao;
import de.talrato.c24.account.data.cashback.CashbackTransactionDaoImpl;
import de.talrato.c24.account.data.cashback.PartnerIconDao;
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao;
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao2;
import de.talrato.c24.account.data.sharedAccounts.SharedAccountDao;
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationDaoImpl;
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao;
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao2;
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewDao;
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewDaoImpl;
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthDaoImpl;
import de.talrato.c24.account.pages.interestCenter.data.month.MonthDaoBase;
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewDaoBase;
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewDaoImpl;
import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao;
import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao2;
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingDao;
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingsDao;
import de.talrato.c24.base.data.account.AccountDao;
import de.talrato.c24.base.data.account.AccountDao2;
import de.talrato.c24.base.data.account.AccountDaoImpl;
import de.talrato.c24.base.data.account.AccountPlanDaoImpl;
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoBase;
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoImpl;
import de.talrato.c24.base.data.banking.securities.SecurityDao;
import de.talrato.c24.base.data.banking.securities.SecurityDaoImpl;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDaoImpl;
import de.talrato.c24.base.data.content.oneClick.OneClickContentDaoBase;
import de.talrato.c24.base.data.content.oneClick.OneClickContentDaoImpl;
import de.talrato.c24.base.data.transaction.ExcludedTransactionDao;
import de.talrato.c24.base.data.transaction.SeenTransactionDaoImpl;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDao;
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsDaoImpl;
import de.talrato.c24.base.database.user.UserAccountDaoBase;
import de.talrato.c24.base.database.user.UserAccountDaoImpl;
import de.talrato.c24.base.notifications.data.NotificationDao;
import de.talrato.c24.base.notifications.data.NotificationDaoImpl;
import de.talrato.c24.base.pockets.data.PocketDao2;
import de.talrato.c24.base.pockets.data.PocketDao_Impl;
import de.talrato.c24.globalsearch.data.GlobalSearchDao;
import de.talrato.c24.globalsearch.data.GlobalSearchDaoBase;
import de.talrato.c24.globalsearch.data.GlobalSearchDataSource;
import de.talrato.c24.globalsearch.data.GlobalSearchHistoryDaoImpl;
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDao;
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDaoImpl;
import de.talrato.c24.kws.data.database.AccountChangeProcessDao;
import de.talrato.c24.kws.data.database.AccountChangeProcessDaoImpl;
import de.talrato.c24.payment.contact.data.ContactBookEntryDao;
import de.talrato.c24.payment.contact.data.ContactDaoImpl;
import de.talrato.c24.payment.contact.data.ContactDaoImpl2;
import de.talrato.c24.payment.contact.data.ContactDatabase;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDao;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDaoImpl;
import de.talrato.c24.platform.data.PromotionTileRoomDao;
import de.talrato.c24.platform.data.SmartHintDao;
import de.talrato.c24.platform.data.SmartHintDaoImpl;
import de.talrato.c24.platform.data.SmartHintsDao;
import de.talrato.c24.platform.updatetracker.UpdateTrackerDao;
import de.talrato.c24.platform.updatetracker.UpdateTrackerDaoImpl;
import de.talrato.c24.sso.data.SsoDao;
import de.talrato.c24.sso.data.SsoDaoImpl;
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderDao;
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderDaoImpl;
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionDao;
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionDaoImpl;
import de.talrato.c24.story.data.database.VideoStoryDao;
import de.talrato.c24.story.data.database.VideoStoryDaoImpl;

/**
 * Concrete database class. It holds one cached DAO per getter and the table list used for change
 * tracking. It also does the bulk wipe of every table and wires up the open helper, type
 * converters and migration steps that the abstract MigrationDatabase leaves open.
 */
@Instrumented
public final class MigrationDatabase_Impl extends MigrationDatabase {

    /**
     * Every DAO field below starts null and is set at most once by its getter, and nothing in this
     * class sets one back to null. Each field is volatile, so a thread reading it outside the lock
     * sees either null or a fully constructed object, never a partly built one.
     */
    public volatile TransactionTemplateDaoImpl _transactionTemplateDao;

    public volatile UserAccountDaoImpl _userDao;

    public volatile CustomerBalanceDaoImpl _customerBalanceDao;

    public volatile AccountPlanDaoImpl _accountSummaryDao;

    /**
     * Holds a CashbackRoomDao, which cashbackRecordDao hands out as CashbackPartnerDaoBase. It is
     * not the CashbackPartnerDaoImpl kept in _cashbackEntryDao.
     */
    public volatile CashbackRoomDao _cashbackRecordDao;

    public volatile ContactDaoImpl2 _contactDao;

    public volatile ContactDaoImpl _contactBookDao;

    public volatile AccountDaoImpl _accountDao;

    public volatile SeenTransactionDaoImpl _transactionDao;

    public volatile SecurityDaoImpl _securitiesDao;

    public volatile SharedAccountInvitationDaoImpl _sharedAccountsDao;

    public volatile CashVoucherDao _cashDao;

    public volatile StartPageOnboardingDaoImpl _startPageOnboardingDao;

    public volatile OverdraftSettingsDaoImpl _overdraftSettingsDao;

    public volatile AccountChangeProcessDaoImpl _kwsDao;

    public volatile InterestCenterOverviewDaoImpl _interestCenterOverviewDao;

    public volatile InterestCenterMonthDaoImpl _interestCenterMonthDao;

    public volatile UpdateTrackerDaoImpl _updateTrackerDao;

    public volatile SavingsRuleDao2 _savingsRulesOverviewDao;

    public volatile SavingsRuleSettingsDao _savingsRulesSettingsDao;

    public volatile NotificationDaoImpl _notificationDao;

    public volatile VideoStoryDaoImpl _storyDao;

    public volatile StartPageQuickActionDaoImpl _startPageQuickActionDao;

    public volatile StartPageAccountOrderDaoImpl _startPagePersonalizationDao;

    public volatile PocketDao_Impl _pocketDao;

    /**
     * Holds a PromotionTileRoomDao even though platformDao declares SmartHintDao as its return
     * type.
     */
    public volatile PromotionTileRoomDao _platformDao;

    /**
     * Holds the SmartHintDaoImpl that platformSettingsDao returns as SmartHintsDao.
     */
    public volatile SmartHintDaoImpl _platformSettingsDao;

    public volatile OneClickContentDaoImpl _oneClickContentDao;

    public volatile PocketCreationInfoDao2 _pocketCreationInfoDao;

    public volatile JointAccountInvitationDaoImpl _jointAccountDao;

    public volatile CashbackMonthlyPointsDao _cashbackSecondaryDao;

    public volatile CashbackTransactionDaoImpl _cashbackDao;

    public volatile CashbackPartnerDaoImpl _cashbackEntryDao;
    public volatile CashbackOverviewDaoImpl _cashbackOverviewDao;
    public volatile CashbackDaoImpl _cashbackSettingDao;
    public volatile GlobalSearchDao _globalSearchDao;
    public volatile GlobalSearchHistoryDaoImpl _globalSearchHistoryDao;
    public volatile SsoDaoImpl _ssoDao;

    // Widened to public so the open helper delegate, a separate class, can start invalidation
    // tracking on the connection it opened.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // Accessors that let the open helper delegate reach the protected RoomDatabase state.
    public static List getCallbacks(MigrationDatabase_Impl impl) {
        // Returns the mCallbacks field itself rather than a copy, so whatever the caller adds or
        // removes changes the list RoomDatabase uses.
        return impl.mCallbacks;
    }

    public static List callbacksOf(MigrationDatabase_Impl impl) {
        // Same result as getCallbacks: the live mCallbacks list of the given instance.
        return impl.mCallbacks;
    }

    public static void setDatabase(MigrationDatabase_Impl impl, SupportSQLiteDatabase database) {
        // Writes the connection straight into RoomDatabase's mDatabase, so later code that reads
        // mDatabase uses this connection. Nothing here checks for null or an earlier value, so a
        // second call replaces the first.
        impl.mDatabase = database;
    }

    public static List readCallbacks(MigrationDatabase_Impl impl) {
        // Also hands back the live mCallbacks list, exactly as the two helpers above do.
        return impl.mCallbacks;
    }

    /**
     * Lazily builds one SsoDaoImpl bound to this database and returns it as SsoDao. After the
     * first call, every caller gets the same object through a plain volatile read, without taking
     * a lock.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SsoDao ssoDao() {
        SsoDaoImpl ssoDaoImpl;
        // Fast path: once any thread has published the DAO, this read sees the finished object,
        // and the method returns without synchronizing.
        if (this._ssoDao != null) {
            return this._ssoDao;
        }
        // Locks on the database instance itself, which every DAO getter here also uses. Two
        // different DAOs are therefore never constructed at the same moment, even by different
        // threads.
        synchronized (this) {
            // Re-checked under the lock. Two threads that both saw null above enter one after the
            // other; only the first constructs, and the second finds the field already set.
            if (this._ssoDao == null) {
                this._ssoDao = new SsoDaoImpl(this);
            }
            // Copied into a local while still holding the monitor, so the slow path returns
            // exactly the value this thread saw under the lock.
            ssoDaoImpl = this._ssoDao;
        }
        return ssoDaoImpl;
    }

    /**
     * Returns the single InterestCenterMonthDaoImpl as MonthDaoBase, built on first use with the
     * same double-checked pattern as ssoDao. Every later call returns that same object.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final MonthDaoBase interestCenterMonthDao() {
        InterestCenterMonthDaoImpl interestCenterMonthDaoImpl;
        if (this._interestCenterMonthDao != null) {
            return this._interestCenterMonthDao;
        }
        synchronized (this) {
            if (this._interestCenterMonthDao == null) {
                this._interestCenterMonthDao = new InterestCenterMonthDaoImpl(this);
            }
            interestCenterMonthDaoImpl = this._interestCenterMonthDao;
        }
        return interestCenterMonthDaoImpl;
    }

    /**
     * Hands out one TransactionTemplateDaoImpl typed as TransactionTemplateDao. The DAO is
     * constructed with this database object, and the one instance is shared by every caller on
     * every thread.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final TransactionTemplateDao transactionTemplateDao() {
        TransactionTemplateDaoImpl transactionTemplateDaoImpl;
        if (this._transactionTemplateDao != null) {
            return this._transactionTemplateDao;
        }
        synchronized (this) {
            if (this._transactionTemplateDao == null) {
                this._transactionTemplateDao = new TransactionTemplateDaoImpl(this);
            }
            transactionTemplateDaoImpl = this._transactionTemplateDao;
        }
        return transactionTemplateDaoImpl;
    }

    /**
     * Declared to return SmartHintDao, but it builds and caches a PromotionTileRoomDao in
     * _platformDao, and callers only see the SmartHintDao interface. platformSettingsDao is the
     * getter that constructs SmartHintDaoImpl.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SmartHintDao platformDao() {
        PromotionTileRoomDao promotionTileRoomDao;
        if (this._platformDao != null) {
            return this._platformDao;
        }
        synchronized (this) {
            if (this._platformDao == null) {
                this._platformDao = new PromotionTileRoomDao(this);
            }
            promotionTileRoomDao = this._platformDao;
        }
        return promotionTileRoomDao;
    }

    /**
     * Caches a CashbackTransactionDaoImpl in _cashbackDao and returns it typed as PartnerIconDao.
     * PartnerIconDao is the key this object's interface has in getRequiredTypeConverters.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final PartnerIconDao cashbackDao() {
        CashbackTransactionDaoImpl cashbackTransactionDaoImpl;
        if (this._cashbackDao != null) {
            return this._cashbackDao;
        }
        synchronized (this) {
            if (this._cashbackDao == null) {
                this._cashbackDao = new CashbackTransactionDaoImpl(this);
            }
            cashbackTransactionDaoImpl = this._cashbackDao;
        }
        return cashbackTransactionDaoImpl;
    }

    /**
     * Returns the one AccountChangeProcessDaoImpl, created under the database monitor on first use
     * and read without locking afterwards.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final AccountChangeProcessDao kwsDao() {
        AccountChangeProcessDaoImpl accountChangeProcessDaoImpl;
        if (this._kwsDao != null) {
            return this._kwsDao;
        }
        synchronized (this) {
            if (this._kwsDao == null) {
                this._kwsDao = new AccountChangeProcessDaoImpl(this);
            }
            accountChangeProcessDaoImpl = this._kwsDao;
        }
        return accountChangeProcessDaoImpl;
    }

    /**
     * Builds ContactDaoImpl and returns it as ContactBookEntryDao. contactDao builds
     * ContactDaoImpl2 instead, so the two contact getters keep separate fields and separate
     * objects.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final ContactBookEntryDao contactBookDao() {
        ContactDaoImpl contactDaoImpl;
        if (this._contactBookDao != null) {
            return this._contactBookDao;
        }
        synchronized (this) {
            if (this._contactBookDao == null) {
                this._contactBookDao = new ContactDaoImpl(this);
            }
            contactDaoImpl = this._contactBookDao;
        }
        return contactDaoImpl;
    }

    /**
     * Here the concrete class is CashVoucherDao and the declared return type is CashVoucherDao2.
     * The instance lives in _cashDao and is created only once.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final CashVoucherDao2 cashDao() {
        CashVoucherDao cashVoucherDao;
        if (this._cashDao != null) {
            return this._cashDao;
        }
        synchronized (this) {
            if (this._cashDao == null) {
                this._cashDao = new CashVoucherDao(this);
            }
            cashVoucherDao = this._cashDao;
        }
        return cashVoucherDao;
    }

    /**
     * Creates a CashbackRoomDao once and returns it as CashbackPartnerDaoBase. cashbackEntryDao
     * builds CashbackPartnerDaoImpl, so these two getters never return the same object.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final CashbackPartnerDaoBase cashbackRecordDao() {
        CashbackRoomDao cashbackRoomDao;
        if (this._cashbackRecordDao != null) {
            return this._cashbackRecordDao;
        }
        synchronized (this) {
            if (this._cashbackRecordDao == null) {
                this._cashbackRecordDao = new CashbackRoomDao(this);
            }
            cashbackRoomDao = this._cashbackRecordDao;
        }
        return cashbackRoomDao;
    }

    /**
     * Keeps one CustomerBalanceDaoImpl per database instance. The field is an instance field, not
     * a static one, so a second MigrationDatabase_Impl object would build its own DAO.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final CustomerBalanceDaoBase customerBalanceDao() {
        CustomerBalanceDaoImpl customerBalanceDaoImpl;
        if (this._customerBalanceDao != null) {
            return this._customerBalanceDao;
        }
        synchronized (this) {
            if (this._customerBalanceDao == null) {
                this._customerBalanceDao = new CustomerBalanceDaoImpl(this);
            }
            customerBalanceDaoImpl = this._customerBalanceDao;
        }
        return customerBalanceDaoImpl;
    }

    /**
     * Builds SavingsRuleDao2 and returns it through the SavingsRuleDao interface. On the slow
     * path, the local read inside the lock is what the caller receives.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SavingsRuleDao savingsRulesOverviewDao() {
        SavingsRuleDao2 savingsRuleDao2;
        if (this._savingsRulesOverviewDao != null) {
            return this._savingsRulesOverviewDao;
        }
        synchronized (this) {
            if (this._savingsRulesOverviewDao == null) {
                this._savingsRulesOverviewDao = new SavingsRuleDao2(this);
            }
            savingsRuleDao2 = this._savingsRulesOverviewDao;
        }
        return savingsRuleDao2;
    }

    /**
     * Returns the cached CashbackOverviewDaoImpl. If its constructor throws, the field stays null,
     * because the assignment happens only after construction completes; the exception reaches the
     * caller, and the next call tries again.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final CashbackOverviewDao cashbackOverviewDao() {
        CashbackOverviewDaoImpl cashbackOverviewDaoImpl;
        if (this._cashbackOverviewDao != null) {
            return this._cashbackOverviewDao;
        }
        synchronized (this) {
            if (this._cashbackOverviewDao == null) {
                this._cashbackOverviewDao = new CashbackOverviewDaoImpl(this);
            }
            cashbackOverviewDaoImpl = this._cashbackOverviewDao;
        }
        return cashbackOverviewDaoImpl;
    }

    /**
     * Builds ContactDaoImpl2 and returns it as ContactDatabase. It is kept apart from the
     * ContactDaoImpl that contactBookDao caches in _contactBookDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final ContactDatabase contactDao() {
        ContactDaoImpl2 contactDaoImpl2;
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                this._contactDao = new ContactDaoImpl2(this);
            }
            contactDaoImpl2 = this._contactDao;
        }
        return contactDaoImpl2;
    }

    /**
     * _accountSummaryDao holds an AccountPlanDaoImpl, returned typed as AccountDao. accountDao
     * uses a different class, AccountDaoImpl, typed as AccountDao2, so the two account getters are
     * not interchangeable.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final AccountDao accountSummaryDao() {
        AccountPlanDaoImpl accountPlanDaoImpl;
        if (this._accountSummaryDao != null) {
            return this._accountSummaryDao;
        }
        synchronized (this) {
            if (this._accountSummaryDao == null) {
                this._accountSummaryDao = new AccountPlanDaoImpl(this);
            }
            accountPlanDaoImpl = this._accountSummaryDao;
        }
        return accountPlanDaoImpl;
    }

    /**
     * Returns the single SecurityDaoImpl for this database, built lazily under the instance lock
     * on the first call.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SecurityDao securitiesDao() {
        SecurityDaoImpl securityDaoImpl;
        if (this._securitiesDao != null) {
            return this._securitiesDao;
        }
        synchronized (this) {
            if (this._securitiesDao == null) {
                this._securitiesDao = new SecurityDaoImpl(this);
            }
            securityDaoImpl = this._securitiesDao;
        }
        return securityDaoImpl;
    }

    /**
     * Caches a VideoStoryDaoImpl in _storyDao and returns it as VideoStoryDao. The first caller
     * pays for construction; later callers pay only for a volatile read.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final VideoStoryDao storyDao() {
        VideoStoryDaoImpl videoStoryDaoImpl;
        if (this._storyDao != null) {
            return this._storyDao;
        }
        synchronized (this) {
            if (this._storyDao == null) {
                this._storyDao = new VideoStoryDaoImpl(this);
            }
            videoStoryDaoImpl = this._storyDao;
        }
        return videoStoryDaoImpl;
    }

    /**
     * Holds one StartPageOnboardingDaoImpl. Because every getter locks the same monitor, this
     * DAO's first construction waits if another thread is building a different DAO at that moment.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final StartPageOnboardingDao startPageOnboardingDao() {
        StartPageOnboardingDaoImpl startPageOnboardingDaoImpl;
        if (this._startPageOnboardingDao != null) {
            return this._startPageOnboardingDao;
        }
        synchronized (this) {
            if (this._startPageOnboardingDao == null) {
                this._startPageOnboardingDao = new StartPageOnboardingDaoImpl(this);
            }
            startPageOnboardingDaoImpl = this._startPageOnboardingDao;
        }
        return startPageOnboardingDaoImpl;
    }

    /**
     * Builds SharedAccountInvitationDaoImpl once and returns it as SharedAccountDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SharedAccountDao sharedAccountsDao() {
        SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl;
        if (this._sharedAccountsDao != null) {
            return this._sharedAccountsDao;
        }
        synchronized (this) {
            if (this._sharedAccountsDao == null) {
                this._sharedAccountsDao = new SharedAccountInvitationDaoImpl(this);
            }
            sharedAccountInvitationDaoImpl = this._sharedAccountsDao;
        }
        return sharedAccountInvitationDaoImpl;
    }

    /**
     * Returns a GlobalSearchHistoryDaoImpl typed as GlobalSearchDataSource. globalSearchDao
     * returns a separate GlobalSearchDao typed as GlobalSearchDaoBase, so the two search getters
     * hand out different objects.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final GlobalSearchDataSource globalSearchHistoryDao() {
        GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl;
        if (this._globalSearchHistoryDao != null) {
            return this._globalSearchHistoryDao;
        }
        synchronized (this) {
            if (this._globalSearchHistoryDao == null) {
                this._globalSearchHistoryDao = new GlobalSearchHistoryDaoImpl(this);
            }
            globalSearchHistoryDaoImpl = this._globalSearchHistoryDao;
        }
        return globalSearchHistoryDaoImpl;
    }

    /**
     * Keeps one UpdateTrackerDaoImpl per database instance, given this database when it is first
     * created.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final UpdateTrackerDao updateTrackerDao() {
        UpdateTrackerDaoImpl updateTrackerDaoImpl;
        if (this._updateTrackerDao != null) {
            return this._updateTrackerDao;
        }
        synchronized (this) {
            if (this._updateTrackerDao == null) {
                this._updateTrackerDao = new UpdateTrackerDaoImpl(this);
            }
            updateTrackerDaoImpl = this._updateTrackerDao;
        }
        return updateTrackerDaoImpl;
    }

    /**
     * _startPagePersonalizationDao holds a StartPageAccountOrderDaoImpl, exposed as
     * StartPageAccountOrderDao. startPageQuickActionDao keeps its own field and object.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final StartPageAccountOrderDao startPagePersonalizationDao() {
        StartPageAccountOrderDaoImpl startPageAccountOrderDaoImpl;
        if (this._startPagePersonalizationDao != null) {
            return this._startPagePersonalizationDao;
        }
        synchronized (this) {
            if (this._startPagePersonalizationDao == null) {
                this._startPagePersonalizationDao = new StartPageAccountOrderDaoImpl(this);
            }
            startPageAccountOrderDaoImpl = this._startPagePersonalizationDao;
        }
        return startPageAccountOrderDaoImpl;
    }

    /**
     * Declared type and concrete class are both CashbackMonthlyPointsDao. Callers get the class
     * itself rather than a narrower interface view of it.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final CashbackMonthlyPointsDao cashbackSecondaryDao() {
        CashbackMonthlyPointsDao cashbackMonthlyPointsDaoImpl;
        if (this._cashbackSecondaryDao != null) {
            return this._cashbackSecondaryDao;
        }
        synchronized (this) {
            if (this._cashbackSecondaryDao == null) {
                this._cashbackSecondaryDao = new CashbackMonthlyPointsDao(this);
            }
            cashbackMonthlyPointsDaoImpl = this._cashbackSecondaryDao;
        }
        return cashbackMonthlyPointsDaoImpl;
    }

    /**
     * Builds OverdraftSettingsDaoImpl on first use and returns it as OverdraftDao; later calls
     * return that same instance.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final OverdraftDao overdraftSettingsDao() {
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl;
        if (this._overdraftSettingsDao != null) {
            return this._overdraftSettingsDao;
        }
        synchronized (this) {
            if (this._overdraftSettingsDao == null) {
                this._overdraftSettingsDao = new OverdraftSettingsDaoImpl(this);
            }
            overdraftSettingsDaoImpl = this._overdraftSettingsDao;
        }
        return overdraftSettingsDaoImpl;
    }

    /**
     * Here GlobalSearchDao is the concrete class and GlobalSearchDaoBase the declared type. The
     * instance is cached in _globalSearchDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final GlobalSearchDaoBase globalSearchDao() {
        GlobalSearchDao globalSearchDao;
        if (this._globalSearchDao != null) {
            return this._globalSearchDao;
        }
        synchronized (this) {
            if (this._globalSearchDao == null) {
                this._globalSearchDao = new GlobalSearchDao(this);
            }
            globalSearchDao = this._globalSearchDao;
        }
        return globalSearchDao;
    }

    /**
     * Caches a PocketCreationInfoDao2 and returns it as PocketCreationInfoDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final PocketCreationInfoDao pocketCreationInfoDao() {
        PocketCreationInfoDao2 pocketCreationInfoDao2;
        if (this._pocketCreationInfoDao != null) {
            return this._pocketCreationInfoDao;
        }
        synchronized (this) {
            if (this._pocketCreationInfoDao == null) {
                this._pocketCreationInfoDao = new PocketCreationInfoDao2(this);
            }
            pocketCreationInfoDao2 = this._pocketCreationInfoDao;
        }
        return pocketCreationInfoDao2;
    }

    /**
     * Builds PocketDao_Impl once and returns it as PocketDao2; the object is held in _pocketDao
     * for every later caller.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final PocketDao2 pocketDao() {
        PocketDao_Impl pocketDao_Impl;
        if (this._pocketDao != null) {
            return this._pocketDao;
        }
        synchronized (this) {
            if (this._pocketDao == null) {
                this._pocketDao = new PocketDao_Impl(this);
            }
            pocketDao_Impl = this._pocketDao;
        }
        return pocketDao_Impl;
    }

    /**
     * _userDao holds a UserAccountDaoImpl, exposed as UserAccountDaoBase.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final UserAccountDaoBase userDao() {
        UserAccountDaoImpl userAccountDaoImpl;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserAccountDaoImpl(this);
            }
            userAccountDaoImpl = this._userDao;
        }
        return userAccountDaoImpl;
    }

    /**
     * The concrete class is SavingsRuleSettingsDao and the declared return type is
     * SavingsRuleSettingDao. The names differ by one letter, so check which of the two a change is
     * meant for.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SavingsRuleSettingDao savingsRulesSettingsDao() {
        SavingsRuleSettingsDao savingsRuleSettingsDao;
        if (this._savingsRulesSettingsDao != null) {
            return this._savingsRulesSettingsDao;
        }
        synchronized (this) {
            if (this._savingsRulesSettingsDao == null) {
                this._savingsRulesSettingsDao = new SavingsRuleSettingsDao(this);
            }
            savingsRuleSettingsDao = this._savingsRulesSettingsDao;
        }
        return savingsRuleSettingsDao;
    }

    /**
     * Returns the single InterestCenterOverviewDaoImpl typed as InterestCenterOverviewDaoBase. It
     * is a different object from the month DAO that interestCenterMonthDao caches.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final InterestCenterOverviewDaoBase interestCenterOverviewDao() {
        InterestCenterOverviewDaoImpl interestCenterOverviewDaoImpl;
        if (this._interestCenterOverviewDao != null) {
            return this._interestCenterOverviewDao;
        }
        synchronized (this) {
            if (this._interestCenterOverviewDao == null) {
                this._interestCenterOverviewDao = new InterestCenterOverviewDaoImpl(this);
            }
            interestCenterOverviewDaoImpl = this._interestCenterOverviewDao;
        }
        return interestCenterOverviewDaoImpl;
    }

    /**
     * Returns CashbackPartnerDaoImpl typed as CashbackDao, while cashbackSettingDao returns
     * CashbackDaoImpl typed as BaseCashbackDatabase. Each cashback getter keeps its own field and
     * its own object.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final CashbackDao cashbackEntryDao() {
        CashbackPartnerDaoImpl cashbackPartnerDaoImpl;
        if (this._cashbackEntryDao != null) {
            return this._cashbackEntryDao;
        }
        synchronized (this) {
            if (this._cashbackEntryDao == null) {
                this._cashbackEntryDao = new CashbackPartnerDaoImpl(this);
            }
            cashbackPartnerDaoImpl = this._cashbackEntryDao;
        }
        return cashbackPartnerDaoImpl;
    }

    /**
     * Builds AccountDaoImpl once and returns it as AccountDao2.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final AccountDao2 accountDao() {
        AccountDaoImpl accountDaoImpl;
        if (this._accountDao != null) {
            return this._accountDao;
        }
        synchronized (this) {
            if (this._accountDao == null) {
                this._accountDao = new AccountDaoImpl(this);
            }
            accountDaoImpl = this._accountDao;
        }
        return accountDaoImpl;
    }

    /**
     * _transactionDao holds a SeenTransactionDaoImpl, returned as ExcludedTransactionDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final ExcludedTransactionDao transactionDao() {
        SeenTransactionDaoImpl seenTransactionDaoImpl;
        if (this._transactionDao != null) {
            return this._transactionDao;
        }
        synchronized (this) {
            if (this._transactionDao == null) {
                this._transactionDao = new SeenTransactionDaoImpl(this);
            }
            seenTransactionDaoImpl = this._transactionDao;
        }
        return seenTransactionDaoImpl;
    }

    /**
     * Caches a CashbackDaoImpl in _cashbackSettingDao and returns it typed as
     * BaseCashbackDatabase.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final BaseCashbackDatabase cashbackSettingDao() {
        CashbackDaoImpl cashbackDaoImpl;
        if (this._cashbackSettingDao != null) {
            return this._cashbackSettingDao;
        }
        synchronized (this) {
            if (this._cashbackSettingDao == null) {
                this._cashbackSettingDao = new CashbackDaoImpl(this);
            }
            cashbackDaoImpl = this._cashbackSettingDao;
        }
        return cashbackDaoImpl;
    }

    /**
     * Returns the one NotificationDaoImpl as NotificationDao, built under the shared instance lock
     * on the first call.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final NotificationDao notificationDao() {
        NotificationDaoImpl notificationDaoImpl;
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDaoImpl(this);
            }
            notificationDaoImpl = this._notificationDao;
        }
        return notificationDaoImpl;
    }

    /**
     * Builds JointAccountInvitationDaoImpl on first use and returns it as
     * JointAccountInvitationDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final JointAccountInvitationDao jointAccountDao() {
        JointAccountInvitationDaoImpl jointAccountInvitationDaoImpl;
        if (this._jointAccountDao != null) {
            return this._jointAccountDao;
        }
        synchronized (this) {
            if (this._jointAccountDao == null) {
                this._jointAccountDao = new JointAccountInvitationDaoImpl(this);
            }
            jointAccountInvitationDaoImpl = this._jointAccountDao;
        }
        return jointAccountInvitationDaoImpl;
    }

    /**
     * Returns the single OneClickContentDaoImpl typed as OneClickContentDaoBase.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final OneClickContentDaoBase oneClickContentDao() {
        OneClickContentDaoImpl oneClickContentDaoImpl;
        if (this._oneClickContentDao != null) {
            return this._oneClickContentDao;
        }
        synchronized (this) {
            if (this._oneClickContentDao == null) {
                this._oneClickContentDao = new OneClickContentDaoImpl(this);
            }
            oneClickContentDaoImpl = this._oneClickContentDao;
        }
        return oneClickContentDaoImpl;
    }

    /**
     * Builds SmartHintDaoImpl and returns it as SmartHintsDao (plural). The singular SmartHintDao
     * interface is what platformDao returns, backed by a PromotionTileRoomDao.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final SmartHintsDao platformSettingsDao() {
        SmartHintDaoImpl smartHintDaoImpl;
        if (this._platformSettingsDao != null) {
            return this._platformSettingsDao;
        }
        synchronized (this) {
            if (this._platformSettingsDao == null) {
                this._platformSettingsDao = new SmartHintDaoImpl(this);
            }
            smartHintDaoImpl = this._platformSettingsDao;
        }
        return smartHintDaoImpl;
    }

    /**
     * Caches a StartPageQuickActionDaoImpl and returns it as StartPageQuickActionDao, separate
     * from the account-order DAO used for start-page personalization.
     */
    @Override // de.talrato.c24.base.database.MigrationDatabase
    public final StartPageQuickActionDao startPageQuickActionDao() {
        StartPageQuickActionDaoImpl startPageQuickActionDaoImpl;
        if (this._startPageQuickActionDao != null) {
            return this._startPageQuickActionDao;
        }
        synchronized (this) {
            if (this._startPageQuickActionDao == null) {
                this._startPageQuickActionDao = new StartPageQuickActionDaoImpl(this);
            }
            startPageQuickActionDaoImpl = this._startPageQuickActionDao;
        }
        return startPageQuickActionDaoImpl;
    }

    /**
     * Tells Room which tables to watch. Observers registered for any table named here are notified
     * after writes to it made through this database.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Empty map: no full-text shadow tables are mapped onto content tables.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Empty map: no database views are declared, so no view has to be expanded into its base
        // tables for tracking.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Names the same 39 tables, in the same order, that clearAllTables empties. A table left
        // out here cannot be observed, and Room rejects an observer that names a table it does not
        // know.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "current_account_plan", "cashback_partners_icons", "contact_book", "contact_book_unread_messages", "customer_balances", "smart_hints", "user_account", "banking_accounts", "securities", "shared_account_invitations", "cash_voucher", "start_page_onboarding", "seen_transactions", "overdraft_settings", "account_change_c24kws_processes", "interest_center", "interest_center_month", "app_update_processes_result", "savings_rules", "savings_rules_settings", "transaction_template", "notifications", "video_story", "pockets", "startpage_quick_action", "startpage_account_order", "promotion_tiles", "one_click_content", "pocket_creation_info", "joint_account_invitation", "cashback_monthly_points", "cashback_credits_and_cancellations", "cashback_credits_and_cancellations_v2", "cashback_partners", "cashback_overview_entity", "cashback_total_points", "global_search_features", "global_search_history", "sso_data");
    }

    /**
     * Empties every table in one transaction, then checkpoints the write-ahead log and, when no
     * outer transaction is open, vacuums the file. A failure in any delete rolls back all of them
     * and propagates to the caller.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here when this is called on the main thread, unless main-thread queries were
        // allowed in the builder; the deletes and VACUUM can be slow.
        super.assertNotMainThread();
        // Getting the writable database may open or create the file and run migrations first, so
        // this call can itself be slow or fail.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through RoomDatabase rather than on the raw connection,
            // so Room's own handling around transactions also runs.
            super.beginTransaction();
            // Each statement follows the same split. When the connection object is an android
            // SQLiteDatabase, it goes through the instrumentation library's
            // SQLiteInstrumentation.execSQL; any other SupportSQLiteDatabase gets the plain
            // execSQL. The SQL text is identical in both branches.
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "PRAGMA defer_foreign_keys = TRUE");
            } else {
                writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                // Tables are deleted in the same order as the tracker list. A new table needs a
                // DELETE here, placed anywhere, because checks are deferred.
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `current_account_plan`");
            } else {
                writableDatabase.execSQL("DELETE FROM `current_account_plan`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_partners_icons`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_partners_icons`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `contact_book`");
            } else {
                writableDatabase.execSQL("DELETE FROM `contact_book`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `contact_book_unread_messages`");
            } else {
                writableDatabase.execSQL("DELETE FROM `contact_book_unread_messages`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `customer_balances`");
            } else {
                writableDatabase.execSQL("DELETE FROM `customer_balances`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `smart_hints`");
            } else {
                writableDatabase.execSQL("DELETE FROM `smart_hints`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `user_account`");
            } else {
                writableDatabase.execSQL("DELETE FROM `user_account`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `banking_accounts`");
            } else {
                writableDatabase.execSQL("DELETE FROM `banking_accounts`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `securities`");
            } else {
                writableDatabase.execSQL("DELETE FROM `securities`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `shared_account_invitations`");
            } else {
                writableDatabase.execSQL("DELETE FROM `shared_account_invitations`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cash_voucher`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cash_voucher`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `start_page_onboarding`");
            } else {
                writableDatabase.execSQL("DELETE FROM `start_page_onboarding`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `seen_transactions`");
            } else {
                writableDatabase.execSQL("DELETE FROM `seen_transactions`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `overdraft_settings`");
            } else {
                writableDatabase.execSQL("DELETE FROM `overdraft_settings`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `account_change_c24kws_processes`");
            } else {
                writableDatabase.execSQL("DELETE FROM `account_change_c24kws_processes`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `interest_center`");
            } else {
                writableDatabase.execSQL("DELETE FROM `interest_center`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `interest_center_month`");
            } else {
                writableDatabase.execSQL("DELETE FROM `interest_center_month`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `app_update_processes_result`");
            } else {
                writableDatabase.execSQL("DELETE FROM `app_update_processes_result`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `savings_rules`");
            } else {
                writableDatabase.execSQL("DELETE FROM `savings_rules`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `savings_rules_settings`");
            } else {
                writableDatabase.execSQL("DELETE FROM `savings_rules_settings`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `transaction_template`");
            } else {
                writableDatabase.execSQL("DELETE FROM `transaction_template`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `notifications`");
            } else {
                writableDatabase.execSQL("DELETE FROM `notifications`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `video_story`");
            } else {
                writableDatabase.execSQL("DELETE FROM `video_story`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `pockets`");
            } else {
                writableDatabase.execSQL("DELETE FROM `pockets`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `startpage_quick_action`");
            } else {
                writableDatabase.execSQL("DELETE FROM `startpage_quick_action`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `startpage_account_order`");
            } else {
                writableDatabase.execSQL("DELETE FROM `startpage_account_order`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `promotion_tiles`");
            } else {
                writableDatabase.execSQL("DELETE FROM `promotion_tiles`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `one_click_content`");
            } else {
                writableDatabase.execSQL("DELETE FROM `one_click_content`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `pocket_creation_info`");
            } else {
                writableDatabase.execSQL("DELETE FROM `pocket_creation_info`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `joint_account_invitation`");
            } else {
                writableDatabase.execSQL("DELETE FROM `joint_account_invitation`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_monthly_points`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_monthly_points`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_credits_and_cancellations`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_credits_and_cancellations`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_credits_and_cancellations_v2`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_credits_and_cancellations_v2`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_partners`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_partners`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_overview_entity`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_overview_entity`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `cashback_total_points`");
            } else {
                writableDatabase.execSQL("DELETE FROM `cashback_total_points`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `global_search_features`");
            } else {
                writableDatabase.execSQL("DELETE FROM `global_search_features`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `global_search_history`");
            } else {
                writableDatabase.execSQL("DELETE FROM `global_search_history`");
            }
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `sso_data`");
            } else {
                writableDatabase.execSQL("DELETE FROM `sso_data`");
            }
            // Reached only when all 39 deletes succeeded. Without this call, endTransaction rolls
            // back and every table keeps its rows.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back the transaction begun above, depending on whether
            // setTransactionSuccessful ran. This runs on failure as well.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // endTransaction above only closed the inner one, so the vacuum is skipped.
            if (!writableDatabase.inTransaction()) {
                if ((Object) writableDatabase instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                } else {
                    writableDatabase.execSQL("VACUUM");
                }
            }
        }
    }

    /**
     * Maps each DAO interface the getters return to the converter classes it needs supplied from
     * outside. Every list is empty, so no provided type converter has to be registered in the
     * builder for any of them.
     */
    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(SmartHintsDao.class, Collections.emptyList());
        map.put(UserAccountDaoBase.class, Collections.emptyList());
        map.put(CustomerBalanceDaoBase.class, Collections.emptyList());
        map.put(AccountDao.class, Collections.emptyList());
        // These locals only hold class literals. Putting entries through them is the same as
        // putting them inline, and insertion order does not affect HashMap lookups.
        Class<CashbackPartnerDaoBase> cashbackPartnerDaoBaseClass = CashbackPartnerDaoBase.class;
        Class<AccountDao2> accountDao2Class = AccountDao2.class;
        Class<SharedAccountDao> sharedAccountDaoClass = SharedAccountDao.class;
        Class<OverdraftDao> overdraftDaoClass = OverdraftDao.class;
        Class<MonthDaoBase> monthDaoBaseClass = MonthDaoBase.class;
        Class<SavingsRuleSettingDao> savingsRuleSettingDaoClass = SavingsRuleSettingDao.class;
        Class<StartPageQuickActionDao> startPageQuickActionDaoClass = StartPageQuickActionDao.class;
        Class<SmartHintDao> smartHintDaoClass = SmartHintDao.class;
        Class<JointAccountInvitationDao> jointAccountInvitationDaoClass = JointAccountInvitationDao.class;
        map.put(cashbackPartnerDaoBaseClass, Collections.emptyList());
        map.put(ContactDatabase.class, Collections.emptyList());
        map.put(ContactBookEntryDao.class, Collections.emptyList());
        map.put(accountDao2Class, Collections.emptyList());
        map.put(ExcludedTransactionDao.class, Collections.emptyList());
        map.put(SecurityDao.class, Collections.emptyList());
        map.put(sharedAccountDaoClass, Collections.emptyList());
        map.put(CashVoucherDao2.class, Collections.emptyList());
        map.put(StartPageOnboardingDao.class, Collections.emptyList());
        map.put(overdraftDaoClass, Collections.emptyList());
        map.put(AccountChangeProcessDao.class, Collections.emptyList());
        map.put(InterestCenterOverviewDaoBase.class, Collections.emptyList());
        map.put(monthDaoBaseClass, Collections.emptyList());
        map.put(UpdateTrackerDao.class, Collections.emptyList());
        map.put(SavingsRuleDao.class, Collections.emptyList());
        map.put(savingsRuleSettingDaoClass, Collections.emptyList());
        map.put(NotificationDao.class, Collections.emptyList());
        map.put(VideoStoryDao.class, Collections.emptyList());
        map.put(startPageQuickActionDaoClass, Collections.emptyList());
        map.put(StartPageAccountOrderDao.class, Collections.emptyList());
        map.put(PocketDao2.class, Collections.emptyList());
        map.put(smartHintDaoClass, Collections.emptyList());
        map.put(OneClickContentDaoBase.class, Collections.emptyList());
        map.put(PocketCreationInfoDao.class, Collections.emptyList());
        map.put(jointAccountInvitationDaoClass, Collections.emptyList());
        map.put(CashbackMonthlyPointsDao.class, Collections.emptyList());
        map.put(PartnerIconDao.class, Collections.emptyList());
        map.put(CashbackDao.class, Collections.emptyList());
        map.put(CashbackOverviewDao.class, Collections.emptyList());
        map.put(BaseCashbackDatabase.class, Collections.emptyList());
        map.put(GlobalSearchDaoBase.class, Collections.emptyList());
        map.put(GlobalSearchDataSource.class, Collections.emptyList());
        map.put(SsoDao.class, Collections.emptyList());
        map.put(TransactionTemplateDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Builds the SQLite helper Room will open. Nothing here opens the file; that happens on the
     * first getWritableDatabase or getReadableDatabase call.
     */
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper handles create, open and migrate, and hands the schema-specific work to
        // MigrationDatabaseOpenCallback, which receives this database. The two strings fill
        // RoomOpenHelper's identity hash and legacy hash parameters, which are compared with the
        // hash stored in an existing database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new MigrationDatabaseOpenCallback(this, 73), "aca96d02530a397c83abad7acc6e4fe8", "4f47a86ed520b07605d5fb57f79be2da");
        // Context and file name come from the configuration Room built from the builder, so this
        // helper opens the same file the rest of the app configured.
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        // Whichever helper factory the builder was given creates the actual helper, so the storage
        // implementation is decided there and not in this class.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Returns a new empty set: none of the automatic migration steps asks for a spec object to be
     * supplied.
     */
    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Returns the automatic schema steps Room can chain from the version on disk to the current
     * one. If no chain reaches the current version, opening fails unless destructive fallback was
     * configured in the builder.
     */
    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // A fresh list is built on each call. Room indexes each step by its start and end version,
        // so the order of the adds below does not decide the order the steps run in.
        ArrayList list = new ArrayList<>();
        list.add(new InterestCenterMonthMigration29To30());
        list.add(new EmptyMigration30To31());
        list.add(new AppUpdateProcessesResultMigration31To32());
        list.add(new SavingsRulesMigration32To33());
        list.add(new SavingsRulesSettingsStandingOrderMigration33To34());
        list.add(new NotificationsMigration34To35());
        list.add(new Migration35To36());
        list.add(new Migration38To39());
        list.add(new Migration39To40());
        list.add(new ContactBookMigration40To41());
        list.add(new ContactBookMigration41To42());
        list.add(new BankingAccountsPocketsMigration42To43());
        list.add(new SeenTransactionsMigration43To44());
        list.add(new ContactBookMigration44To45());
        list.add(new PromotionTilesMigration45To46());
        list.add(new StartpagePersonalizationMigration46To47());
        list.add(new BankingAccountInvestmentDataMigration());
        list.add(new StartpagePersonalizationMigration());
        list.add(new EmptyMigration49To50());
        list.add(new OneClickContentMigration());
        list.add(new BalanceAlarmMigration());
        list.add(new AnalysisAssetsDevelopmentMigration());
        list.add(new ContractColumnMigration());
        list.add(new PocketsTableRebuildMigration());
        list.add(new OneClickPayoutPromoMigration());
        list.add(new ContactBookUnreadMessagesMigration());
        list.add(new AccountChangeClosingDateMigration());
        list.add(new OneClickHintMigration());
        list.add(new AccountConsentTypeMigration());
        list.add(new SeizureAndPocketCreationMigration());
        list.add(new JointAccountInvitationMigration());
        list.add(new CashVoucherStatusMigration());
        list.add(new CashbackTablesMigration());
        list.add(new GlobalSearchFeaturesMigration());
        list.add(new GlobalSearchProfileMigration());
        list.add(new SsoDataMigration());
        list.add(new ContactBookRebuildMigration());
        list.add(new SavingsRulesSettingsMigration69To70());
        list.add(new GlobalSearchHistoryMigration70To71());
        list.add(new TransactionTemplateMigration71To72());
        list.add(new ContactBookImageMigration72To73());
        return list;
    }
}
