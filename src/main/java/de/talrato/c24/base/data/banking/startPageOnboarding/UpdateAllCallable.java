/*
 * Rewrites a batch of existing onboarding rows inside one transaction, through the update adapter.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateAllCallable implements Callable<Object> {
    public final StartPageOnboardingDaoImpl dao;
    public final List entities;

    public UpdateAllCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, List list) {
        this.dao = startPageOnboardingDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // All rows commit together; if one update throws, setTransactionSuccessful is skipped
            // and the whole batch rolls back.
            this.dao.__updateAdapterOfStartPageOnboardingEntity.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            // Unit.INSTANCE gives the Kotlin caller a value.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
