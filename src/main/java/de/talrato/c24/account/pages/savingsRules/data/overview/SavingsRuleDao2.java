/*
 * Room-backed access to the savings_rules table. Writes go through the insert, update and delete
 * adapters or the shared statements held as fields, and each write runs inside a database
 * transaction. Reads return either a single suspended result or a Flow that re-runs its query
 * whenever Room reports a change to the table. The suspend methods hand Callable tasks to
 * CoroutinesRoom.execute, and insertOne and insertAll route through DaoDispatchFunction inside a
 * suspending withTransaction. The blocking methods deleteOtherVersions and replaceRules run on the
 * calling thread and open their own transaction.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SavingsRuleDao2 extends SavingsRuleDao {
    public final AccountJsonParser converter = AccountJsonParser.INSTANCE;
    /**
     * database and __db hold the same RoomDatabase instance; the methods shown here use database.
     */
    public final RoomDatabase database;
    public final RoomDatabase __db;
    public final SavingsRuleInsertAdapter insertAdapter;
    public final SavingsRuleDeleteAdapter deleteAdapter;
    public final SavingsRuleUpdateAdapter updateAdapter;
    public final SavingsRuleDeleteOtherVersionsQuery deleteStatement;
    public final SavingsRuleDeleteAllQuery deleteAllStatement;

    /**
     * Each adapter and shared statement is built once per DAO and reused on every call, which is
     * why shared statements must be handed back with release after each use.
     */
    public SavingsRuleDao2(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.__db = roomDatabase;
        this.insertAdapter = new SavingsRuleInsertAdapter(this, roomDatabase);
        this.deleteAdapter = new SavingsRuleDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new SavingsRuleUpdateAdapter(this, roomDatabase);
        this.deleteStatement = new SavingsRuleDeleteOtherVersionsQuery(this, roomDatabase);
        this.deleteAllStatement = new SavingsRuleDeleteAllQuery(this, roomDatabase);
    }

    @Override
    public final Object deleteSavingsRule(SavingsRuleEntity obj, Continuation continuation) {
        // SavingsRuleInsertTask deletes the given entity through deleteAdapter; the true flag
        // tells Room to run the task on its write transaction path.
        return CoroutinesRoom.execute(this.database, true, new SavingsRuleInsertTask(this, (SavingsRuleEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SavingsRuleInsertCallable(this, (SavingsRuleEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SavingsRuleInsertListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // SavingsRuleUpdateTask writes the entity through updateAdapter, so an existing row is
        // rewritten instead of a new one being inserted.
        return CoroutinesRoom.execute(this.database, true, new SavingsRuleUpdateTask(this, (SavingsRuleEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SavingsRuleBatchUpsertCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        // DaoDispatchFunction receives this DAO, the entity and a fixed int argument, and
        // withTransaction makes everything it does share one suspending transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, (SavingsRuleEntity) obj, 20), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, new ArrayList(list), 19), continuation);
    }

    @Override
    public final void deleteOtherVersions(String groupUuid, String versionUuid) {
        RoomDatabase roomDatabase = this.database;
        // Fails fast when this is called from inside a suspending Room transaction, because this
        // method blocks the calling thread.
        roomDatabase.assertNotSuspendingTransaction();
        SavingsRuleDeleteOtherVersionsQuery savingsRuleDeleteOtherVersionsQuery = this.deleteStatement;
        SupportSQLiteStatement acquire = savingsRuleDeleteOtherVersionsQuery.acquire();
        acquire.bindString(1, groupUuid);
        acquire.bindString(2, versionUuid);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            savingsRuleDeleteOtherVersionsQuery.release(acquire);
        }
    }

    @Override
    public final void replaceRules(List uuids, List versionUuids) {
        RoomDatabase roomDatabase = this.database;
        // The SQL deletes two kinds of active rows: those in a listed group whose version is not
        // listed, and those whose group is not listed at all. Placeholder counts follow the list
        // sizes, so the SQL text differs from call to call.
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM savings_rules WHERE (is_active = 1 and group_uuid in (");
        int size = uuids.size();
        StringUtil.appendPlaceholders(beginSqlBuilder, size);
        beginSqlBuilder.append(") and version_uuid not in (");
        int size2 = versionUuids.size();
        StringUtil.appendPlaceholders(beginSqlBuilder, size2);
        beginSqlBuilder.append(")) OR is_active = 1 and group_uuid not in (");
        // compileSqlStatement receives a copy of uuids together with the closing parenthesis and
        // returns the compiled statement; the third bind loop below fills the placeholders for
        // that copy.
        SupportSQLiteStatement compileSqlStatement = MobileNumberVerificationHelpers.compileSqlStatement(new ArrayList(uuids), beginSqlBuilder, ")", roomDatabase);
        // Bind order: group ids, version ids, then the group ids again for the second clause
        Iterator it = uuids.iterator();
        int groupSlot = 1;
        while (it.hasNext()) {
            compileSqlStatement.bindString(groupSlot, (String) it.next());
            groupSlot++;
        }
        // Example: 2 group ids and 3 version ids fill slots 1–2, then slots 3–5 starting at size +
        // 1, then slots 6–7 starting at versionStart + size2. A miscount would shift every later
        // value into the wrong clause.
        int versionStart = size + 1;
        Iterator it2 = versionUuids.iterator();
        int versionSlot = versionStart;
        while (it2.hasNext()) {
            compileSqlStatement.bindString(versionSlot, (String) it2.next());
            versionSlot++;
        }
        int repeatedGroupStart = versionStart + size2;
        Iterator it3 = uuids.iterator();
        int repeatedGroupSlot = repeatedGroupStart;
        while (it3.hasNext()) {
            compileSqlStatement.bindString(repeatedGroupSlot, (String) it3.next());
            repeatedGroupSlot++;
        }
        // Without setTransactionSuccessful, endTransaction rolls the delete back, so a failing
        // delete removes no rows.
        roomDatabase.beginTransaction();
        try {
            compileSqlStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object findActiveRuleByType(SavingsRuleTypeV2 savingsRuleTypeV2, Continuation continuation) {
        // LIMIT 1 means the callable receives at most one active rule of this type.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savings_rules where is_active = 1 and type = ? LIMIT 1", 1);
        this.converter.getClass();
        // The type column holds JSON, so the argument is compared in its serialized form. A null
        // serialization binds NULL, and type = NULL matches no row in SQL.
        String json = JsonUtils.toJson(savingsRuleTypeV2);
        if (json == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, json);
        }
        // false means the read runs outside a transaction. The cancellation signal lets Room stop
        // the running query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SavingsRuleFirstCallable(this, query), continuation);
    }

    @Override
    public final Flow observeAllRules() {
        // Emits the active rules again each time Room reports that savings_rules changed; inactive
        // rows never appear in this Flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"savings_rules"}, new SavingsRuleListCallable(this, RoomSQLiteQuery.acquire("SELECT `savings_rules`.`version_uuid` AS `version_uuid`, `savings_rules`.`group_uuid` AS `group_uuid`, `savings_rules`.`type` AS `type`, `savings_rules`.`source_type` AS `source_type`, `savings_rules`.`source_id` AS `source_id`, `savings_rules`.`source_uuid` AS `source_uuid`, `savings_rules`.`target_type` AS `target_type`, `savings_rules`.`target_id` AS `target_id`, `savings_rules`.`target_uuid` AS `target_uuid`, `savings_rules`.`is_active` AS `is_active`, `savings_rules`.`rounding_up` AS `rounding_up`, `savings_rules`.`surplus` AS `surplus`, `savings_rules`.`standing_order` AS `standing_order`, `savings_rules`.`salary_split` AS `salary_split` FROM savings_rules where is_active = 1", 0)));
    }

    @Override
    public final Flow observeRulesByGroup(String uuid) {
        // The argument is matched against version_uuid, not group_uuid.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savings_rules where version_uuid = ?", 1);
        query.bindString(1, uuid);
        // The acquired query is not released here but handed to the callable, because the Flow
        // re-runs it on every table change.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"savings_rules"}, new SavingsRuleFirstFinalizingCallable(this, query));
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SavingsRuleDeleteAllCallable(this), continuation);
    }
}
