/*
 * Room insertion adapter for user accounts. It binds the id, then user, user data, status and
 * lead, each turned into JSON with a fresh Gson through an instrumentation wrapper, into an INSERT
 * OR IGNORE statement.
 */
package de.talrato.c24.base.database.user;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.user.models.User;
import de.talrato.c24.base.data.user.models.UserData;
import de.talrato.c24.base.data.user.models.UserGenericLead;
import de.talrato.c24.base.data.user.models.UserStatus;

public final class UserAccountInsertAdapter extends EntityInsertionAdapter {
    public final UserAccountDaoImpl dao;

    public UserAccountInsertAdapter(UserAccountDaoImpl useraccountdaoimpl, RoomDatabase roomdatabase) {
        super(roomdatabase);
        this.dao = useraccountdaoimpl;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing row with the same id unchanged and reports no error, so
        // replacing an account needs the update adapter.
        return "INSERT OR IGNORE INTO `user_account` (`id`,`user`,`user_data`,`status`,`lead`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj) {
        UserAccountEntity useraccountentity = (UserAccountEntity) obj;
        supportsqlitestatement.bindLong(1, useraccountentity.id);
        this.dao.__converters.getClass();
        User user = useraccountentity.user;
        // A null user binds SQL NULL in column 2; the same rule holds for user data in column 3
        // and the lead in column 5.
        String json = user != null ? GsonInstrumentation.toJson(new Gson(), user) : null;
        if (json == null) {
            supportsqlitestatement.bindNull(2);
        } else {
            supportsqlitestatement.bindString(2, json);
        }
        this.dao.__converters.getClass();
        UserData userData = useraccountentity.userData;
        String json2 = userData != null ? GsonInstrumentation.toJson(new Gson(), userData) : null;
        if (json2 == null) {
            supportsqlitestatement.bindNull(3);
        } else {
            supportsqlitestatement.bindString(3, json2);
        }
        UserStatus userStatus = useraccountentity.status;
        // Status is handled differently: a null status binds an empty string, not NULL, so column
        // 4 holds text even when the entity has no status. The null check below only applies if
        // the wrapper itself returns null.
        String json3 = userStatus == null ? "" : GsonInstrumentation.toJson(new Gson(), userStatus);
        if (json3 == null) {
            supportsqlitestatement.bindNull(4);
        } else {
            supportsqlitestatement.bindString(4, json3);
        }
        UserGenericLead userGenericLead = useraccountentity.lead;
        String json4 = userGenericLead != null ? GsonInstrumentation.toJson(new Gson(), userGenericLead) : null;
        if (json4 == null) {
            supportsqlitestatement.bindNull(5);
        } else {
            supportsqlitestatement.bindString(5, json4);
        }
    }
}
