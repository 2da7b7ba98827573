/*
 * Inserts one onboarding entity inside its own transaction and returns the row id from the
 * insertion adapter.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable<Long> {
    public final StartPageOnboardingDaoImpl dao;
    public final StartPageOnboardingEntity entity;

    public InsertCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, StartPageOnboardingEntity startPageOnboardingEntity) {
        this.dao = startPageOnboardingDaoImpl;
        this.entity = startPageOnboardingEntity;
    }

    @Override
    public Long call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // If an entity with the same type exists, the insert is ignored and the id is -1
            // instead of an exception.
            Long id = this.dao.__insertionAdapterOfStartPageOnboardingEntity.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
