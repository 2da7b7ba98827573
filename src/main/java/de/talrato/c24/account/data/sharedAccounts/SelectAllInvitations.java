/*
 * Runs a prepared Room query and maps every result row into a SharedAccountInvitationEntity list.
 * Columns are located by name, the flag, status, nested JSON objects and type are converted back
 * through DatabaseConverters and the DAO's stringToType, and the cursor is closed on every exit.
 * The query object is kept for the life of this callable and released only in finalize, so call
 * can be run more than once.
 */
package de.talrato.c24.account.data.sharedAccounts;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.account.shared.SharedAccountUser;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelectAllInvitations implements Callable<List<? extends SharedAccountInvitationEntity>> {
    public final RoomSQLiteQuery query;
    public final SharedAccountInvitationDaoImpl dao;

    public SelectAllInvitations(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sharedAccountInvitationDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<? extends SharedAccountInvitationEntity> call() {
        RoomDatabase roomDatabase = this.dao.database;
        DatabaseConverters databaseConverters = this.dao.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The third argument false means the cursor is returned as is rather than copied into
        // memory first.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Columns are found by name rather than position, so the query's column order does not
            // matter, but a missing column throws IllegalArgumentException before any row is read.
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
            // The list is presized to the cursor's row count; an empty result skips the loop and
            // returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(columnIndexOrThrow);
                String accountNumber = cursor.getString(columnIndexOrThrow2);
                // Any non-zero integer is read as true, matching the 1 and 0 written by the insert
                // and update adapters.
                boolean meInviter = cursor.getInt(columnIndexOrThrow3) != 0;
                // Status is the only converted column allowed to be NULL; a NULL here is passed on
                // to the converter instead of failing the row.
                String rawStatus = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                databaseConverters.getClass();
                InvitationStatus invitationStatus = DatabaseConverters.INSTANCE.toInvitationStatus(rawStatus);
                // Inviter, invitee, owner and account must all convert to non-null objects; the
                // first one that does not throws IllegalStateException, which abandons the whole
                // list, not just this row.
                SharedAccountUser parseSharedAccountUser = DatabaseConverters.INSTANCE.toSharedAccountUser(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                if (parseSharedAccountUser != null) {
                    SharedAccountInvitee parseSharedAccountInvitee = DatabaseConverters.INSTANCE.toSharedAccountInvitee(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                    if (parseSharedAccountInvitee != null) {
                        SharedAccountOwner parseSharedAccountOwner = DatabaseConverters.INSTANCE.toSharedAccountOwner(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                        if (parseSharedAccountOwner != null) {
                            SharedAccountInfo parseSharedAccountInfo = DatabaseConverters.INSTANCE.toSharedAccountInfo(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                            if (parseSharedAccountInfo != null) {
                                // link is read with getString without a null check, and type is
                                // mapped back from its stored string by the DAO's stringToType,
                                // the reverse of typeToString used on write.
                                arrayList.add(new SharedAccountInvitationEntity(uuid, accountNumber, meInviter, invitationStatus, parseSharedAccountUser, parseSharedAccountInvitee, parseSharedAccountOwner, parseSharedAccountInfo, cursor.getString(columnIndexOrThrow9), SharedAccountInvitationDaoImpl.stringToType(cursor.getString(columnIndexOrThrow10))));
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
                    // Thrown when the inviter column is NULL or its converter yields null; the
                    // finally block still closes the cursor.
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.shared.SharedAccountUser', but it was NULL.".toString());
                }
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor whether mapping succeeds or throws partway
            // through.
            cursor.close();
        }
    }

    /**
     * The query is returned to Room's pool only when this object is garbage-collected, which keeps
     * it usable for repeated calls to call.
     */
    public void finalize() {
        this.query.release();
    }
}
