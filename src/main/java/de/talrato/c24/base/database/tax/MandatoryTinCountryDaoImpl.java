/*
 * Backs the mandatory_tin_countries table with Room. The try and fallback writes each wrap a small
 * Callable that CoroutinesRoom runs on its transaction path. The insert and update adapters are
 * built once in the constructor, and those Callables reach them through this object's public
 * fields. Both reads use the same SELECT, which only matches the row whose id is 1.
 */
package de.talrato.c24.base.database.tax;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class MandatoryTinCountryDaoImpl extends MandatoryTinCountryDaoBase {
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final MandatoryTinCountryInsertAdapter insertAdapter;
    public final MandatoryTinCountryUpdateAdapter updateAdapter;

    public MandatoryTinCountryDaoImpl(@NonNull RoomDatabase roomdatabase) {
        this.database = roomdatabase;
        this.insertAdapter = new MandatoryTinCountryInsertAdapter(this, roomdatabase);
        new MandatoryTinCountryDeleteAdapter(this, roomdatabase);
        this.updateAdapter = new MandatoryTinCountryUpdateAdapter(this, roomdatabase);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertMandatoryTinCountries(this, list), continuation);
    }

    // Runs the insert with its update fallback inside one transaction.
    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (MandatoryTinCountriesEntity) obj, 1), continuation);
    }

    @Override
    public final Flow observeCountries() {
        RoomSQLiteQuery.Companion.getClass();
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"mandatory_tin_countries"}, new MandatoryTinCountryFlowQuery(this, RoomSQLiteQuery.acquire("SELECT `mandatory_tin_countries`.`id` AS `id`, `mandatory_tin_countries`.`mandatory_tin_countries` AS `mandatory_tin_countries` from mandatory_tin_countries WHERE ID = 1", 0)));
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateMandatoryTinCountry(this, (MandatoryTinCountriesEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertMandatoryTinCountry(this, (MandatoryTinCountriesEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateMandatoryTinCountries(this, list), continuation);
    }

    @Override
    public final Object loadCountry(Continuation continuation) {
        RoomSQLiteQuery.Companion.getClass();
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new MandatoryTinCountryQuery(this, RoomSQLiteQuery.acquire("SELECT `mandatory_tin_countries`.`id` AS `id`, `mandatory_tin_countries`.`mandatory_tin_countries` AS `mandatory_tin_countries` from mandatory_tin_countries WHERE ID = 1", 0)), continuation);
    }
}
