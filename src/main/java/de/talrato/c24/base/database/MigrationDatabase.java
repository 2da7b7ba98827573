/*
 * Declares the Room database at schema version 73 and the DAOs it hands out. Room generates a
 * concrete subclass that implements every abstract getter, so callers take a database instance
 * built by Room and call the getter for the DAO they need. The getters take no arguments and share
 * one underlying database, so work done through different DAOs reads and writes the same tables.
 * The Migration classes in this package each move the schema forward by one version step.
 */
package de.talrato.c24.base.database;

import androidx.room.TypeConverters;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.cashback.BaseCashbackDatabase;
import de.talrato.c24.account.data.cashback.CashbackDao;
import de.talrato.c24.account.data.cashback.CashbackPartnerDaoBase;
import de.talrato.c24.account.data.cashback.CashbackTransactionDao;
import de.talrato.c24.account.data.cashback.PartnerIconDao;
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao;
import de.talrato.c24.account.data.sharedAccounts.SharedAccountDao;
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao2;
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewDao;
import de.talrato.c24.account.pages.interestCenter.data.month.MonthDaoBase;
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewDaoBase;
import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao;
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingDao;
import de.talrato.c24.base.data.account.AccountDao;
import de.talrato.c24.base.data.account.AccountDao2;
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoBase;
import de.talrato.c24.base.data.banking.securities.SecurityDao;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao;
import de.talrato.c24.base.data.content.oneClick.OneClickContentDaoBase;
import de.talrato.c24.base.data.transaction.ExcludedTransactionDao;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDao;
import de.talrato.c24.base.database.user.UserAccountDaoBase;
import de.talrato.c24.base.notifications.data.NotificationDao;
import de.talrato.c24.base.pockets.data.PocketDao2;
import de.talrato.c24.globalsearch.data.GlobalSearchDaoBase;
import de.talrato.c24.globalsearch.data.GlobalSearchDataSource;
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDao;
import de.talrato.c24.kws.data.database.AccountChangeProcessDao;
import de.talrato.c24.payment.contact.data.ContactBookEntryDao;
import de.talrato.c24.payment.contact.data.ContactDatabase;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDao;
import de.talrato.c24.platform.data.SmartHintDao;
import de.talrato.c24.platform.data.SmartHintsDao;
import de.talrato.c24.platform.updatetracker.UpdateTrackerDao;
import de.talrato.c24.sso.data.SsoDao;
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderDao;
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionDao;
import de.talrato.c24.story.data.database.VideoStoryDao;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
@TypeConverters
@androidx.room.Database(version = 73)
public abstract class MigrationDatabase extends RoomDatabase {
    public abstract PocketDao2 pocketDao();

    /**
     * Each getter's return type, not its name, decides which DAO Room supplies. For example,
     * platformDao returns SmartHintDao, while platformSettingsDao further down returns
     * SmartHintsDao.
     */
    public abstract SmartHintDao platformDao();

    public abstract SavingsRuleDao savingsRulesOverviewDao();

    public abstract SavingsRuleSettingDao savingsRulesSettingsDao();

    public abstract SecurityDao securitiesDao();

    public abstract ExcludedTransactionDao transactionDao();

    public abstract SharedAccountDao sharedAccountsDao();

    public abstract SsoDao ssoDao();

    public abstract StartPageAccountOrderDao startPagePersonalizationDao();

    public abstract StartPageOnboardingDao startPageOnboardingDao();

    public abstract StartPageQuickActionDao startPageQuickActionDao();

    public abstract TransactionTemplateDao transactionTemplateDao();

    public abstract UserAccountDaoBase userDao();

    public abstract VideoStoryDao storyDao();

    public abstract AccountChangeProcessDao kwsDao();

    public abstract UpdateTrackerDao updateTrackerDao();

    /**
     * accountDao returns AccountDao2, whereas accountSummaryDao further down returns AccountDao,
     * so pick by type when adding callers.
     */
    public abstract AccountDao2 accountDao();

    public abstract CashVoucherDao2 cashDao();

    /**
     * The six getters whose names start with cashback each return a different type, starting with
     * PartnerIconDao here.
     */
    public abstract PartnerIconDao cashbackDao();

    public abstract CashbackTransactionDao cashbackSecondaryDao();

    public abstract CashbackOverviewDao cashbackOverviewDao();

    public abstract CashbackDao cashbackEntryDao();

    public abstract CashbackPartnerDaoBase cashbackRecordDao();

    /**
     * This returns BaseCashbackDatabase. Room can only generate this getter if that type is a
     * DAO-annotated class or interface.
     */
    public abstract BaseCashbackDatabase cashbackSettingDao();

    /**
     * contactDao returns ContactDatabase and contactBookDao returns ContactBookEntryDao, which are
     * two distinct types.
     */
    public abstract ContactDatabase contactDao();

    public abstract ContactBookEntryDao contactBookDao();

    public abstract AccountDao accountSummaryDao();

    public abstract CustomerBalanceDaoBase customerBalanceDao();

    /**
     * globalSearchDao and globalSearchHistoryDao return different types: GlobalSearchDaoBase and
     * GlobalSearchDataSource.
     */
    public abstract GlobalSearchDaoBase globalSearchDao();

    public abstract GlobalSearchDataSource globalSearchHistoryDao();

    public abstract SmartHintsDao platformSettingsDao();

    public abstract InterestCenterOverviewDaoBase interestCenterOverviewDao();

    public abstract MonthDaoBase interestCenterMonthDao();

    public abstract JointAccountInvitationDao jointAccountDao();

    public abstract NotificationDao notificationDao();

    public abstract OneClickContentDaoBase oneClickContentDao();

    public abstract OverdraftDao overdraftSettingsDao();

    public abstract PocketCreationInfoDao pocketCreationInfoDao();
}
