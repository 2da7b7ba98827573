/*
 * Stores the help center state in the help_center_state table, whose help_categories column holds
 * the category list as JSON text. Writes go through the insert adapter (INSERT OR IGNORE) or the
 * update adapter (UPDATE by id). A callable wraps each write in a transaction, and
 * CoroutinesRoom.execute runs it as a suspend call. Reads select only the row with id 1:
 * observeAllContent returns a Flow that reruns HelpCenterStateQuery on every table change, and
 * getCategory reads once and blocks. Both reads return null when that row is absent and throw
 * IllegalStateException when its categories are NULL.
 */
package de.talrato.c24.helpcenter.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.HelpCenterCategoryListTypeToken;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class HelpCenterStateDaoImpl extends HelpCenterDao {
    public final DatabaseConverters converter = DatabaseConverters.INSTANCE;
    /**
     * The callables reach the database and the adapters through these public fields.
     */
    public final RoomDatabase database;
    public final HelpCenterStateInsertAdapter insertAdapter;
    public final HelpCenterStateUpdateAdapter updateAdapter;

    public HelpCenterStateDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new HelpCenterStateInsertAdapter(this, roomDatabase);
        new HelpCenterStateDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new HelpCenterStateUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Returns the list of row ids from insertAndReturnIdsList. OR IGNORE skips any entity
        // whose id already exists, and that entity reports -1.
        return CoroutinesRoom.execute(this.database, true, new HelpCenterStateListInsertCallable(this, list), continuation);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        HelpCenterStateEntity helpCenterStateEntity = (HelpCenterStateEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new HelpCenterStateInsertCallable(this, helpCenterStateEntity), continuation);
    }

    // The fallbacks update the rows that the insert skipped.
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // HelpCenterStateListDeleteCallable runs the update adapter, so this issues one UPDATE per
        // entity, matched by id, inside a single transaction.
        return CoroutinesRoom.execute(this.database, true, new HelpCenterStateListDeleteCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // Does the same for one entity. If no row has the entity's id, nothing changes.
        return CoroutinesRoom.execute(this.database, true, new HelpCenterStateDeleteCallable(this, (HelpCenterStateEntity) obj), continuation);
    }

    @Override
    public final Flow observeAllContent() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `help_center_state`.`id` AS `id`, `help_center_state`.`help_categories` AS `help_categories` FROM help_center_state WHERE id = 1", 0);
        // createFlow re-executes the query each time help_center_state is written and emits the
        // resulting entity, or null.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"help_center_state"}, new HelpCenterStateQuery(this, acquire));
    }

    @Override
    public final HelpCenterStateEntity getCategory() {
        // A fresh statement is acquired for each call and released in the finally block, because
        // it is used only once.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `help_center_state`.`id` AS `id`, `help_center_state`.`help_categories` AS `help_categories` FROM help_center_state WHERE id = 1", 0);
        // This read blocks the calling thread, and Room throws if it is called inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = androidx.room.util.DBUtil.query(this.database, acquire, false);
        try {
            boolean moveToFirst = query.moveToFirst();
            List list = null;
            HelpCenterStateEntity helpCenterStateEntity = null;
            // With no row for id 1, the method returns null.
            if (moveToFirst) {
                // Columns are read by position, 0 for id and 1 for help_categories, matching the
                // SELECT.
                int id = query.getInt(0);
                String string;
                if (query.isNull(1)) {
                    string = null;
                } else {
                    string = query.getString(1);
                }
                this.converter.getClass();
                if (string != null) {
                    // Gson parses the JSON text into the category list. For example, the stored
                    // text [] yields an empty list and succeeds, while the stored text null parses
                    // to null and reaches the throw below.
                    list = (List) GsonInstrumentation.fromJson(new Gson(), string, new HelpCenterCategoryListTypeToken().getType());
                }
                if (list == null) {
                    StringBuilder sb = new StringBuilder("Expected NON-NULL '");
                    sb.append((Object) "java.util.List<de.talrato.c24.helpcenter.data.database.HelpCenterCategory>");
                    sb.append("', but it was NULL.");
                    throw new IllegalStateException(sb.toString());
                }
                helpCenterStateEntity = new HelpCenterStateEntity(id, list);
            }
            return helpCenterStateEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Takes the same path as fallbackInsertAll: one UPDATE per entity by id, all in one
     * transaction.
     */
    public final Object updateAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HelpCenterStateListDeleteCallable(this, list), continuation);
    }

    public final Object updateOne(Object obj, Continuation continuation) {
        HelpCenterStateEntity helpCenterStateEntity = (HelpCenterStateEntity) obj;
        return CoroutinesRoom.execute(this.database, true, new HelpCenterStateDeleteCallable(this, helpCenterStateEntity), continuation);
    }

    /**
     * Runs inside withTransaction, which suspends for the transaction, whereas the other writes go
     * through CoroutinesRoom.execute.
     */
    public final Object deleteOne(Object obj, Continuation continuation) {
        HelpCenterStateEntity helpCenterStateEntity = (HelpCenterStateEntity) obj;
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, helpCenterStateEntity, 15), continuation);
    }
}
