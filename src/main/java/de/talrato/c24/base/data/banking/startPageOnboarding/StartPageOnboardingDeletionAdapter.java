/*
 * Binds the type key of an entity into a DELETE of the matching row.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StartPageOnboardingDeletionAdapter extends EntityDeletionOrUpdateAdapter<StartPageOnboardingEntity> {
    public final StartPageOnboardingDaoImpl dao;

    public StartPageOnboardingDeletionAdapter(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = startPageOnboardingDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StartPageOnboardingEntity entity) {
        // Only type is bound because the row is matched on the type key alone.
        statement.bindString(1, StartPageOnboardingDaoImpl.typeToString(entity.getType()));
    }

    @Override
    public final String createQuery() {
        // A type with no stored row deletes nothing.
        return "DELETE FROM `start_page_onboarding` WHERE `type` = ?";
    }
}
