/*
 * Room DAO implementation for the securities table. tryInsertAll and tryInsertOne write with
 * INSERT OR IGNORE, fallbackInsertAll and fallbackInsertOne rewrite the same entities with UPDATE
 * OR ABORT, and the delete methods run filtered DELETE statements. Reads come back as LiveData, a
 * paging source, or a count taken from a direct cursor. The constructor creates the statement
 * holders once, and every task reaches them through these public fields.
 */
package de.talrato.c24.base.data.banking.securities;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each suspend method builds a Callable task and passes it, together with the continuation, to
 * CoroutinesRoom.execute. All tasks read the database, adapters and converters held here.
 */
public final class SecurityDaoImpl extends SecurityDao {
    public final RoomDatabase database;
    public final SecurityInsertionAdapter insertionAdapter;
    /**
     * Shared by DeleteListTask and DeleteSecurityTask, which are both reached through the fallback
     * methods.
     */
    public final SecurityUpdateAdapter updateAdapter;
    public final DeleteAllSecuritiesQuery deleteAllStatement;
    /**
     * The same converter instance that the adapters and read paths touch before their JSON work.
     */
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

    public SecurityDaoImpl(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new SecurityInsertionAdapter(this, __db);
        new SecurityDeletionAdapter(this, __db);
        this.updateAdapter = new SecurityUpdateAdapter(this, __db);
        this.deleteAllStatement = new DeleteAllSecuritiesQuery(this, __db);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // With true, Room runs the task on its transaction dispatcher, while the task itself opens
        // the actual transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertSecuritiesTask(this, list), continuation);
    }

    @Override
    public final Object tryInsertOne(Object securityEntity, Continuation continuation) {
        // The cast throws ClassCastException if the caller passes anything other than a
        // SecurityEntity.
        return CoroutinesRoom.execute(this.database, true, new InsertSecurityTask(this, (SecurityEntity) securityEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // Paired with tryInsertAll: that insert skips rows that break a constraint, and this path
        // writes the same list with UPDATE OR ABORT keyed on security_id.
        return CoroutinesRoom.execute(this.database, true, new DeleteListTask(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object securityEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteSecurityTask(this, (SecurityEntity) securityEntity), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllTask(this), continuation);
    }

    @Override
    public final Object deleteNotInIdsAndAccount(ArrayList<String> ids, String accountNumber, Continuation<? super Unit> continuation) {
        // The raw Continuation cast only widens the type to fit the generic execute call.
        return CoroutinesRoom.execute(this.database, true, new DeleteNotInIdsTask(this, ids, accountNumber), (Continuation) continuation);
    }

    @Override
    public final Object deleteNotInAccounts(List<String> accountNumbers, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteNotInAccountsTask(this, accountNumbers), (Continuation) continuation);
    }

    /**
     * withTransaction runs the DaoCallDispatcher work in one transaction, so its writes commit or
     * roll back together.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, new ArrayList(list), 5), continuation);
    }

    @Override
    public final LiveData observeById(String id) {
        // This pooled query with one bind slot stays with the FindSecurityTask for the life of the
        // LiveData, so it is not released here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM securities WHERE security_id = ? LIMIT 1", 1);
        query.bindString(1, id);
        // Listing the securities table makes the tracker re-run the task after any write to that
        // table, including writes from the insert and delete tasks.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"securities"}, new FindSecurityTask(this, query));
    }

    @Override
    public final SecurityPagingSource pagingByAccount(String accountNumber) {
        // Ownership of the bound statement passes to SecurityPagingSource, which reads its pages
        // from it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM securities WHERE account_number = ?", 1);
        _statement.bindString(1, accountNumber);
        return new SecurityPagingSource(this, _statement, this.database, "securities");
    }

    @Override
    public final int countByAccount(String accountNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Count(*) FROM securities WHERE account_number = ? ", 1);
        query.bindString(1, accountNumber);
        RoomDatabase roomDatabase = this.database;
        // This blocking read throws if the calling thread is inside a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // An empty cursor yields 0; otherwise column 0 holds the count, so three rows for the
            // account give 3.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // Released after the cursor closes, since nothing else holds this query.
            query.release();
        }
    }
}
