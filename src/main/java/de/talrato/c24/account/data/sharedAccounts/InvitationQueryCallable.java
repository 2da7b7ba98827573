/*
 * Runs a prepared Room query against the invitation DAO's database and turns each row into a
 * SharedAccountInvitationEntity. Column positions are resolved once up front, and each row is then
 * read by index. Text columns are converted through DatabaseConverters, and the boolean is stored
 * as an int. The cursor is closed in a finally block after every call. The query is released only
 * in finalize, so call can run repeatedly against the same query object.
 */
package de.talrato.c24.account.data.sharedAccounts;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.account.shared.SharedAccountUser;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InvitationQueryCallable implements Callable {
    /**
     * The DAO implementation whose __db field supplies the RoomDatabase that the query runs on.
     */
    public final SharedAccountInvitationDaoImpl database;
    public final RoomSQLiteQuery query;

    public InvitationQueryCallable(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomSQLiteQuery query) {
        this.database = sharedAccountInvitationDaoImpl;
        this.query = query;
    }

    /**
     * Returning the query to Room's pool is tied to garbage collection of the callable, not to the
     * end of a call.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        boolean meInviter;
        SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl = this.database;
        RoomDatabase roomDatabase = sharedAccountInvitationDaoImpl.__db;
        // The rows come from the query held by this callable; the DAO only supplies the database.
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        try {
            // Every lookup throws if its column is missing, so a mismatched result set fails
            // before any row is read.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int meInviterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "me_inviter");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int inviterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inviter");
            int inviteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitee");
            int ownerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            int accountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // The cursor count is used only as the initial capacity. A query with no rows yields
            // an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(uuidIndex);
                String accountNumber = cursor.getString(accountNumberIndex);
                // SQLite has no boolean type: a stored 1 (or any nonzero value) becomes true and 0
                // becomes false.
                if (cursor.getInt(meInviterIndex) != 0) {
                    meInviter = true;
                } else {
                    meInviter = false;
                }
                // A NULL status column is passed to the converter as null, and the result is used
                // without a null check.
                InvitationStatus parseInvitationStatus = DatabaseConverters.INSTANCE.toInvitationStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                // Inviter, invitee, owner and account must each convert to a non-null object. The
                // first one that is null throws IllegalStateException, which discards the whole
                // list, although the cursor is still closed by the finally block.
                SharedAccountUser parseSharedAccountUser = DatabaseConverters.INSTANCE.toSharedAccountUser(cursor.isNull(inviterIndex) ? null : cursor.getString(inviterIndex));
                if (parseSharedAccountUser != null) {
                    SharedAccountInvitee parseSharedAccountInvitee = DatabaseConverters.INSTANCE.toSharedAccountInvitee(cursor.isNull(inviteeIndex) ? null : cursor.getString(inviteeIndex));
                    if (parseSharedAccountInvitee != null) {
                        SharedAccountOwner parseSharedAccountOwner = DatabaseConverters.INSTANCE.toSharedAccountOwner(cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex));
                        if (parseSharedAccountOwner != null) {
                            SharedAccountInfo parseSharedAccountInfo = DatabaseConverters.INSTANCE.toSharedAccountInfo(cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex));
                            if (parseSharedAccountInfo != null) {
                                // The link column is read without a null check, and the stored
                                // type string is mapped back to its type by the DAO's
                                // stringToType.
                                arrayList.add(new SharedAccountInvitationEntity(uuid, accountNumber, meInviter, parseInvitationStatus, parseSharedAccountUser, parseSharedAccountInvitee, parseSharedAccountOwner, parseSharedAccountInfo, cursor.getString(linkIndex), SharedAccountInvitationDaoImpl.stringToType(cursor.getString(typeIndex))));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.sharedAccounts.SharedAccountInfo', but it was NULL.".toString());
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.sharedAccounts.SharedAccountOwner', but it was NULL.".toString());
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitee', but it was NULL.".toString());
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.shared.SharedAccountUser', but it was NULL.".toString());
                }
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
