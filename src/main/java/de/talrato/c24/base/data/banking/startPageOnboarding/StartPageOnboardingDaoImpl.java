/*
 * Room data access for the start_page_onboarding table, keyed by the onboarding type name. The
 * constructor builds the statement adapters once, and each public method wraps a callable that
 * reads these fields through the DAO reference. Writes go through CoroutinesRoom.execute with
 * inTransaction true. Reads either run once with a cancellation signal, or form a flow that reruns
 * whenever the table changes. Enum values are stored as their exact names through typeToString and
 * read back through stringToType.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import java.util.List;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class StartPageOnboardingDaoImpl extends StartPageOnboardingDao {
    /**
     * Every callable runs its SQL on this database.
     */
    public final RoomDatabase __db;
    public final StartPageOnboardingInsertionAdapter __insertionAdapterOfStartPageOnboardingEntity;
    public final StartPageOnboardingUpdateAdapter __updateAdapterOfStartPageOnboardingEntity;
    public final MarkHandledStatement __preparedStmtOfMarkHandled;

    public StartPageOnboardingDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapters receive this DAO so their bind methods can call the static type converters.
        this.__insertionAdapterOfStartPageOnboardingEntity = new StartPageOnboardingInsertionAdapter(this, roomDatabase);
        new StartPageOnboardingDeletionAdapter(this, roomDatabase);
        this.__updateAdapterOfStartPageOnboardingEntity = new StartPageOnboardingUpdateAdapter(this, roomDatabase);
        this.__preparedStmtOfMarkHandled = new MarkHandledStatement(this, roomDatabase);
    }

    public static String typeToString(StartPageOnboardingEntityType startPageOnboardingEntityType) {
        // A null type throws NullPointerException from the switch itself, before reaching default.
        return switch (startPageOnboardingEntityType) {
            case AccountChangeService -> "AccountChangeService";
            case Cashback -> "Cashback";
            case Pocket -> "Pocket";
            case GooglePay -> "GooglePay";
            case Girocard -> "Girocard";
            case TaxExemption -> "TaxExemption";
            default -> throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + startPageOnboardingEntityType);
        };
    }

    /**
     * The text must match an enum name exactly, including case: "Cashback" maps, while "cashback"
     * throws IllegalArgumentException. A null value, as a NULL column would give, throws
     * NullPointerException from the switch.
     */
    public static StartPageOnboardingEntityType stringToType(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, String str) {
        return switch (str) {
            case "AccountChangeService" -> StartPageOnboardingEntityType.AccountChangeService;
            case "Cashback" -> StartPageOnboardingEntityType.Cashback;
            case "Pocket" -> StartPageOnboardingEntityType.Pocket;
            case "GooglePay" -> StartPageOnboardingEntityType.GooglePay;
            case "Girocard" -> StartPageOnboardingEntityType.Girocard;
            case "TaxExemption" -> StartPageOnboardingEntityType.TaxExemption;
            default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        };
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public Object tryInsertOne(Object object, Continuation continuation) {
        // The true flag runs the insert on Room's transaction executor; the result is the new row
        // id, or -1 when a row of that type already exists.
        return CoroutinesRoom.execute(this.__db, true, new InsertCallable(this, (StartPageOnboardingEntity) object), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertAllCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public Object fallbackInsertOne(Object object, Continuation continuation) {
        // The fallback operations update existing rows by type rather than inserting, so they
        // cover entities that the ignored inserts skipped.
        return CoroutinesRoom.execute(this.__db, true, new UpdateCallable(this, (StartPageOnboardingEntity) object), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public Object fallbackInsertAll(List object, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpdateAllCallable(this, object), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public Object insertOne(Object object, Continuation continuation) {
        // The dispatcher runs inside one Room transaction.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, (StartPageOnboardingEntity) object, 6), continuation);
    }

    @Override // de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao
    public Flow observeAll() {
        // ORDER BY type sorts by the stored name text, so "Cashback" comes before "Girocard".
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `start_page_onboarding`.`type` AS `type`, `start_page_onboarding`.`title` AS `title`, `start_page_onboarding`.`subtitle` AS `subtitle`, `start_page_onboarding`.`hasBeenHandled` AS `hasBeenHandled`, `start_page_onboarding`.`expiryDate` AS `expiryDate` FROM start_page_onboarding ORDER BY type", 0);
        // Naming the table makes Room rerun FindAllCallable and emit a new list after each change
        // to start_page_onboarding.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"start_page_onboarding"}, new FindAllCallable(this, query));
    }

    @Override // de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao
    public Object markHandled(StartPageOnboardingEntityType startPageOnboardingEntityType, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new MarkHandledCallable(this, startPageOnboardingEntityType), continuation);
    }

    @Override // de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao
    public Object findByType(StartPageOnboardingEntityType startPageOnboardingEntityType, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM start_page_onboarding WHERE type = ?", 1);
        query.bindString(1, typeToString(startPageOnboardingEntityType));
        // The false flag runs the read outside a transaction; the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new FindByTypeCallable(this, query), continuation);
    }
}
