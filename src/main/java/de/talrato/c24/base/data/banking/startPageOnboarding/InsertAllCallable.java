/*
 * Inserts a batch of onboarding entities inside one database transaction and returns the row ids
 * that the insertion adapter reports, one per entity.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable<List<? extends Long>> {
    public final StartPageOnboardingDaoImpl dao;
    public final List entities;

    public InsertAllCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, List list) {
        this.dao = startPageOnboardingDaoImpl;
        this.entities = list;
    }

    @Override
    public List<? extends Long> call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // With INSERT OR IGNORE, a row whose type already exists is skipped rather than
            // failing, and Room reports -1 for it, so a list of [5, -1] means the second entity
            // was ignored.
            List<Long> ids = this.dao.__insertionAdapterOfStartPageOnboardingEntity.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
