/*
 * Performs the one-shot user-account read, building a UserAccountEntity from the first row or
 * returning null when the cursor is empty. Unlike the flow variants, it releases its statement
 * back to Room's pool after the call, so each instance serves a single call.
 */
package de.talrato.c24.base.database.user;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.user.models.User;
import de.talrato.c24.base.data.user.models.UserData;
import de.talrato.c24.base.data.user.models.UserStatus;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

public final class UserAccountQuery implements Callable<Object> {
    public final UserAccountDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public UserAccountQuery(UserAccountDaoImpl useraccountdaoimpl, RoomSQLiteQuery roomsqlitequery) {
        this.dao = useraccountdaoimpl;
        this.statement = roomsqlitequery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.__db;
        DatabaseConverters databaseconverters = this.dao.__converters;
        RoomSQLiteQuery roomsqlitequery = this.statement;
        Cursor query = DBUtil.query(roomdatabase, roomsqlitequery, false);
        try {
            UserAccountEntity useraccountentity = null;
            String leadJson = null;
            if (query.moveToFirst()) {
                // Columns are taken by index: 0 id, 1 user, 2 user_data, 3 status and 4 lead; a
                // different SELECT order would feed the wrong JSON to each converter.
                int id = query.getInt(0);
                String userJson = query.isNull(1) ? null : query.getString(1);
                databaseconverters.getClass();
                // NULL columns reach the converters as null strings, and their results are not
                // checked before the entity is built.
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
            query.close();
            // The release follows the cursor close in the same finally block, so the pooled
            // statement is returned even if a converter throws.
            roomsqlitequery.release();
        }
    }
}
