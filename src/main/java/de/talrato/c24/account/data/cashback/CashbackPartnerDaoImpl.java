/*
 * Gives Room access to the cashback_partners table. The two observe methods hand Room a
 * CashbackPartnerListLoader that it reruns whenever the table is invalidated, while searchPartners
 * runs a one-shot CashbackPartnerSearchLoader. The try methods insert through an INSERT OR IGNORE
 * adapter, and the fallback methods overwrite rows matched by id through an update adapter. Each
 * of these four runs a Callable that opens its own transaction on the shared database. Adapters
 * and loaders reach back into this instance for the database and the converter fields.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashbackPartnerDaoImpl extends CashbackDao {
    public final RoomDatabase __db;
    public final CashbackPartnerInsertAdapter insertionAdapter;
    public final CashbackPartnerUpdateAdapter updateAdapter;
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final ConverterUtils urlConverter = new ConverterUtils();

    public CashbackPartnerDaoImpl(@androidx.annotation.NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.insertionAdapter = new CashbackPartnerInsertAdapter(this, roomDatabase);
        new CashbackPartnerDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new CashbackPartnerUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Flow observePartners() {
        // The alias order here fixes column positions 0 to 13, which CashbackPartnerListLoader
        // reads by index, so any reordering must be matched there; rows come back sorted by
        // sort_id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `cashback_partners`.`id` AS `id`, `cashback_partners`.`name` AS `name`, `cashback_partners`.`key` AS `key`, `cashback_partners`.`images` AS `images`, `cashback_partners`.`icon` AS `icon`, `cashback_partners`.`text` AS `text`, `cashback_partners`.`link` AS `link`, `cashback_partners`.`is_sub_partner` AS `is_sub_partner`, `cashback_partners`.`parent` AS `parent`, `cashback_partners`.`category` AS `category`, `cashback_partners`.`rule` AS `rule`, `cashback_partners`.`accumulated_points` AS `accumulated_points`, `cashback_partners`.`transactions_used` AS `transactions_used`, `cashback_partners`.`sort_id` AS `sort_id` FROM cashback_partners ORDER BY sort_id ", 0);
        // Passing the table name makes Room rerun the loader and emit a fresh list whenever
        // cashback_partners changes; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"cashback_partners"}, new CashbackPartnerListLoader(this, query));
    }

    @Override
    public final Object searchPartners(String searchText, Continuation cashbackSearchContinuation) {
        // Matches names that contain the search text anywhere, with SQLite LIKE's ASCII case
        // folding; an empty string matches every row, and % or _ inside the text act as wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cashback_partners WHERE name LIKE '%' || ? || '%' ORDER BY sort_id", 1);
        query.bindString(1, searchText);
        // The cancellation signal lets a cancelled coroutine abort the running query; the search
        // loader releases the query when it finishes.
        return CoroutinesRoom.execute(this.__db, false, androidx.room.util.DBUtil.createCancellationSignal(), new CashbackPartnerSearchLoader(this, query), cashbackSearchContinuation);
    }

    @Override
    public final LiveData observePartnersLiveData() {
        RoomSQLiteQuery.Companion.getClass();
        CashbackPartnerListLoader cashbackPartnerClearLoader = new CashbackPartnerListLoader(this, RoomSQLiteQuery.acquire("SELECT `cashback_partners`.`id` AS `id`, `cashback_partners`.`name` AS `name`, `cashback_partners`.`key` AS `key`, `cashback_partners`.`images` AS `images`, `cashback_partners`.`icon` AS `icon`, `cashback_partners`.`text` AS `text`, `cashback_partners`.`link` AS `link`, `cashback_partners`.`is_sub_partner` AS `is_sub_partner`, `cashback_partners`.`parent` AS `parent`, `cashback_partners`.`category` AS `category`, `cashback_partners`.`rule` AS `rule`, `cashback_partners`.`accumulated_points` AS `accumulated_points`, `cashback_partners`.`transactions_used` AS `transactions_used`, `cashback_partners`.`sort_id` AS `sort_id` FROM cashback_partners ORDER BY sort_id ", 0));
        // Room reruns the loader when cashback_partners is invalidated, so observers get a new
        // list after each write to the table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"cashback_partners"}, cashbackPartnerClearLoader);
    }

    /** Deletes every partner whose id is not in the given list. */
    @Override
    public final void insertTransactions(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.__db;
        SupportSQLiteStatement statement = MobileNumberVerificationHelpers.compileSqlStatement(arrayList,
                MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM cashback_partners WHERE ID NOT IN ("), ")", roomDatabase);
        // The loop fills one placeholder per element, starting at index 1 and in list order; a
        // null element fails at intValue.
        int i = 1;
        for (Integer num : (ArrayList<Integer>) arrayList) {
            statement.bindLong(i, num.intValue());
            i++;
        }
        // If executeUpdateDelete throws, endTransaction runs without setTransactionSuccessful and
        // the delete is rolled back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The list is copied into an ArrayList, so any List implementation is accepted.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        DaoDispatchFunction dispatchFunction = new DaoDispatchFunction(this, new ArrayList(list), 5);
        // withTransaction runs the dispatch function inside one suspending transaction, so a
        // failure partway through rolls back its writes.
        return RoomDatabaseKt.withTransaction(this.__db, dispatchFunction, continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // true runs the callable in a transaction; the result is the row ids from INSERT OR
        // IGNORE, with -1 for each row skipped on a conflict.
        return CoroutinesRoom.execute(this.__db, true, new CashbackPartnerListInsertCallable(this, list), continuation);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        CashbackPartnerEntity cashbackPartnerEntity = (CashbackPartnerEntity) obj;
        // An argument that is not a CashbackPartnerEntity fails here with ClassCastException
        // before any database work starts.
        return CoroutinesRoom.execute(this.__db, true, new CashbackPartnerInsertCallable(this, cashbackPartnerEntity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // Updates rows matched by id; an entity whose id has no row changes nothing and raises no
        // error.
        return CoroutinesRoom.execute(this.__db, true, new CashbackPartnerListUpdateCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        CashbackPartnerEntity cashbackPartnerEntity = (CashbackPartnerEntity) obj;
        return CoroutinesRoom.execute(this.__db, true, new CashbackPartnerUpdateCallable(this, cashbackPartnerEntity), continuation);
    }
}
