/*
 * Room-backed implementation of OneClickContentDaoBase for the one_click_content table. The
 * constructor builds the insert, update and delete-all helpers once, and the callables handed to
 * Room then share them. tryInsert calls wrap the INSERT OR IGNORE adapter and fallbackInsert calls
 * wrap the UPDATE adapter, each run by CoroutinesRoom.execute in its own transaction. insertOne
 * runs a DaoCallDispatcher inside withTransaction instead. deleteAllContent blocks the caller,
 * while observeAllContent returns a Flow that re-reads the first row whenever the table changes.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class OneClickContentDaoImpl extends OneClickContentDaoBase {
    /**
     * Shared with every callable, each of which reads it to begin and end its own transaction.
     */
    public final RoomDatabase database;
    /**
     * A single reusable DELETE statement; the acquire and release pair in deleteAllContent lets
     * repeated calls share it.
     */
    public final OneClickContentDeleteAllStatement deleteAllStatement;
    /**
     * Used by the tryInsert callables; because of OR IGNORE, a conflicting row is skipped and -1
     * is reported instead of a rowid.
     */
    public final OneClickContentInsertAdapter insertAdapter;
    /**
     * Used by the fallbackInsert callables to overwrite the row whose id matches the entity's
     * identifier.
     */
    public final OneClickContentUpdateAdapter updateAdapter;

    public OneClickContentDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new OneClickContentInsertAdapter(this, roomDatabase);
        new OneClickContentDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new OneClickContentUpdateAdapter(this, roomDatabase);
        this.deleteAllStatement = new OneClickContentDeleteAllStatement(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // The second argument, true, routes the work through Room's transaction path. The result
        // is the new rowid, or -1 when the insert was ignored.
        return CoroutinesRoom.execute(this.database, true, new OneClickContentInsertCallable(this, (OneClickContentEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Returns one id per list entry in list order, with -1 for each entry that was ignored.
        return CoroutinesRoom.execute(this.database, true, new OneClickContentInsertListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // This is the update path: it overwrites the stored row with the same id and returns Unit.
        // When no row matches, nothing changes.
        return CoroutinesRoom.execute(this.database, true, new OneClickContentHandleCallable(this, (OneClickContentEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new OneClickContentHandleMultipleCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        // Unlike the other inserts, this delegates to a DaoCallDispatcher inside a suspending
        // withTransaction block, so every step the dispatcher runs commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, (OneClickContentEntity) obj, 11), continuation);
    }

    @Override
    public final void deleteAllContent() {
        RoomDatabase roomDatabase = this.database;
        // This is a blocking call. It throws if invoked from inside a suspending transaction, so
        // it must not be called from within withTransaction.
        roomDatabase.assertNotSuspendingTransaction();
        OneClickContentDeleteAllStatement oneClickContentDeleteAllStatement = this.deleteAllStatement;
        SupportSQLiteStatement statement = oneClickContentDeleteAllStatement.acquire();
        try {
            // The transaction opens only after acquire, so the outer finally still releases the
            // statement if beginTransaction throws.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                // If executeUpdateDelete throws, the success mark is never set, so endTransaction
                // rolls the delete back.
                roomDatabase.endTransaction();
            }
        } finally {
            // Hands the statement back to its shared slot so the next deleteAllContent call can
            // reuse it.
            oneClickContentDeleteAllStatement.release(statement);
        }
    }

    @Override
    public final Flow observeAllContent() {
        // Zero bound arguments and limit 1, so at most one row is ever read. The aliases keep the
        // column order equal to the cursor indices that OneClickContentQueryCallable reads.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `one_click_content`.`id` AS `id`, `one_click_content`.`interest_center_message` AS `interest_center_message`, `one_click_content`.`interest_center_link_text` AS `interest_center_link_text`, `one_click_content`.`account_detail_bullet_title` AS `account_detail_bullet_title`, `one_click_content`.`account_detail_bullet_message` AS `account_detail_bullet_message`, `one_click_content`.`account_detail_bullet_message_helpcenter_article_id` AS `account_detail_bullet_message_helpcenter_article_id`, `one_click_content`.`account_detail_transaction_list_text` AS `account_detail_transaction_list_text`, `one_click_content`.`account_detail_transaction_list_alert_title` AS `account_detail_transaction_list_alert_title`, `one_click_content`.`account_detail_transaction_list_alert_message` AS `account_detail_transaction_list_alert_message`, `one_click_content`.`1click_payout_promo_finhub_detail_image` AS `1click_payout_promo_finhub_detail_image`, `one_click_content`.`1click_payout_promo_finhub_detail_headline` AS `1click_payout_promo_finhub_detail_headline`, `one_click_content`.`1click_payout_promo_finhub_detail_text` AS `1click_payout_promo_finhub_detail_text`, `one_click_content`.`1click_balance_update_hint_title` AS `1click_balance_update_hint_title`, `one_click_content`.`1click_balance_update_hint_body` AS `1click_balance_update_hint_body` from one_click_content limit 1", 0);
        // The table-name array makes the Flow re-run the callable after any write to
        // one_click_content. It emits null while the table is empty.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"one_click_content"}, new OneClickContentQueryCallable(this, query));
    }
}
