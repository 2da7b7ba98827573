/*
 * Runs a prepared Room query once, maps its first row into a SharedAccountInvitationEntity or
 * returns null for an empty result, and then releases the query. Column lookup, conversions and
 * non-null checks match SelectFirstInvitation; the difference is that the cursor and the query are
 * both freed in the same finally block at the end of call, so the query is given back to its pool
 * immediately instead of at garbage collection.
 */
package de.talrato.c24.account.data.sharedAccounts;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.account.shared.SharedAccountUser;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class SelectFirstInvitationAndRelease implements Callable<SharedAccountInvitationEntity> {
    public final RoomSQLiteQuery query;
    public final SharedAccountInvitationDaoImpl dao;

    public SelectFirstInvitationAndRelease(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sharedAccountInvitationDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public SharedAccountInvitationEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        DatabaseConverters databaseConverters = this.dao.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The cursor is read directly without an in-memory copy and is closed in the finally
        // block.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Column positions come from names, so a result lacking any of these ten columns
            // throws IllegalArgumentException before the row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "me_inviter");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inviter");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "invitee");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Remains null if the cursor has no rows, and that null is returned to the caller.
            SharedAccountInvitationEntity sharedAccountInvitationEntity = null;
            // Only the first row is mapped; additional rows in the result are skipped.
            if (cursor.moveToFirst()) {
                String uuid = cursor.getString(columnIndexOrThrow);
                String accountNumber = cursor.getString(columnIndexOrThrow2);
                boolean meInviter = false;
                // Non-zero reads as true, so the stored 1 and 0 map back to true and false.
                if (cursor.getInt(columnIndexOrThrow3) != 0) {
                    meInviter = true;
                }
                // NULL is accepted for status and handed on to the converter as null.
                String rawStatus = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                databaseConverters.getClass();
                InvitationStatus invitationStatus = DatabaseConverters.INSTANCE.toInvitationStatus(rawStatus);
                // The nested inviter, invitee, owner and account values must all be present; the
                // first missing one throws IllegalStateException and nothing is returned.
                SharedAccountUser parseSharedAccountUser = DatabaseConverters.INSTANCE.toSharedAccountUser(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                if (parseSharedAccountUser != null) {
                    SharedAccountInvitee parseSharedAccountInvitee = DatabaseConverters.INSTANCE.toSharedAccountInvitee(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                    if (parseSharedAccountInvitee != null) {
                        SharedAccountOwner parseSharedAccountOwner = DatabaseConverters.INSTANCE.toSharedAccountOwner(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                        if (parseSharedAccountOwner != null) {
                            SharedAccountInfo parseSharedAccountInfo = DatabaseConverters.INSTANCE.toSharedAccountInfo(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                            if (parseSharedAccountInfo != null) {
                                // link is read as stored, and stringToType turns the stored type
                                // string back into its type value.
                                sharedAccountInvitationEntity = new SharedAccountInvitationEntity(uuid, accountNumber, meInviter, invitationStatus, parseSharedAccountUser, parseSharedAccountInvitee, parseSharedAccountOwner, parseSharedAccountInfo, cursor.getString(columnIndexOrThrow9), SharedAccountInvitationDaoImpl.stringToType(cursor.getString(columnIndexOrThrow10)));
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
                    // Thrown for a NULL or unparsable inviter column; the finally block still
                    // closes the cursor and releases the query.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.shared.SharedAccountUser', but it was NULL.".toString());
                }
            }
            // Returns the first mapped row, or null when no row matched.
            return sharedAccountInvitationEntity;
        } finally {
            // Closed before the query is released, on both normal return and exception.
            cursor.close();
            // Releasing here returns the query to Room's pool once this call ends, so this
            // instance serves a single call rather than repeated ones.
            this.query.release();
        }
    }
}
