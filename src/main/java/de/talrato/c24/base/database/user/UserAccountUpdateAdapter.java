/*
 * Room update adapter for user accounts. It writes the id plus user, user data, status and lead,
 * each serialised to JSON with a fresh Gson, into an UPDATE OR ABORT that is keyed on the same id.
 */
package de.talrato.c24.base.database.user;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.user.models.User;
import de.talrato.c24.base.data.user.models.UserData;
import de.talrato.c24.base.data.user.models.UserGenericLead;
import de.talrato.c24.base.data.user.models.UserStatus;

public final class UserAccountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final UserAccountDaoImpl dao;

    public UserAccountUpdateAdapter(UserAccountDaoImpl useraccountdaoimpl, RoomDatabase roomdatabase) {
        super(roomdatabase);
        this.dao = useraccountdaoimpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT reports a constraint violation as an error for this statement. An id with no
        // stored row matches nothing and changes nothing.
        return "UPDATE OR ABORT `user_account` SET `id` = ?,`user` = ?,`user_data` = ?,`status` = ?,`lead` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj) {
        UserAccountEntity useraccountentity = (UserAccountEntity) obj;
        supportsqlitestatement.bindLong(1, useraccountentity.id);
        this.dao.__converters.getClass();
        User user = useraccountentity.user;
        // A null user or user data binds SQL NULL, and the same holds for the lead in column 5.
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
        // A null status binds an empty string instead of NULL, so column 4 holds text after this
        // update even when the entity has no status.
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
        // The id fills both position 1 and the WHERE placeholder at position 6. For an entity with
        // id 7 this gives SET id = 7 ... WHERE id = 7, leaving the key unchanged.
        supportsqlitestatement.bindLong(6, useraccountentity.id);
    }
}
