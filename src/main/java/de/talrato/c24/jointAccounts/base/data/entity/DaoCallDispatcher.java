/*
 * A Function1 that turns a stored operation code into one insert call on InsertRetryStore, so a
 * single class can stand for twenty-one different DAO inserts as a function of just a
 * Continuation. The constructor stores the DAO as target, the entity or list as insertOne, and the
 * code. invoke casts target and insertOne to the types that code expects and passes its own
 * argument on as the Continuation. Codes 0 to 20 are handled; any other code throws
 * IllegalArgumentException.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;
import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.kws.data.database.AccountChangeProcessDaoImpl;
import de.talrato.c24.loan.data.database.LoanDaoImpl;
import de.talrato.c24.loan.data.database.LoanEntity;
import de.talrato.c24.payment.contact.data.ContactBookUnreadMessagesEntity;
import de.talrato.c24.payment.contact.data.ContactDaoImpl;
import de.talrato.c24.payment.contact.data.ContactDaoImpl2;
import de.talrato.c24.payment.contact.list.data.ContactTransactionDao2;
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestDaoImpl;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDaoImpl;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDaoImpl2;
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity;
import de.talrato.c24.platform.data.PromotionTileRoomDao;
import de.talrato.c24.platform.data.SmartHintDaoImpl;
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDaoImpl;
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity;
import de.talrato.c24.platform.updatetracker.AppUpdateProcessResultEntity;
import de.talrato.c24.platform.updatetracker.UpdateTrackerDaoImpl;
import de.talrato.c24.sso.data.SsoDaoImpl;
import de.talrato.c24.sso.data.network.SsoDataEntity;
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderDaoImpl;
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderEntity;
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionDaoImpl;
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionEntity;
import de.talrato.c24.story.data.database.VideoStoryDaoImpl;
import de.talrato.c24.story.data.database.VideoStoryEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoCallDispatcher implements Function1 {
    /**
     * Picks the switch branch, which fixes both the DAO type target must have and whether
     * insertOne is one entity or a List.
     */
    public final int operation;
    /**
     * The DAO the insert runs on, for example a JointAccountInvitationDaoImpl for code 0; a target
     * of another type makes the cast in invoke throw ClassCastException.
     */
    public final Object target;
    /**
     * Holds a List for the insertAllWithRetry codes 1, 3, 5, 6, 7, 9, 11, 13 and 15, and a single
     * entity for every other code.
     */
    public final Object insertOne;

    /**
     * The argument order differs from the field order: the code is the last parameter, after the
     * DAO and the payload.
     */
    public DaoCallDispatcher(Object target, Object insertOne, int operation) {
        this.operation = operation;
        this.target = target;
        this.insertOne = insertOne;
    }

    /**
     * The argument is the caller's Continuation. Whatever InsertRetryStore returns is handed back
     * to the caller unchanged.
     */
    @Override
    public final Object invoke(Object it) {


        // Example: new DaoCallDispatcher(dao, tile, 12) runs insertOneWithRetry with a
        // PromotionTileRoomDao and a PromotionTileEntity. A negative code or one above 20 matches
        // no case and reaches the exception below.
        switch (this.operation) {
            case 0:
                return InsertRetryStore.insertOneWithRetry((JointAccountInvitationDaoImpl) this.target, (JointAccountInvitationEntity) this.insertOne, (Continuation) it);

            case 1:
                return InsertRetryStore.insertAllWithRetry((AccountChangeProcessDaoImpl) this.target, (List) this.insertOne, (Continuation) it);

            case 2:
                return InsertRetryStore.insertOneWithRetry((LoanDaoImpl) this.target, (LoanEntity) this.insertOne, (Continuation) it);

            case 3:
                // Codes 3 and 4 share ContactDaoImpl2: 3 inserts a list and 4 inserts one
                // ContactBookUnreadMessagesEntity.
                return InsertRetryStore.insertAllWithRetry((ContactDaoImpl2) this.target, (List) this.insertOne, (Continuation) it);

            case 4:
                return InsertRetryStore.insertOneWithRetry((ContactDaoImpl2) this.target, (ContactBookUnreadMessagesEntity) this.insertOne, (Continuation) it);

            case 5:
                return InsertRetryStore.insertAllWithRetry((ContactTransactionDao2) this.target, (List) this.insertOne, (Continuation) it);

            case 6:
                return InsertRetryStore.insertAllWithRetry((AutoSuggestDaoImpl) this.target, (List) this.insertOne, (Continuation) it);

            case 7:
                // TransactionTemplateDaoImpl2 takes codes 7 and 8, and TransactionTemplateDaoImpl
                // takes 9 and 10; in each pair the list insert comes first.
                return InsertRetryStore.insertAllWithRetry((TransactionTemplateDaoImpl2) this.target, (List) this.insertOne, (Continuation) it);

            case 8:
                return InsertRetryStore.insertOneWithRetry((TransactionTemplateDaoImpl2) this.target, (TransactionTemplateEntity) this.insertOne, (Continuation) it);

            case 9:
                return InsertRetryStore.insertAllWithRetry((TransactionTemplateDaoImpl) this.target, (List) this.insertOne, (Continuation) it);

            case 10:
                return InsertRetryStore.insertOneWithRetry((TransactionTemplateDaoImpl) this.target, (TransactionTemplateEntity) this.insertOne, (Continuation) it);

            case 11:
                return InsertRetryStore.insertAllWithRetry((PromotionTileRoomDao) this.target, (List) this.insertOne, (Continuation) it);

            case 12:
                return InsertRetryStore.insertOneWithRetry((PromotionTileRoomDao) this.target, (PromotionTileEntity) this.insertOne, (Continuation) it);

            case 13:
                return InsertRetryStore.insertAllWithRetry((SmartHintDaoImpl) this.target, (List) this.insertOne, (Continuation) it);

            case 14:
                // NotificationCenterDaoImpl reverses the usual pair order: code 14 is the single
                // insert and 15 the list.
                return InsertRetryStore.insertOneWithRetry((NotificationCenterDaoImpl) this.target, (NotificationCenterNotificationEntity) this.insertOne, (Continuation) it);

            case 15:
                return InsertRetryStore.insertAllWithRetry((NotificationCenterDaoImpl) this.target, (List) this.insertOne, (Continuation) it);

            case 16:
                return InsertRetryStore.insertOneWithRetry((UpdateTrackerDaoImpl) this.target, (AppUpdateProcessResultEntity) this.insertOne, (Continuation) it);

            case 17:
                return InsertRetryStore.insertOneWithRetry((SsoDaoImpl) this.target, (SsoDataEntity) this.insertOne, (Continuation) it);

            case 18:
                return InsertRetryStore.insertOneWithRetry((StartPageAccountOrderDaoImpl) this.target, (StartPageAccountOrderEntity) this.insertOne, (Continuation) it);

            case 19:
                return InsertRetryStore.insertOneWithRetry((StartPageQuickActionDaoImpl) this.target, (StartPageQuickActionEntity) this.insertOne, (Continuation) it);

            case 20:
                return InsertRetryStore.insertOneWithRetry((VideoStoryDaoImpl) this.target, (VideoStoryEntity) this.insertOne, (Continuation) it);
        }
        // The merged video-ident SDK branch (ActivityAgentLanguage) is left out: the SDK is not in the tree.
        throw new IllegalArgumentException("Unknown operation: " + this.operation);

    }
}
