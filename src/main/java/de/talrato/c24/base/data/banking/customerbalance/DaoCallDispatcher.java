/*
 * A Function1 used as the body of a Room withTransaction call; CustomerBalanceDaoImpl.insertOne
 * passes type 0. The int type picks the DAO class that dao is cast to. It also picks whether
 * argument is a single entity for InsertRetryStore.insertOneWithRetry or a List for
 * insertAllWithRetry. Room invokes it with the coroutine Continuation, and the helper's result,
 * including a suspension marker, is returned unchanged. The caller must pair the type with a
 * matching DAO and argument, otherwise the casts throw ClassCastException.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitDaoImpl;
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyDaoImpl;
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountDaoImpl;
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDao2;
import de.talrato.c24.base.data.banking.securities.SecurityDaoImpl;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDaoImpl;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDaoImpl;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity;
import de.talrato.c24.base.data.cache.CacheDaoImpl;
import de.talrato.c24.base.data.cache.CacheEntity;
import de.talrato.c24.base.data.categories.TransactionCategoryDaoImpl;
import de.talrato.c24.base.data.content.oneClick.OneClickContentDaoImpl;
import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity;
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDaoImpl;
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderEntity;
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity;
import de.talrato.c24.base.data.messagecenter.MessageRatingEntity;
import de.talrato.c24.base.data.messagecenter.TicketEntity;
import de.talrato.c24.base.data.messagecenter.dao.MessageDaoImpl;
import de.talrato.c24.base.data.messagecenter.dao.MessageRatingDao;
import de.talrato.c24.base.data.messagecenter.dao.TicketDaoImpl;
import de.talrato.c24.base.data.onboarding.OnBoardingDaoImpl;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDaoImpl;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity;
import de.talrato.c24.base.data.supportinformation.SupportInformationDaoImpl;
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity;
import de.talrato.c24.base.data.transaction.TransactionConverter;
import de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity;
import de.talrato.c24.base.data.transaction.PocketDetailTransactionDao;
import de.talrato.c24.base.data.transaction.PocketDetailTransactionEntity;
import de.talrato.c24.base.data.transaction.SeenTransactionDaoImpl;
import de.talrato.c24.base.data.transaction.TransactionDaoImpl;
import de.talrato.c24.base.data.transaction.TransactionEntity;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoCallDispatcher implements Function1 {
    /**
     * Selects the switch branch: 0 to 28 name explicit cases, and every other value falls to the
     * default.
     */
    public final int type;
    /**
     * Declared as the common InsertRetryStore type and cast to the concrete DAO in invoke.
     */
    public final InsertRetryStore dao;
    /**
     * Either one entity or a List of entities, depending on type.
     */
    public final Object argument;

    /**
     * Only stores the three values; nothing is checked until invoke runs the casts.
     */
    public DaoCallDispatcher(InsertRetryStore dao, Object argument, int type) {
        this.type = type;
        this.dao = dao;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int type = this.type;
        Continuation continuation = (Continuation) input;
        switch (type) {
            case 0:
                // Example: CustomerBalanceDaoImpl.insertOne builds this with type 0, so this cast
                // succeeds and the balance entity reaches insertOneWithRetry.
                return InsertRetryStore.insertOneWithRetry((CustomerBalanceDaoImpl) dao, (CustomerBalanceEntity) argument, continuation);
            case 1:
                // List-typed cases cast argument to a raw List, so element types are not checked
                // here.
                return InsertRetryStore.insertAllWithRetry((DirectDebitDaoImpl) dao, (List) argument, continuation);
            case 2:
                return InsertRetryStore.insertAllWithRetry((BankSearchKeyDaoImpl) dao, (List) argument, continuation);
            case 3:
                return InsertRetryStore.insertAllWithRetry((SsoUserBankAccountDaoImpl) dao, (List) argument, continuation);
            case 4:
                return InsertRetryStore.insertAllWithRetry((ScheduledTransactionDao2) dao, (List) argument, continuation);
            case 5:
                return InsertRetryStore.insertAllWithRetry((SecurityDaoImpl) dao, (List) argument, continuation);
            case 6:
                // Type 6 is the only StartPageOnboardingDaoImpl case, and it passes one entity.
                return InsertRetryStore.insertOneWithRetry((StartPageOnboardingDaoImpl) dao, (StartPageOnboardingEntity) argument, continuation);
            case 7:
                return InsertRetryStore.insertAllWithRetry((TransactionDetailDaoImpl) dao, (List) argument, continuation);
            case 8:
                // Types 7 and 8 share TransactionDetailDaoImpl: 7 expects a List and 8 one
                // TransactionDetailEntity, so a swapped type fails the cast.
                return InsertRetryStore.insertOneWithRetry((TransactionDetailDaoImpl) dao, (TransactionDetailEntity) argument, continuation);
            case 9:
                return InsertRetryStore.insertOneWithRetry((CacheDaoImpl) dao, (CacheEntity) argument, continuation);
            case 10:
                return InsertRetryStore.insertAllWithRetry((TransactionCategoryDaoImpl) dao, (List) argument, continuation);
            case 11:
                return InsertRetryStore.insertOneWithRetry((OneClickContentDaoImpl) dao, (OneClickContentEntity) argument, continuation);
            case 12:
                return InsertRetryStore.insertOneWithRetry((ExemptionOrderDaoImpl) dao, (ExemptionOrderEntity) argument, continuation);
            case 13:
                // Types 13 and 14 both target MessageDaoImpl, split into one entity and a list; 16
                // and 17 do the same for TicketDaoImpl.
                return InsertRetryStore.insertOneWithRetry((MessageDaoImpl) dao, (MessageInformationEntity) argument, continuation);
            case 14:
                return InsertRetryStore.insertAllWithRetry((MessageDaoImpl) dao, (List) argument, continuation);
            case 15:
                return InsertRetryStore.insertOneWithRetry((MessageRatingDao) dao, (MessageRatingEntity) argument, continuation);
            case 16:
                return InsertRetryStore.insertOneWithRetry((TicketDaoImpl) dao, (TicketEntity) argument, continuation);
            case 17:
                return InsertRetryStore.insertAllWithRetry((TicketDaoImpl) dao, (List) argument, continuation);
            case 18:
                return InsertRetryStore.insertAllWithRetry((OnBoardingDaoImpl) dao, (List) argument, continuation);
            case 19:
                return InsertRetryStore.insertAllWithRetry((PlannedTransactionDaoImpl) dao, (List) argument, continuation);
            case 20:
                // Types 19 and 20 split PlannedTransactionDaoImpl into list and single-entity
                // inserts.
                return InsertRetryStore.insertOneWithRetry((PlannedTransactionDaoImpl) dao, (PlannedTransactionEntity) argument, continuation);
            case 21:
                return InsertRetryStore.insertOneWithRetry((SupportInformationDaoImpl) dao, (SupportInformationEntity) argument, continuation);
            case 22:
                // Types 22 and 23 cast dao to TransactionConverter, for a list and for an
                // AccountDetailTransactionEntity respectively.
                return InsertRetryStore.insertAllWithRetry((TransactionConverter) dao, (List) argument, continuation);
            case 23:
                return InsertRetryStore.insertOneWithRetry((TransactionConverter) dao, (AccountDetailTransactionEntity) argument, continuation);
            case 24:
                // Types 24 to 26 all target PocketDetailTransactionDao: 24 and 26 pass a list, and
                // 25 passes one entity.
                return InsertRetryStore.insertAllWithRetry((PocketDetailTransactionDao) dao, (List) argument, continuation);
            case 25:
                return InsertRetryStore.insertOneWithRetry((PocketDetailTransactionDao) dao, (PocketDetailTransactionEntity) argument, continuation);
            case 26:
                // Type 26 makes the same call as type 24.
                return InsertRetryStore.insertAllWithRetry((PocketDetailTransactionDao) dao, (List) argument, continuation);
            case 27:
                return InsertRetryStore.insertAllWithRetry((SeenTransactionDaoImpl) dao, (List) argument, continuation);
            case 28:
                return InsertRetryStore.insertAllWithRetry((TransactionDaoImpl) dao, (List) argument, continuation);
            // Type 29 and any other unmatched value land here, so an out-of-range type is treated
            // as a single TransactionDaoImpl insert of a TransactionEntity.
            default:
                return InsertRetryStore.insertOneWithRetry((TransactionDaoImpl) dao, (TransactionEntity) argument, continuation);
        }
    }
}
