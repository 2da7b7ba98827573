/*
 * Turns one entity into the five parameters of an INSERT OR IGNORE into the onboarding table. The
 * insert callables use it for single and batch inserts.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StartPageOnboardingInsertionAdapter extends EntityInsertionAdapter<StartPageOnboardingEntity> {
    public final StartPageOnboardingDaoImpl dao;

    public StartPageOnboardingInsertionAdapter(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = startPageOnboardingDaoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, StartPageOnboardingEntity entity) {
        // Parameter positions follow the column list in createQuery: type, title, subtitle,
        // hasBeenHandled, expiryDate.
        statement.bindString(1, StartPageOnboardingDaoImpl.typeToString(entity.getType()));
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getSubtitle());
        // The boolean is stored as 1 or 0, which the readers turn back into a boolean with != 0.
        statement.bindLong(4, entity.getHasBeenHandled() ? 1L : 0L);
        statement.bindString(5, entity.getExpiryDate());
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes an insert of an existing type a silent no-op.
        return "INSERT OR IGNORE INTO `start_page_onboarding` (`type`,`title`,`subtitle`,`hasBeenHandled`,`expiryDate`) VALUES (?,?,?,?,?)";
    }
}
