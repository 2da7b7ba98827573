/*
 * Bundles a DAO, an argument and a case number into one Kotlin Function1 that takes a
 * Continuation, which is the compiled shape of a suspend block, so a retrying insert can be passed
 * around and run later. invoke switches on the case number, downcasts the stored DAO and argument
 * to the pair that case expects, and calls InsertRetryStore.insertOneWithRetry for a single entity
 * or insertAllWithRetry for a List. All three fields are final and set only in the constructor, so
 * every invoke on one instance works on the same DAO and argument.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import de.talrato.c24.account.data.cashback.CashbackDatabaseImpl;
import de.talrato.c24.account.data.cashback.CashbackMonthlyPointsDao;
import de.talrato.c24.account.data.cashback.CashbackPartnerDaoImpl;
import de.talrato.c24.account.data.cashback.CashbackRoomDao;
import de.talrato.c24.account.data.cashback.CashbackTransactionDaoImpl;
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao2;
import de.talrato.c24.account.data.pockets.database.PocketIconCategoryDao;
import de.talrato.c24.account.data.pockets.database.PocketInterestAdditionalBarInfoDao;
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationDaoImpl;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementDaoImpl;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.AccountStatementOfChargesDaoImpl;
import de.talrato.c24.account.pages.cash.data.database.CashConditionDaoImpl;
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity;
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao;
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity;
import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDaoImpl;
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthDaoImpl;
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity;
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewDaoImpl;
import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao2;
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingsDao;
import de.talrato.c24.base.data.account.AccountDaoImpl;
import de.talrato.c24.base.data.account.AccountPlanDaoImpl;
import de.talrato.c24.base.data.account.BankAccount;
import de.talrato.c24.base.data.account.AccountPlanEntity;
import de.talrato.c24.base.data.analysis.SalaryDaoImpl;
import de.talrato.c24.base.data.analysis.SalariesEntity;
import de.talrato.c24.base.data.banking.BankConnectionDao;
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity;
import de.talrato.c24.base.data.banking.card.LogicalCardDaoImpl;
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity;
import de.talrato.c24.base.data.banking.card.PhysicalCardDaoImpl;
import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;
import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs a retrying insert of the stored argument on the DAO selected by {@code kind}.
 */
public final class DaoDispatchFunction implements Function1 {
    /**
     * Values 0 to 28 each pick a case; any other value, negatives included, falls through to the
     * physical card case.
     */
    private final int kind;
    /**
     * Typed as InsertRetryStore; each case downcasts it to the concrete DAO class that kind names,
     * so a mismatched pair of kind and store throws ClassCastException.
     */
    private final InsertRetryStore database;
    /**
     * Holds either one entity or a List, depending on kind; the case casts it to what it expects,
     * so a mismatch fails only when invoke runs.
     */
    private final Object argument;

    /**
     * Parameters arrive as store, argument, kind, which is not the field order, so callers pass
     * the case number last.
     */
    public DaoDispatchFunction(InsertRetryStore insertRetryStore, Object obj, int i) {
        this.kind = i;
        this.database = insertRetryStore;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 takes one AvailableAccountPlansEntity and uses the single-entity helper on
            // AvailableAccountPlanDao_Impl.
            case 0:
                Continuation it = (Continuation) obj;
                AvailableAccountPlanDao_Impl availableAccountPlanDao_Impl = (AvailableAccountPlanDao_Impl) this.database;
                // getClass on the cast DAO only forces a null check before the helper call; every
                // case repeats this step.
                availableAccountPlanDao_Impl.getClass();
                return InsertRetryStore.insertOneWithRetry(availableAccountPlanDao_Impl, (AvailableAccountPlansEntity) this.argument, it);
            // Kind 1 hands the whole List to insertAllWithRetry on SellingPropositionsDaoImpl.
            case 1:
                Continuation it2 = (Continuation) obj;
                SellingPropositionsDaoImpl sellingPropositionsDaoImpl = (SellingPropositionsDaoImpl) this.database;
                sellingPropositionsDaoImpl.getClass();
                // The cast is to a raw List, so wrongly typed elements are not caught here and
                // only fail once the DAO handles them.
                return InsertRetryStore.insertAllWithRetry(sellingPropositionsDaoImpl, (List) this.argument, it2);
            // Kind 2 takes one CashbackCreditsAndCancellationsEntity for
            // CashbackTransactionDaoImpl.
            case 2:
                Continuation it3 = (Continuation) obj;
                CashbackTransactionDaoImpl cashbackTransactionDaoImpl = (CashbackTransactionDaoImpl) this.database;
                cashbackTransactionDaoImpl.getClass();
                return InsertRetryStore.insertOneWithRetry(cashbackTransactionDaoImpl, (CashbackCreditsAndCancellationsEntity) this.argument, it3);
            // Kinds 3 to 8 all take a List and differ only in the DAO class the store is cast to;
            // this one is CashbackMonthlyPointsDao.
            case 3:
                Continuation it4 = (Continuation) obj;
                CashbackMonthlyPointsDao cashbackMonthlyPointsDao = (CashbackMonthlyPointsDao) this.database;
                cashbackMonthlyPointsDao.getClass();
                return InsertRetryStore.insertAllWithRetry(cashbackMonthlyPointsDao, (List) this.argument, it4);
            // Kind 4 inserts a List through CashbackDatabaseImpl.
            case 4:
                Continuation it5 = (Continuation) obj;
                CashbackDatabaseImpl cashbackDatabaseImpl = (CashbackDatabaseImpl) this.database;
                cashbackDatabaseImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(cashbackDatabaseImpl, (List) this.argument, it5);
            // Kind 5 inserts a List through CashbackPartnerDaoImpl.
            case 5:
                Continuation it6 = (Continuation) obj;
                CashbackPartnerDaoImpl cashbackPartnerDaoImpl = (CashbackPartnerDaoImpl) this.database;
                cashbackPartnerDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(cashbackPartnerDaoImpl, (List) this.argument, it6);
            // Kind 6 inserts a List through CashbackRoomDao.
            case 6:
                Continuation it7 = (Continuation) obj;
                CashbackRoomDao cashbackRoomDao = (CashbackRoomDao) this.database;
                cashbackRoomDao.getClass();
                return InsertRetryStore.insertAllWithRetry(cashbackRoomDao, (List) this.argument, it7);
            // Kind 7 inserts a List through PocketCreationInfoDao2.
            case 7:
                Continuation it8 = (Continuation) obj;
                PocketCreationInfoDao2 pocketCreationInfoDao2 = (PocketCreationInfoDao2) this.database;
                pocketCreationInfoDao2.getClass();
                return InsertRetryStore.insertAllWithRetry(pocketCreationInfoDao2, (List) this.argument, it8);
            // Kind 8 inserts a List through PocketIconCategoryDao.
            case 8:
                Continuation it9 = (Continuation) obj;
                PocketIconCategoryDao pocketIconCategoryDao = (PocketIconCategoryDao) this.database;
                pocketIconCategoryDao.getClass();
                return InsertRetryStore.insertAllWithRetry(pocketIconCategoryDao, (List) this.argument, it9);
            // Kind 9 is the only pocket case with a single entity, a
            // PocketInterestAdditionalBarEntity.
            case 9:
                Continuation it10 = (Continuation) obj;
                PocketInterestAdditionalBarInfoDao pocketInterestAdditionalBarInfoDao = (PocketInterestAdditionalBarInfoDao) this.database;
                pocketInterestAdditionalBarInfoDao.getClass();
                return InsertRetryStore.insertOneWithRetry(pocketInterestAdditionalBarInfoDao, (PocketInterestAdditionalBarEntity) this.argument, it10);
            // Kind 10 inserts a List through SharedAccountInvitationDaoImpl.
            case 10:
                Continuation it11 = (Continuation) obj;
                SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl = (SharedAccountInvitationDaoImpl) this.database;
                sharedAccountInvitationDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(sharedAccountInvitationDaoImpl, (List) this.argument, it11);
            // Kinds 11 and 12 are both List inserts, on AccountStatementDaoImpl and
            // AccountStatementOfChargesDaoImpl respectively.
            case 11:
                Continuation it12 = (Continuation) obj;
                AccountStatementDaoImpl accountStatementDaoImpl = (AccountStatementDaoImpl) this.database;
                accountStatementDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(accountStatementDaoImpl, (List) this.argument, it12);
            case 12:
                Continuation it13 = (Continuation) obj;
                AccountStatementOfChargesDaoImpl accountStatementOfChargesDaoImpl = (AccountStatementOfChargesDaoImpl) this.database;
                accountStatementOfChargesDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(accountStatementOfChargesDaoImpl, (List) this.argument, it13);
            // Kind 13 takes one CashConditionsEntity for CashConditionDaoImpl.
            case 13:
                Continuation it14 = (Continuation) obj;
                CashConditionDaoImpl cashConditionDaoImpl = (CashConditionDaoImpl) this.database;
                cashConditionDaoImpl.getClass();
                return InsertRetryStore.insertOneWithRetry(cashConditionDaoImpl, (CashConditionsEntity) this.argument, it14);
            // Kinds 14 and 15 share CashVoucherDao: 14 stores a List in one call, 15 a single
            // CashVoucherEntity, so swapping the numbers fails the argument cast.
            case 14:
                Continuation it15 = (Continuation) obj;
                CashVoucherDao cashVoucherDao = (CashVoucherDao) this.database;
                cashVoucherDao.getClass();
                return InsertRetryStore.insertAllWithRetry(cashVoucherDao, (List) this.argument, it15);
            case 15:
                Continuation it16 = (Continuation) obj;
                CashVoucherDao cashVoucherDao2 = (CashVoucherDao) this.database;
                cashVoucherDao2.getClass();
                return InsertRetryStore.insertOneWithRetry(cashVoucherDao2, (CashVoucherEntity) this.argument, it16);
            // Kind 16 inserts a List through AccountTransactionDaoImpl.
            case 16:
                Continuation it17 = (Continuation) obj;
                AccountTransactionDaoImpl accountTransactionDaoImpl = (AccountTransactionDaoImpl) this.database;
                accountTransactionDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(accountTransactionDaoImpl, (List) this.argument, it17);
            // Kind 17 takes one InterestCenterMonthEntity for InterestCenterMonthDaoImpl.
            case 17:
                Continuation it18 = (Continuation) obj;
                InterestCenterMonthDaoImpl interestCenterMonthDaoImpl = (InterestCenterMonthDaoImpl) this.database;
                interestCenterMonthDaoImpl.getClass();
                return InsertRetryStore.insertOneWithRetry(interestCenterMonthDaoImpl, (InterestCenterMonthEntity) this.argument, it18);
            // Kind 18 inserts a List through InterestCenterOverviewDaoImpl.
            case 18:
                Continuation it19 = (Continuation) obj;
                InterestCenterOverviewDaoImpl interestCenterOverviewDaoImpl = (InterestCenterOverviewDaoImpl) this.database;
                interestCenterOverviewDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(interestCenterOverviewDaoImpl, (List) this.argument, it19);
            // Kinds 19 and 20 share SavingsRuleDao2: 19 takes a List, 20 a single
            // SavingsRuleEntity.
            case 19:
                Continuation it20 = (Continuation) obj;
                SavingsRuleDao2 savingsRuleDao2 = (SavingsRuleDao2) this.database;
                savingsRuleDao2.getClass();
                return InsertRetryStore.insertAllWithRetry(savingsRuleDao2, (List) this.argument, it20);
            case 20:
                Continuation it21 = (Continuation) obj;
                SavingsRuleDao2 savingsRuleDao22 = (SavingsRuleDao2) this.database;
                savingsRuleDao22.getClass();
                return InsertRetryStore.insertOneWithRetry(savingsRuleDao22, (SavingsRuleEntity) this.argument, it21);
            // Kind 21 takes one SavingsRuleSettingsEntity for SavingsRuleSettingsDao.
            case 21:
                Continuation it22 = (Continuation) obj;
                SavingsRuleSettingsDao savingsRuleSettingsDao = (SavingsRuleSettingsDao) this.database;
                savingsRuleSettingsDao.getClass();
                return InsertRetryStore.insertOneWithRetry(savingsRuleSettingsDao, (SavingsRuleSettingsEntity) this.argument, it22);
            // Kinds 22 and 23 share AccountDaoImpl: 22 takes a List, 23 a single BankAccount.
            case 22:
                Continuation it23 = (Continuation) obj;
                AccountDaoImpl accountDaoImpl = (AccountDaoImpl) this.database;
                accountDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(accountDaoImpl, (List) this.argument, it23);
            case 23:
                Continuation it24 = (Continuation) obj;
                AccountDaoImpl accountDaoImpl2 = (AccountDaoImpl) this.database;
                accountDaoImpl2.getClass();
                return InsertRetryStore.insertOneWithRetry(accountDaoImpl2, (BankAccount) this.argument, it24);
            // Kind 24 takes one AccountPlanEntity for AccountPlanDaoImpl.
            case 24:
                Continuation it25 = (Continuation) obj;
                AccountPlanDaoImpl accountPlanDaoImpl = (AccountPlanDaoImpl) this.database;
                accountPlanDaoImpl.getClass();
                return InsertRetryStore.insertOneWithRetry(accountPlanDaoImpl, (AccountPlanEntity) this.argument, it25);
            // Kind 25 takes one SalariesEntity for SalaryDaoImpl.
            case 25:
                Continuation it26 = (Continuation) obj;
                SalaryDaoImpl salaryDaoImpl = (SalaryDaoImpl) this.database;
                salaryDaoImpl.getClass();
                return InsertRetryStore.insertOneWithRetry(salaryDaoImpl, (SalariesEntity) this.argument, it26);
            // Kind 26 takes one BankConnectionDetailEntity for BankConnectionDao.
            case 26:
                Continuation it27 = (Continuation) obj;
                BankConnectionDao bankConnectionDao = (BankConnectionDao) this.database;
                bankConnectionDao.getClass();
                return InsertRetryStore.insertOneWithRetry(bankConnectionDao, (BankConnectionDetailEntity) this.argument, it27);
            // Kinds 27 and 28 share LogicalCardDaoImpl with the order reversed from the other
            // pairs: 27 is the single LogicalCardDataEntity, 28 the List.
            case 27:
                Continuation it28 = (Continuation) obj;
                LogicalCardDaoImpl logicalCardDaoImpl = (LogicalCardDaoImpl) this.database;
                logicalCardDaoImpl.getClass();
                return InsertRetryStore.insertOneWithRetry(logicalCardDaoImpl, (LogicalCardDataEntity) this.argument, it28);
            case 28:
                Continuation it29 = (Continuation) obj;
                LogicalCardDaoImpl logicalCardDaoImpl2 = (LogicalCardDaoImpl) this.database;
                logicalCardDaoImpl2.getClass();
                return InsertRetryStore.insertAllWithRetry(logicalCardDaoImpl2, (List) this.argument, it29);
            // Every kind outside 0 to 28 lands here, so a wrong kind either runs a List insert on
            // PhysicalCardDaoImpl or fails the store cast.
            default:
                Continuation it30 = (Continuation) obj;
                PhysicalCardDaoImpl physicalCardDaoImpl = (PhysicalCardDaoImpl) this.database;
                physicalCardDaoImpl.getClass();
                return InsertRetryStore.insertAllWithRetry(physicalCardDaoImpl, (List) this.argument, it30);
        }
    }
}
