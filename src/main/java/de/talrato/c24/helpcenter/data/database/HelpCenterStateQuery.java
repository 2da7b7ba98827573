/*
 * Reads the help_center_state row chosen by its statement and builds a HelpCenterStateEntity,
 * using Gson to parse the help_categories JSON into a category list. HelpCenterStateDaoImpl passes
 * it to CoroutinesRoom.createFlow, so call runs again on each table change and may return null.
 */
package de.talrato.c24.helpcenter.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.HelpCenterCategoryListTypeToken;
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class HelpCenterStateQuery implements Callable {
    public final HelpCenterStateDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public HelpCenterStateQuery(HelpCenterStateDaoImpl helpCenterStateDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = helpCenterStateDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String string;
        List list = null;
        HelpCenterStateDaoImpl helpCenterStateDaoImpl = this.daoImpl;
        Cursor query = androidx.room.util.DBUtil.query(helpCenterStateDaoImpl.database, this.statement, false);
        try {
            boolean moveToFirst = query.moveToFirst();
            // When no row matches, call returns null, and the Flow emits that null as a value.
            if (!moveToFirst) {
                return null;
            }
            // Columns are read by position, so the SELECT must list id first and help_categories
            // second.
            int id = query.getInt(0);
            if (query.isNull(1)) {
                string = null;
            } else {
                string = query.getString(1);
            }
            helpCenterStateDaoImpl.converter.getClass();
            if (string != null) {
                list = (List) GsonInstrumentation.fromJson(new Gson(), string, new HelpCenterCategoryListTypeToken().getType());
            }
            // A NULL column and JSON text that parses to null both end here with
            // IllegalStateException, while an empty JSON array is accepted.
            if (list == null) {
                StringBuilder sb = new StringBuilder("Expected NON-NULL '");
                sb.append((Object) "java.util.List<de.talrato.c24.helpcenter.data.database.HelpCenterCategory>");
                sb.append("', but it was NULL.");
                throw new IllegalStateException(sb.toString());
            }
            HelpCenterStateEntity helpCenterStateEntity = new HelpCenterStateEntity(id, list);
            return helpCenterStateEntity;
        } finally {
            query.close();
        }
    }

    /**
     * Release waits until this object is collected, because the Flow reuses this statement on
     * every rerun. Releasing it after call would return it to Room's pool while it is still
     * needed.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
