/*
 * Implements the video story DAO over a RoomDatabase. Single and bulk inserts run as transactional
 * callables through CoroutinesRoom, with update-based fallbacks, and the callables read the
 * adapters and converter back from this object. observeById turns a bound query into a Flow that
 * re-queries after writes to video_story. deleteAllExcept blocks the calling thread and must not
 * run inside a suspending transaction.
 */
package de.talrato.c24.story.data.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class VideoStoryDaoImpl extends VideoStoryDao {
    public final RoomDatabase database;
    public final DatabaseConverters converter = DatabaseConverters.INSTANCE;
    public final VideoStoryInsertionAdapter insertAdapter;
    public final VideoStoryUpdateAdapter updateAdapter;
    public final VideoStoryDeleteExceptStatement deleteExceptStatement;

    public VideoStoryDaoImpl(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new VideoStoryInsertionAdapter(this, __db);
        new VideoStoryDeletionAdapter(this, __db);
        this.updateAdapter = new VideoStoryUpdateAdapter(this, __db);
        this.deleteExceptStatement = new VideoStoryDeleteExceptStatement(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // Passing true runs the callable on Room's transaction dispatcher; the callable then opens
        // its own transaction there.
        return CoroutinesRoom.execute(this.database, true, new InsertVideoStoryCallable(this, (VideoStoryEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List entities, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertVideoStoriesCallable(this, entities), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // The single-entity fallback updates instead of inserting, because the insert ignores ids
        // that already exist.
        return CoroutinesRoom.execute(this.database, true, new UpdateVideoStoryCallable(this, (VideoStoryEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List entities, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new HandleMultipleCallable(this, entities), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        // Everything DaoCallDispatcher does runs inside one suspending transaction, so its steps
        // commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, (VideoStoryEntity) obj, 20), continuation);
    }

    @Override
    public final void deleteAllExcept(int i) {
        // Throws if called within a suspending withTransaction block, since this blocking call is
        // not allowed there.
        this.database.assertNotSuspendingTransaction();
        VideoStoryDeleteExceptStatement videoStoryDeleteExceptStatement = this.deleteExceptStatement;
        SupportSQLiteStatement acquire = videoStoryDeleteExceptStatement.acquire();
        // Example: i = 5 makes the SQL id != 5, deleting every row except id 5; if no row has id 5
        // the table is emptied.
        acquire.bindLong(1, i);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the shared statement for reuse even when the
            // delete or commit throws.
            videoStoryDeleteExceptStatement.release(acquire);
        }
    }

    @Override
    public final Flow observeById(int i) {
        // The query is acquired with one argument slot and then bound; from here on it is owned by
        // the callable, which releases it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_story WHERE id = ?", 1);
        query.bindLong(1, i);
        // Listing video_story makes Room rerun the callable and emit again after any write to that
        // table, including writes to other ids; false means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"video_story"}, new LoadVideoStoryCallable(this, query));
    }
}
