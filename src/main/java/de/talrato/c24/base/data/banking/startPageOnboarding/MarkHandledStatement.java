/*
 * Supplies the single reusable UPDATE that marks rows of one type as handled, for
 * MarkHandledCallable.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkHandledStatement extends SharedSQLiteStatement {
    public MarkHandledStatement(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The one placeholder takes the stored type name.
        return "UPDATE start_page_onboarding SET hasBeenHandled = 1 WHERE type = ?";
    }
}
