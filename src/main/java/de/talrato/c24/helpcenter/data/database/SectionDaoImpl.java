/*
 * Data-access code for help_center_sections. Writes that take entities wrap a callable that uses
 * this object's database and adapters, and run it through CoroutinesRoom.execute in a transaction.
 * deleteSectionsExcept runs a NOT IN delete on the calling thread in its own transaction.
 * getSectionsByCategory returns a Flow that queries again after every change to
 * help_center_sections.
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
import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

public final class SectionDaoImpl extends SectionDao {
    /**
     * Every callable built here reaches this field directly.
     */
    public final RoomDatabase database;
    public final SectionInsertAdapter insertAdapter;
    public final SectionUpdateAdapter updateAdapter;

    public SectionDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SectionInsertAdapter(this, roomDatabase);
        // The delete adapter is created but not kept
        new SectionDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new SectionUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object section, Continuation continuation) {
        // Yields the inserted row id, or -1 when OR IGNORE skips the section.
        return CoroutinesRoom.execute(this.database, true, new SectionInsertCallable(this, (HelpCenterSectionEntity) section), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Yields one row id per entity in input order, with -1 for each skipped entity.
        return CoroutinesRoom.execute(this.database, true, new SectionListInsertCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object section, Continuation continuation) {
        // Runs the update adapter: the row with this sectionId is rewritten, and a null sectionId
        // matches no row.
        return CoroutinesRoom.execute(this.database, true, new SectionDeleteCallable(this, (HelpCenterSectionEntity) section), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // All updates share one transaction, so a failure on any section rolls back the whole
        // list.
        return CoroutinesRoom.execute(this.database, true, new SectionListDeleteCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // withTransaction runs the OverdraftDaoInvoker built from this DAO, the list and 14 inside
        // one suspending transaction.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, list, 14), continuation);
    }

    @Override
    public final void deleteSectionsExcept(long categoryId, ArrayList sections) {
        // One placeholder per id is appended to the NOT IN list
        SupportSQLiteStatement acquire = MobileNumberVerificationHelpers.compileSqlStatement(sections,
            MobileNumberVerificationHelpers.beginSqlBuilder(this.database,
                "DELETE from help_center_sections WHERE category_id = ? AND section_id NOT IN ("), ")", this.database);
        // categoryId takes placeholder 1, so section ids start at 2. For example, category 2 with
        // [10, 11] binds 1=2, 2=10, 3=11 and deletes the other sections of category 2.
        int i = 2;
        acquire.bindLong(1, categoryId);
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            // Elements must be non-null Longs; otherwise the cast or the unboxing throws before
            // anything is deleted.
            acquire.bindLong(i, ((Long) it.next()));
            i++;
        }
        // An exception from the delete skips setTransactionSuccessful, and endTransaction rolls it
        // back.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Flow getSectionsByCategory(long categoryId) {
        // One argument, matched against category_id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM help_center_sections WHERE category_id = ?", 1);
        acquire.bindLong(1, categoryId);
        // The callable releases this query only when it is finalized, so the bound argument stays
        // valid for every query the Flow runs again.
        return CoroutinesRoom.createFlow(this.database, false,
            new String[]{"help_center_sections"},
            new SectionsByCategoryCallable(this, acquire));
    }
}
