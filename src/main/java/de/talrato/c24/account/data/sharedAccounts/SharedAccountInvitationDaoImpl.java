/*
 * Reads and writes invitation rows in the shared_account_invitations table through Room. Blocking
 * deletes bind their arguments to a cached or freshly compiled statement and run it inside a
 * database transaction. Observing queries are wrapped in a Flow or LiveData that Room re-runs
 * whenever the table is invalidated. Suspending inserts hand the work to callables run by
 * CoroutinesRoom.execute. The invitation type is stored as text, so typeToString and stringToType
 * must map the same three names.
 */
package de.talrato.c24.account.data.sharedAccounts;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.account.shared.SharedAccountUser;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation whose prepared statements and adapters are built once in the constructor
 * and reused by every call.
 */
public final class SharedAccountInvitationDaoImpl extends SharedAccountDao {
    public final RoomDatabase database;
    public final RoomDatabase __db;
    public final DeleteByAccountNumberQuery deleteByAccountStatement;
    public final DeleteByUuidQuery deleteByUuidStatement;
    public final InvitationInsertAdapter insertionAdapter;
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final InvitationUpdateAdapter updateAdapter;

    /**
     * The insert and update adapters and both delete statements are created here, so each DAO
     * instance holds one cached statement per delete query.
     */
    public SharedAccountInvitationDaoImpl(@androidx.annotation.NonNull RoomDatabase database) {
        this.database = database;
        this.__db = database;
        this.insertionAdapter = new InvitationInsertAdapter(this, database);
        new InvitationDeleteAdapter(this, database);
        this.updateAdapter = new InvitationUpdateAdapter(this, database);
        this.deleteByAccountStatement = new DeleteByAccountNumberQuery(this, database);
        this.deleteByUuidStatement = new DeleteByUuidQuery(this, database);
    }

    @Override
    public final void deleteByUuid(String str) {
        // This is a blocking call, and Room's check rejects it when made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteByUuidStatement;
        // acquire hands out the shared compiled statement, and its single placeholder, index 1,
        // takes the uuid.
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindString(1, str);
        try {
            RoomDatabase roomDatabase = this.database;
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Releasing in the outer finally runs even when the delete fails, so the next call can
            // reuse the cached statement.
            statement.release(acquire);
        }
    }

    @Override
    public final void deleteByAccountNumber(String str) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteByAccountStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindString(1, str);
        try {
            RoomDatabase roomDatabase = this.database;
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final void deleteByTypeExcept(SharedAccountInvitationType sharedAccountInvitationType, List list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM shared_account_invitations WHERE uuid not in (");
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(beginSqlBuilder, size);
        beginSqlBuilder.append(") and type =");
        beginSqlBuilder.append("?");
        SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(beginSqlBuilder.toString());
        int index = 1;
        // The uuids fill placeholders 1 to size in list order.
        for (String str : (List<String>) list) {
            compileStatement.bindString(index, str);
            index++;
        }
        // The type placeholder comes after all the uuid placeholders, so with 3 uuids it is bound
        // at index 4.
        compileStatement.bindString(1 + size, typeToString(sharedAccountInvitationType));
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAllForAccount(String accountNumber, ArrayList list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM shared_account_invitations WHERE uuid not in (");
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(beginSqlBuilder, size);
        beginSqlBuilder.append(") AND account_number=");
        beginSqlBuilder.append("?");
        SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(beginSqlBuilder.toString());
        int index = 1;
        for (String str : (ArrayList<String>) list) {
            compileStatement.bindString(index, str);
            index++;
        }
        // The account number takes the placeholder after the last uuid.
        compileStatement.bindString(1 + size, accountNumber);
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Flow observeInvitationsByType(SharedAccountInvitationType sharedAccountInvitationType) {
        // The acquired query is handed to the callable instead of being released here. false means
        // the Flow's query is not run inside a transaction.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shared_account_invitations WHERE type=?", 1);
        query.bindString(1, typeToString(sharedAccountInvitationType));
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"shared_account_invitations"}, new InvitationQueryCallable(this, query));
    }

    @Override
    public final Flow observeInvitationsByAccount(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shared_account_invitations WHERE account_number=?", 1);
        query.bindString(1, str);
        // Emits the account's invitations again each time shared_account_invitations changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"shared_account_invitations"}, new SelectAllInvitationsCopy(this, query));
    }

    @Override
    public final int countByType(SharedAccountInvitationType sharedAccountInvitationType) {
        // Blocking count of the rows with the given type.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM shared_account_invitations WHERE type=?", 1);
        query.bindString(1, typeToString(sharedAccountInvitationType));
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            // COUNT(*) always returns one row, and 0 is the fallback if the cursor has none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the query released even if reading fails.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object fetchInvitations(String str, SharedAccountInvitationType sharedAccountInvitationType, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shared_account_invitations WHERE uuid=? and type=?", 2);
        query.bindString(1, str);
        query.bindString(2, typeToString(sharedAccountInvitationType));
        return CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new SelectFirstInvitationAndRelease(this, query), continuation);
    }

    @Override
    public final LiveData queryInvitationsByAccountAndType(String str, SharedAccountInvitationType sharedAccountInvitationType) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shared_account_invitations WHERE uuid=? and type=?", 2);
        query.bindString(1, str);
        query.bindString(2, typeToString(sharedAccountInvitationType));
        return this.database.getInvalidationTracker().createLiveData(new String[]{"shared_account_invitations"}, new SelectFirstInvitation(this, query));
    }

    @Override
    public final LiveData queryInvitationsByAccount(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shared_account_invitations WHERE account_number=?", 1);
        query.bindString(1, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"shared_account_invitations"}, new SelectAllInvitations(this, query));
    }

    @Override
    public final ArrayList findInvitationsForUser(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shared_account_invitations WHERE account_number=?", 1);
        query.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            // Column positions are looked up by name once, before the loop, so the order of
            // columns in SELECT * does not matter. A missing column throws.
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int accountNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int meInviterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "me_inviter");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int inviterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inviter");
            int inviteeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "invitee");
            int ownerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account");
            int linkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // The list is presized to the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(uuidIndex);
                String accountNumber = cursor.getString(accountNumberIndex);
                // me_inviter is stored as an integer, and any non-zero value reads as true.
                boolean meInviter = cursor.getInt(meInviterIndex) != 0;
                // status may be NULL and is passed to the converter as null.
                String string = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                this.converters.getClass();
                InvitationStatus status = DatabaseConverters.INSTANCE.toInvitationStatus(string);
                // The inviter, invitee, owner and account columns hold text that the converters
                // turn into objects. A null result for any of them aborts the whole read with
                // IllegalStateException.
                SharedAccountUser user = DatabaseConverters.INSTANCE.toSharedAccountUser(cursor.isNull(inviterIndex) ? null : cursor.getString(inviterIndex));
                if (user == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.shared.SharedAccountUser', but it was NULL.");
                }
                SharedAccountInvitee invitee = DatabaseConverters.INSTANCE.toSharedAccountInvitee(cursor.isNull(inviteeIndex) ? null : cursor.getString(inviteeIndex));
                if (invitee == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitee', but it was NULL.");
                }
                SharedAccountOwner owner = DatabaseConverters.INSTANCE.toSharedAccountOwner(cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex));
                if (owner == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.sharedAccounts.SharedAccountOwner', but it was NULL.");
                }
                SharedAccountInfo info = DatabaseConverters.INSTANCE.toSharedAccountInfo(cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex));
                if (info == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.sharedAccounts.SharedAccountInfo', but it was NULL.");
                }
                // link is read without a null check, and type must be one of the three names
                // stringToType accepts or the read throws.
                arrayList.add(new SharedAccountInvitationEntity(uuid, accountNumber, meInviter, status, user, invitee, owner, info, cursor.getString(linkIndex), stringToType(cursor.getString(typeIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        SharedAccountInvitationEntity sharedAccountInvitationEntity = (SharedAccountInvitationEntity) entity;
        return CoroutinesRoom.execute(this.database, true, new InsertInvitationCallable(this, sharedAccountInvitationEntity), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Inserts the whole list in one transactional call.
        return CoroutinesRoom.execute(this.database, true, new InsertInvitationsCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        SharedAccountInvitationEntity sharedAccountInvitationEntity = (SharedAccountInvitationEntity) entity;
        // Same transactional execution as tryInsertOne, but through the single-insert callable.
        return CoroutinesRoom.execute(this.database, true, new SingleInsertCallable(this, sharedAccountInvitationEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // Transactional batch insert through the multiple-insert callable.
        return CoroutinesRoom.execute(this.database, true, new MultipleInsertCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // Works on a copy of the list, so later changes to the caller's list do not reach the
        // insert. All the work done by DaoDispatchFunction runs inside one Room transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, new ArrayList(list), 10), continuation);
    }

    /**
     * Produces the exact text stored in the type column. For example, Open maps to "Open", which
     * stringToType maps back.
     */
    public static String typeToString(SharedAccountInvitationType sharedAccountInvitationType) {
        switch (sharedAccountInvitationType) {
            case NotAccepted:
                return "NotAccepted";
            case NotConfirmed:
                return "NotConfirmed";
            case Open:
                return "Open";
            default:
                // Any enum constant not listed here throws instead of being written.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + sharedAccountInvitationType);
        }
    }

    public static SharedAccountInvitationType stringToType(String str) {
        // Fails at once with NullPointerException when the stored type is null.
        str.getClass();
        if (str.equals("NotConfirmed")) {
            return SharedAccountInvitationType.NotConfirmed;
        }
        if (str.equals("NotAccepted")) {
            return SharedAccountInvitationType.NotAccepted;
        }
        if (str.equals("Open")) {
            return SharedAccountInvitationType.Open;
        }
        // Text that matches none of the three names, including a change in case, throws.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }
}
