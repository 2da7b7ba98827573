/*
 * Reads and writes rows of the joint_account_invitation table through Room, always against the one
 * RoomDatabase given to the constructor. The suspending insert methods hand a Callable to
 * CoroutinesRoom.execute, which suspends the caller while Room runs the Callable inside a
 * transaction. insertOne and insertAll instead run a block under RoomDatabaseKt.withTransaction.
 * The blocking delete methods bind and run an SQL statement between an explicit begin,
 * setTransactionSuccessful and end. observeAll returns a Flow that Room re-queries whenever a
 * write invalidates the table, so inserts and deletes made here reach its collectors.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

public final class JointAccountInvitationDaoImpl extends JointAccountInvitationDao {
    /**
     * The callables built below reach the database through this field on the DAO, not through a
     * copy of their own.
     */
    public final RoomDatabase database;
    public final InvitationInsertAdapter insertAdapter;
    public final JointAccountInvitationUpdateAdapter updateAdapter;
    /**
     * The update adapter's bind touches this before it turns the invitation type into JSON.
     */
    public final JointAccountEntityPlaceholder placeholder = new JointAccountEntityPlaceholder();
    public final JointAccountInvitationDeleteByUuidQuery deleteByUuidQuery;
    public final JointAccountInvitationDeleteAllQuery deleteAllQuery;

    /**
     * Each statement holder is built once here and then reused: a SharedSQLiteStatement hands out
     * its cached compiled statement on acquire until that statement is released.
     */
    public JointAccountInvitationDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InvitationInsertAdapter(this, roomDatabase);
        new InvitationDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new JointAccountInvitationUpdateAdapter(this, roomDatabase);
        this.deleteByUuidQuery = new JointAccountInvitationDeleteByUuidQuery(this, roomDatabase);
        this.deleteAllQuery = new JointAccountInvitationDeleteAllQuery(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        JointAccountInvitationEntity jointAccountInvitationEntity = (JointAccountInvitationEntity) obj;
        // The cast throws ClassCastException for any other type. The callable's result, the new
        // row id, becomes the value this suspend call resumes with.
        return CoroutinesRoom.execute(this.database, true, new JointAccountInvitationInsertCallable(this, jointAccountInvitationEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Resumes with the list of row ids the callable returns, one per entity, in input order.
        return CoroutinesRoom.execute(this.database, true, new JointAccountInvitationInsertListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        JointAccountInvitationEntity jointAccountInvitationEntity = (JointAccountInvitationEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new InvitationInsertCallable(this, jointAccountInvitationEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InvitationsBatchInsertCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        JointAccountInvitationEntity jointAccountInvitationEntity = (JointAccountInvitationEntity) obj;
        // Unlike the try and fallback variants, this runs the dispatcher inside a suspending
        // transaction, so every DAO call it makes commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, jointAccountInvitationEntity, 0), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The cast needs an ArrayList: any other List implementation throws ClassCastException
        // before the transaction starts.
        ArrayList<JointAccountInvitationEntity> arrayList = (ArrayList) list;
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, arrayList, 29), continuation);
    }

    @Override
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        // This is Room's guard against running this blocking call while a suspending transaction
        // is active.
        roomDatabase.assertNotSuspendingTransaction();
        JointAccountInvitationDeleteAllQuery jointAccountInvitationDeleteAllQuery = this.deleteAllQuery;
        // The outer finally hands the statement back to the shared holder even if beginTransaction
        // or the update throws.
        SupportSQLiteStatement acquire = jointAccountInvitationDeleteAllQuery.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            jointAccountInvitationDeleteAllQuery.release(acquire);
        }
    }

    @Override
    public final void deleteByUuid(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        JointAccountInvitationDeleteByUuidQuery jointAccountInvitationDeleteByUuidQuery = this.deleteByUuidQuery;
        SupportSQLiteStatement acquire = jointAccountInvitationDeleteByUuidQuery.acquire();
        // Binds the uuid to the single ? in the query. Index 1 is the first parameter.
        acquire.bindString(1, str);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            jointAccountInvitationDeleteByUuidQuery.release(acquire);
        }
    }

    @Override
    public final void deleteAllNotIn(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        // Builds the statement with one placeholder per kept uuid
        SupportSQLiteStatement compileStatement = MobileNumberVerificationHelpers.compileSqlStatement(arrayList,
                MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase,
                "DELETE FROM joint_account_invitation WHERE invitation_uuid not in ("), ")", roomDatabase);
        // SQLite parameters start at 1. For ["a", "b"] the loop binds "a" at 1 and "b" at 2, which
        // matches the placeholders in order.
        int i = 1;
        for (String str : (ArrayList<String>) arrayList) {
            compileStatement.bindString(i, str);
            i++;
        }
        // The statement is compiled on every call, so unlike the other deletes no shared holder is
        // acquired or released.
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Flow observeAll() {
        RoomSQLiteQuery.Companion.getClass();
        // The query needs no bind arguments, hence the count 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `joint_account_invitation`.`invitation_uuid` AS `invitation_uuid`, `joint_account_invitation`.`counterpart` AS `counterpart`, `joint_account_invitation`.`type` AS `type` FROM joint_account_invitation", 0);
        // false means the query is not wrapped in a transaction. Listing the table makes Room
        // re-run the callable and emit again after any write to that table.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"joint_account_invitation"}, new JointAccountInvitationsCallable(this, query));
    }
}
