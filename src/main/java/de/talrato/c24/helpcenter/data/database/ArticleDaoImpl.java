/*
 * Data-access code for the help_center_articles table. Writes that take entities wrap a callable,
 * which reaches back into this object's database and adapters, and hand it to
 * CoroutinesRoom.execute, so the caller suspends while the work runs in a transaction. The two
 * id-list deletes build a statement with a NOT IN list of variable length and run it on the
 * calling thread inside their own transaction. The two observe methods return Flows that run their
 * query again whenever help_center_articles changes. The constructor sets both adapter fields
 * before any callable can reach them.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity;

public final class ArticleDaoImpl extends HelpCenterCategoryDao {
    /**
     * Shared with every callable built here; they open transactions on it directly.
     */
    public final RoomDatabase database;
    /**
     * Runs INSERT OR IGNORE for tryInsertOne and tryInsertAll through the insert callables.
     */
    public final ArticleInsertAdapter insertAdapter;
    /**
     * Runs an UPDATE OR ABORT matched by article_id; reached from the two fallback methods.
     */
    public final ArticleUpdateAdapter updateAdapter;

    public ArticleDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ArticleInsertAdapter(this, roomDatabase);
        // The delete adapter is created but not kept
        new ArticleDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new ArticleUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object article, Continuation continuation) {
        // Suspends until the insert ends and yields the adapter's row id, which Room reports as -1
        // when OR IGNORE skips the row. Anything but a HelpCenterArticleEntity fails the cast with
        // ClassCastException.
        return CoroutinesRoom.execute(this.database, true, new ArticleInsertCallable(this, (HelpCenterArticleEntity) article), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // List form of tryInsertOne: yields one row id per entity in input order, with -1 for each
        // skipped row, all inside one transaction.
        return CoroutinesRoom.execute(this.database, true, new ArticleListInsertCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object article, Continuation continuation) {
        // The callable runs the update adapter, so every column of the row with this article_id is
        // overwritten. If no row has that id, nothing changes and no row is added.
        return CoroutinesRoom.execute(this.database, true, new ArticleDeleteCallable(this, (HelpCenterArticleEntity) article), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // All entities are updated by handleMultiple in one transaction, so a constraint failure
        // on any of them rolls back the whole batch.
        return CoroutinesRoom.execute(this.database, true, new ArticleListDeleteCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // Room's withTransaction runs the OverdraftDaoInvoker built from this DAO, the list and 13
        // inside one suspending transaction, so all of its writes commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, list, 13), continuation);
    }

    @Override
    public final void updateCategories(long categoryId, ArrayList articleIds) {
        // One placeholder per id is appended to the NOT IN list
        SupportSQLiteStatement acquire = MobileNumberVerificationHelpers.compileSqlStatement(articleIds,
            MobileNumberVerificationHelpers.beginSqlBuilder(this.database,
                "DELETE from help_center_articles WHERE section_id = ? AND article_id NOT IN ("), ")", this.database);
        // Placeholder 1 holds categoryId, so ids start at 2. For example, categoryId 7 with ids
        // [3, 5] binds 1=7, 2=3, 3=5 and deletes the rows with section_id 7 whose article_id is
        // neither 3 nor 5.
        int i = 2;
        acquire.bindLong(1, categoryId);
        Iterator it = articleIds.iterator();
        while (it.hasNext()) {
            // Each element must be a non-null Long: another type fails the cast and null fails
            // unboxing, both before any row is deleted.
            acquire.bindLong(i, ((Long) it.next()));
            i++;
        }
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertCategories(ArrayList articleIds) {
        // One placeholder per id is appended to the NOT IN list
        SupportSQLiteStatement acquire = MobileNumberVerificationHelpers.compileSqlStatement(articleIds,
            MobileNumberVerificationHelpers.beginSqlBuilder(this.database,
                "DELETE from help_center_articles WHERE is_promoted = 1 AND article_id NOT IN ("), ")", this.database);
        // No leading parameter here, so ids bind from 1. For example, [4, 9] binds 1=4, 2=9 and
        // deletes every promoted row except articles 4 and 9; rows with is_promoted 0 are never
        // touched.
        int i = 1;
        Iterator it = articleIds.iterator();
        while (it.hasNext()) {
            acquire.bindLong(i, ((Long) it.next()));
            i++;
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Flow observeCategoryById(long categoryId) {
        // One bound argument, matched against section_id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM help_center_articles WHERE section_id = ?", 1);
        acquire.bindLong(1, categoryId);
        // false runs the query outside a transaction. The Flow emits on collection and again each
        // time a write invalidates help_center_articles.
        return CoroutinesRoom.createFlow(this.database, false,
            new String[]{"help_center_articles"},
            new ArticleSummaryListQuery(this, acquire));
    }

    @Override
    public final Flow observeCategories() {
        // Reads only four named columns of the rows stored with is_promoted 1, the value the
        // adapters write for true. The query takes no arguments.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"help_center_articles"}, new AllArticleSummariesQuery(this,
            RoomSQLiteQuery.acquire("SELECT `help_center_articles`.`article_id` AS `article_id`, `help_center_articles`.`section_id` AS `section_id`, `help_center_articles`.`title` AS `title`, `help_center_articles`.`is_promoted` AS `is_promoted` FROM help_center_articles WHERE is_promoted = 1",
                0)));
    }
}
