/*
 * Rewrites one existing onboarding row, matched by its type, inside its own transaction.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable<Object> {
    public final StartPageOnboardingDaoImpl dao;
    public final StartPageOnboardingEntity entity;

    public UpdateCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, StartPageOnboardingEntity startPageOnboardingEntity) {
        this.dao = startPageOnboardingDaoImpl;
        this.entity = startPageOnboardingEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // The update touches only the row with the entity's type; when none exists, the call
            // finishes without changing anything.
            this.dao.__updateAdapterOfStartPageOnboardingEntity.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            // Unit.INSTANCE is returned because no row count is passed back.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
