/*
 * Room DAO for the user_profile table. Each write wraps an insert or update callable in a
 * CoroutinesRoom.execute call so that it suspends rather than blocking, and the two reads share
 * one SELECT of user_id and ratings. The adapters are built once in the constructor, and the
 * callables reach them through this DAO's fields together with the database and the ratings
 * converter. The tryInsert methods run INSERT OR IGNORE and the fallbackInsert methods run an
 * UPDATE keyed on user_id, so a row the insert skipped can be rewritten by the fallback.
 */
package de.talrato.c24.base.database.userProfile;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserProfileRoomDao extends UserProfileDaoBase {
    public final AccountJsonParser ratingsConverter = AccountJsonParser.INSTANCE;
    public final RoomDatabase database;
    public final UserProfileInsertAdapter insertionAdapter;
    public final UserProfileUpdateAdapter updateAdapter;

    public UserProfileRoomDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new UserProfileInsertAdapter(this, roomDatabase);
        new UserProfileDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new UserProfileUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // The true flag runs the callable as a transactional write; an argument that is not a
        // UserProfileEntity fails the cast.
        return CoroutinesRoom.execute(this.database, true, new UserProfileInsertCallable(this, (UserProfileEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UserProfileInsertListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // The callable run here applies the update adapter to the entity, overwriting the ratings
        // of the row with the same user_id.
        return CoroutinesRoom.execute(this.database, true, new UserProfileDeleteCallable(this, (UserProfileEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // The whole list is updated in one transaction by the callable.
        return CoroutinesRoom.execute(this.database, true, new UserProfileDeleteListCallable(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        // withTransaction runs the invoker's work inside a single Room transaction, so its
        // database steps commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (UserProfileEntity) obj, 4), continuation);
    }

    @Override
    public final Flow observeProfiles() {
        // Room re-runs the query each time user_profile changes and emits the first row's entity,
        // or null for an empty table; the query lives as long as the callable.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_profile"}, new UserProfileFirstQuery(this, RoomSQLiteQuery.acquire("SELECT `user_profile`.`user_id` AS `user_id`, `user_profile`.`ratings` AS `ratings` from user_profile", 0)));
    }

    @Override
    public final Object loadProfiles(Continuation continuation) {
        // Each call acquires a new query, which the callable releases; the cancellation signal
        // lets a cancelled coroutine abort the read.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new UserProfileOnceQuery(this, RoomSQLiteQuery.acquire("SELECT `user_profile`.`user_id` AS `user_id`, `user_profile`.`ratings` AS `ratings` from user_profile", 0)), continuation);
    }
}
