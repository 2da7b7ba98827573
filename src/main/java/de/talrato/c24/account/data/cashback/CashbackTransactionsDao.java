/*
 * Room data access for cashback_points_transactions, with the same shape as the monthly-points
 * DAO. The try methods hand entities to insert callables and the fallback methods hand them to a
 * second pair of callables. upsertAll and deleteById are further writes, and replaceIcons is a
 * one-shot read of all eleven columns. Each write passes inTransaction true to
 * CoroutinesRoom.execute, with a callable that holds this DAO.
 */
package de.talrato.c24.account.data.cashback;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CashbackTransactionsDao extends CashbackDao2 {
    public final ConverterUtils dateConverter = new ConverterUtils();
    /**
     * Refers to the DatabaseConverters singleton rather than to a new instance, unlike
     * dateConverter above.
     */
    public final DatabaseConverters transactionConverters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final CashbackTransactionInsertAdapter2 insertAdapter;
    public final CashbackTransactionDeleteAdapter2 deleteAdapter;
    public final CashbackTransactionUpdateAdapter2 updateAdapter;
    public final CashbackPointsTrimQuery trimQuery;

    public CashbackTransactionsDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CashbackTransactionInsertAdapter2(this, roomDatabase);
        this.deleteAdapter = new CashbackTransactionDeleteAdapter2(this, roomDatabase);
        this.updateAdapter = new CashbackTransactionUpdateAdapter2(this, roomDatabase);
        this.trimQuery = new CashbackPointsTrimQuery(this, roomDatabase);
    }

    /**
     * The whole list goes to one CashbackTransactionsBatchUpdateCallable inside a single write
     * transaction.
     */
    @Override
    public Object upsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CashbackTransactionsBatchUpdateCallable(this, list), continuation);
    }

    @Override
    public Object tryInsertOne(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for anything other than a
        // CashbackPointsTransactionEntity, before any database work.
        CashbackPointsTransactionEntity cashbackPointsTransactionEntity = (CashbackPointsTransactionEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new CashbackTransactionInsertCallable(this, cashbackPointsTransactionEntity), continuation);
    }

    @Override
    public Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CashbackTransactionInsertListCallable(this, list), continuation);
    }

    @Override
    public Object fallbackInsertOne(Object obj, Continuation continuation) {
        CashbackPointsTransactionEntity cashbackPointsTransactionEntity = (CashbackPointsTransactionEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new CashbackTransactionSingleUpdateCallable(this, cashbackPointsTransactionEntity), continuation);
    }

    @Override
    public Object fallbackInsertAll(List list, Continuation continuation) {
        // The list fallback uses RecordHandleListCallable, not a list form of the single-entity
        // fallback callable.
        return CoroutinesRoom.execute(this.database, true, new RecordHandleListCallable(this, list), continuation);
    }

    /**
     * The int id is handed to CreditDeleteByIdCallable inside a write transaction.
     */
    @Override
    public Object deleteById(int i, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CreditDeleteByIdCallable(this, i), continuation);
    }

    /**
     * Builds a read of every row and all eleven columns of cashback_points_transactions. The
     * Continuation makes this a suspend call whose result CashbackTransactionsQuery produces.
     */
    @Override
    public Object replaceIcons(Continuation getCashbackContinuation) {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT `cashback_points_transactions`.`transaction_id` AS `transaction_id`, `cashback_points_transactions`.`amount` AS `amount`, `cashback_points_transactions`.`points` AS `points`, `cashback_points_transactions`.`counterpart_name` AS `counterpart_name`, `cashback_points_transactions`.`counterpart_logo_urls` AS `counterpart_logo_urls`, `cashback_points_transactions`.`date` AS `date`, `cashback_points_transactions`.`status` AS `status`, `cashback_points_transactions`.`category_id` AS `category_id`, `cashback_points_transactions`.`main_category` AS `main_category`, `cashback_points_transactions`.`icon_code` AS `icon_code`, `cashback_points_transactions`.`icon_style` AS `icon_style` FROM cashback_points_transactions",
                0);
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // inTransaction false plus a cancellation signal gives a plain one-shot read that stops if
        // the caller's coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new CashbackTransactionsQuery(this, roomSQLiteQuery), getCashbackContinuation);
    }
}
