/*
 * Implements the user-account store on Room in the same shape as the tax-information DAO. Each
 * write hands this DAO and its input to a Callable, which CoroutinesRoom.execute runs on Room's
 * transaction dispatcher; insertOne instead runs OverdraftDaoInvoker inside withTransaction. Three
 * reads expose the row with id 1 from user_account: a suspending one-shot load, a Flow and a
 * LiveData. The two observable reads re-run their query whenever user_account is invalidated. Each
 * read acquires its own statement and passes it to its own callable.
 */
package de.talrato.c24.base.database.user;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserAccountDaoImpl extends UserAccountDaoBase {
    public final DatabaseConverters __converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase __db;
    public final UserAccountInsertAdapter __insertionAdapterOfUserAccountEntity;
    public final UserAccountUpdateAdapter __updateAdapterOfUserAccountEntity;

    public UserAccountDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserAccountEntity = new UserAccountInsertAdapter(this, roomDatabase);
        new UserAccountDeleteAdapter(this, roomDatabase);
        this.__updateAdapterOfUserAccountEntity = new UserAccountUpdateAdapter(this, roomDatabase);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // The list fallback passes this DAO and the whole list to UpdateUserAccounts, with true
        // selecting Room's transaction dispatcher.
        return CoroutinesRoom.execute(this.__db, true, new UpdateUserAccounts(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any object that is not a UserAccountEntity.
        return CoroutinesRoom.execute(this.__db, true, new UpdateUserAccount(this, (UserAccountEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object insertOne(Object obj, Continuation continuation) {
        // Same path as the tax DAO's insertOne, except that the integer passed to
        // OverdraftDaoInvoker is 2.
        return RoomDatabaseKt.withTransaction(this.__db, new OverdraftDaoInvoker(this, (UserAccountEntity) obj, 2), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Like the other writes, this suspends until the callable finishes on the transaction
        // dispatcher and resolves to whatever that callable returns.
        return CoroutinesRoom.execute(this.__db, true, new InsertUserAccounts(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertUserAccount(this, (UserAccountEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.user.UserAccountDaoBase
    public final Flow observeAccounts() {
        // The five columns come back in SELECT order: id, user, user_data, status, lead. WHERE ID
        // = 1 limits every read in this class to that single row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `user_account`.`id` AS `id`, `user_account`.`user` AS `user`, `user_account`.`user_data` AS `user_data`, `user_account`.`status` AS `status`, `user_account`.`lead` AS `lead` from user_account WHERE ID = 1", 0);
        // The flow re-queries on each user_account invalidation. The acquired statement is handed
        // to the callable and is not released in this method, because every re-run needs it.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_account"}, new UserAccountFlowQuery(this, acquire));
    }

    @Override // de.talrato.c24.base.database.user.UserAccountDaoBase
    public final LiveData pagedAccounts() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `user_account`.`id` AS `id`, `user_account`.`user` AS `user`, `user_account`.`user_data` AS `user_data`, `user_account`.`status` AS `status`, `user_account`.`lead` AS `lead` from user_account WHERE ID = 1", 0);
        // This returns a plain LiveData from the invalidation tracker, which re-runs the same
        // one-row query on user_account changes while it is observed; nothing here splits the
        // result into pages.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"user_account"}, new UserAccountObserveQuery(this, acquire));
    }

    @Override // de.talrato.c24.base.database.user.UserAccountDaoBase
    public final Object loadAccount(Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `user_account`.`id` AS `id`, `user_account`.`user` AS `user`, `user_account`.`user_data` AS `user_data`, `user_account`.`status` AS `status`, `user_account`.`lead` AS `lead` from user_account WHERE ID = 1", 0);
        // The signal lets coroutine cancellation interrupt the query, and false keeps this read
        // off the transaction dispatcher.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new UserAccountQuery(this, acquire), continuation);
    }
}
