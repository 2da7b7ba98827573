/*
 * Implements the investments DAO over a RoomDatabase. Each write and the count wrap a Callable and
 * pass it to CoroutinesRoom, which suspends the caller while it runs. observeInvestments returns a
 * Flow that queries the table again after every change to my_investments. The adapters built in
 * the constructor hold the INSERT and UPDATE SQL, and the callables reach them, and the converter,
 * through this object's public fields. The try methods insert rows, and the fallback methods apply
 * the update adapter to the same entities.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class MyInvestmentsDaoImpl extends MyInvestmentsDao {
    /**
     * Shared with the adapters and LoadMyInvestmentsCallable, which reach it through this DAO.
     */
    public final ConverterUtils converter = new ConverterUtils();
    public final RoomDatabase database;
    public final MyInvestmentInsertionAdapter insertionAdapter;
    public final MyInvestmentUpdateAdapter updateAdapter;

    public MyInvestmentsDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new MyInvestmentInsertionAdapter(this, roomDatabase);
        // The deletion adapter is created but not kept
        new MyInvestmentDeletionAdapter(this, roomDatabase);
        this.updateAdapter = new MyInvestmentUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object investment, Continuation continuation) {
        InvestmentOfferingMyInvestmentsEntity investmentOfferingMyInvestmentsEntity = (InvestmentOfferingMyInvestmentsEntity) investment;
        // The true argument asks Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertMyInvestmentCallable(this, investmentOfferingMyInvestmentsEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertMyInvestmentsCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object investment, Continuation continuation) {
        InvestmentOfferingMyInvestmentsEntity investmentOfferingMyInvestmentsEntity = (InvestmentOfferingMyInvestmentsEntity) investment;
        // The single-entity fallback runs DeleteMyInvestmentCallable, which issues the update
        // adapter's UPDATE for this same entity.
        return CoroutinesRoom.execute(this.database, true, new DeleteMyInvestmentCallable(this, investmentOfferingMyInvestmentsEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteMyInvestmentsCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // Runs OverdraftDaoInvoker inside withTransaction, so everything it does with this DAO and
        // list commits or rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, list, 28), continuation);
    }

    @Override
    public final Object deleteAllExcept(List list, Continuation continuation) {
        // For ids [a, b], every row whose id is neither a nor b is removed.
        return CoroutinesRoom.execute(this.database, true, new DeleteNotInMyInvestmentsCallable(this, list), continuation);
    }

    @Override
    public final Object hasInvestments(Continuation continuation) {
        RoomSQLiteQuery.Companion.getClass();
        // acquire is given 0 as the argument count because this SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT (SELECT COUNT(*) FROM my_investments) > 0", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Read-only, so no transaction is requested; the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, signal, new HasMyInvestmentsCallable(this, query), continuation);
    }

    @Override
    public final Flow observeInvestments() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `my_investments`.`id` AS `id`, `my_investments`.`logo` AS `logo`, `my_investments`.`amount` AS `amount`, `my_investments`.`product` AS `product`, `my_investments`.`status` AS `status` FROM my_investments", 0);
        // Room reruns the callable each time a write touches my_investments, the one table listed,
        // and emits the new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"my_investments"}, new LoadMyInvestmentsCallable(this, query));
    }
}
