/*
 * Turns one entity into an UPDATE OR ABORT that rewrites every column of the row with the same
 * type. The update callables use it for the fallback writes.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StartPageOnboardingUpdateAdapter extends EntityDeletionOrUpdateAdapter<StartPageOnboardingEntity> {
    public final StartPageOnboardingDaoImpl dao;

    public StartPageOnboardingUpdateAdapter(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = startPageOnboardingDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StartPageOnboardingEntity entity) {
        // Parameters 1 to 5 are the new column values, in the SET order of createQuery.
        statement.bindString(1, StartPageOnboardingDaoImpl.typeToString(entity.getType()));
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getSubtitle());
        statement.bindLong(4, entity.getHasBeenHandled() ? 1L : 0L);
        statement.bindString(5, entity.getExpiryDate());
        // Parameter 6 is the WHERE key; it repeats the entity's own type, so an entity of type
        // Pocket rewrites only the Pocket row.
        statement.bindString(6, StartPageOnboardingDaoImpl.typeToString(entity.getType()));
    }

    @Override
    public final String createQuery() {
        // When no row has that type, nothing changes and no error is raised.
        return "UPDATE OR ABORT `start_page_onboarding` SET `type` = ?,`title` = ?,`subtitle` = ?,`hasBeenHandled` = ?,`expiryDate` = ? WHERE `type` = ?";
    }
}
