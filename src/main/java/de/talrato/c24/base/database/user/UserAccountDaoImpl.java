package de.talrato.c24.base.database.user;

import android.os.CancellationSignal;

import androidx.annotation.P;
import androidx.compose.ui.unit.A;
import androidx.room.B1;
import androidx.room.C1;
import androidx.room.F1;
import androidx.room.Z;
import androidx.room.RoomDatabase;
import androidx.room.t1;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

/**
 * DAO for user_account. Every read selects only the row whose id is 1, so other rows are never
 * returned by this class.
 */
public final class UserAccountDaoImpl extends UserAccountDaoBase {
    public final DatabaseConverters __converters = new DatabaseConverters();
    public final RoomDatabase __db;
    public final UserAccountInsertAdapter __insertionAdapterOfUserAccountEntity;
    public final UserAccountUpdateAdapter __updateAdapterOfUserAccountEntity;

    public UserAccountDaoImpl(@P RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserAccountEntity = new UserAccountInsertAdapter(this, roomDatabase);
        new UserAccountDeleteAdapter(this, roomDatabase);
        this.__updateAdapterOfUserAccountEntity = new UserAccountUpdateAdapter(this, roomDatabase);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return Z.c(this.__db, new UpdateUserAccounts(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        return Z.c(this.__db, new UpdateUserAccount(this, (UserAccountEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object insertOne(Object obj, Continuation continuation) {
        return t1.a(this.__db, new OverdraftDaoInvoker(this, (UserAccountEntity) obj, 2), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertAll(List list, Continuation continuation) {
        return Z.c(this.__db, new InsertUserAccounts(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        return Z.c(this.__db, new InsertUserAccount(this, (UserAccountEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.user.UserAccountDaoBase
    public final X0 observeAccounts() {
        // This is the same id-1 query used by pagedAccounts and loadAccount, so change all three
        // together.
        C1 acquire = B1.a(0, "SELECT `user_account`.`id` AS `id`, `user_account`.`user` AS `user`, `user_account`.`user_data` AS `user_data`, `user_account`.`status` AS `status`, `user_account`.`lead` AS `lead` from user_account WHERE ID = 1");
        return Z.a(this.__db, new String[]{"user_account"}, new UserAccountObserveCallable(this, acquire));
    }

    @Override // de.talrato.c24.base.database.user.UserAccountDaoBase
    public final F1 pagedAccounts() {
        C1 acquire = B1.a(0, "SELECT `user_account`.`id` AS `id`, `user_account`.`user` AS `user`, `user_account`.`user_data` AS `user_data`, `user_account`.`status` AS `status`, `user_account`.`lead` AS `lead` from user_account WHERE ID = 1");
        // The invalidation tracker watches only the tables named here. If the query starts reading
        // another table, list that table too, or the result will not refresh when it changes.
        return this.__db.getInvalidationTracker().b(new String[]{"user_account"}, new UserAccountLiveDataCallable(this, acquire));
    }

    @Override // de.talrato.c24.base.database.user.UserAccountDaoBase
    public final Object loadAccount(Continuation continuation) {
        C1 acquire = B1.a(0, "SELECT `user_account`.`id` AS `id`, `user_account`.`user` AS `user`, `user_account`.`user_data` AS `user_data`, `user_account`.`status` AS `status`, `user_account`.`lead` AS `lead` from user_account WHERE ID = 1");
        CancellationSignal cancellationSignal = A.n();
        return Z.b(this.__db, cancellationSignal, new UserAccountLoadCallable(this, acquire), continuation);
    }
}
