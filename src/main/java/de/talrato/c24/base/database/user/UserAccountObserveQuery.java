/*
 * Maps the first row of a user-account query to a UserAccountEntity each time an observer re-runs
 * it, returning null when the cursor is empty. Stored JSON for user, user data, status and lead is
 * parsed by the shared converters. The statement outlives each call, and only the cursor is closed
 * per call.
 */
package de.talrato.c24.base.database.user;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.user.models.User;
import de.talrato.c24.base.data.user.models.UserData;
import de.talrato.c24.base.data.user.models.UserStatus;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class UserAccountObserveQuery implements Callable<Object> {
    public final UserAccountDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public UserAccountObserveQuery(UserAccountDaoImpl useraccountdaoimpl, RoomSQLiteQuery roomsqlitequery) {
        this.dao = useraccountdaoimpl;
        this.statement = roomsqlitequery;
    }

    // The statement is reused for every emission, so it is only released when this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        DatabaseConverters databaseconverters = this.dao.__converters;
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            UserAccountEntity useraccountentity = null;
            String leadJson = null;
            if (query.moveToFirst()) {
                // Reading is positional: index 0 is the id, then user, user_data, status and lead,
                // so the SELECT must keep this column order.
                int id = query.getInt(0);
                String userJson = query.isNull(1) ? null : query.getString(1);
                databaseconverters.getClass();
                // The parsed values are used as they come, so a null from any converter ends up as
                // a null field of the entity.
                User parseUser = DatabaseConverters.INSTANCE.toUser(userJson);
                UserData parseUserData = DatabaseConverters.INSTANCE.toUserData(query.isNull(2) ? null : query.getString(2));
                UserStatus parseUserStatus = DatabaseConverters.INSTANCE.toUserStatus(query.isNull(3) ? null : query.getString(3));
                if (!query.isNull(4)) {
                    leadJson = query.getString(4);
                }
                useraccountentity = new UserAccountEntity(id, parseUser, parseUserData, parseUserStatus, DatabaseConverters.INSTANCE.toUserGenericLead(leadJson));
            }
            return useraccountentity;
        } finally {
            // The cursor is closed whether or not parsing succeeds, while the statement is kept
            // for the next run.
            query.close();
        }
    }
}
