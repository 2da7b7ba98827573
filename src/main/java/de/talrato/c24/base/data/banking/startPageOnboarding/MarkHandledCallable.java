/*
 * Sets the handled flag on every row of one onboarding type. It borrows the DAO's shared prepared
 * UPDATE, binds the type name, and runs it in a transaction.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MarkHandledCallable implements Callable<Object> {
    public final StartPageOnboardingDaoImpl dao;
    public final StartPageOnboardingEntityType type;

    public MarkHandledCallable(StartPageOnboardingDaoImpl startPageOnboardingDaoImpl, StartPageOnboardingEntityType startPageOnboardingEntityType) {
        this.dao = startPageOnboardingDaoImpl;
        this.type = startPageOnboardingEntityType;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement markHandledStatement = this.dao.__preparedStmtOfMarkHandled;
        RoomDatabase roomDatabase = this.dao.__db;
        // acquire hands out the compiled statement that the DAO shares, so it must be handed back
        // after use or later calls cannot reuse it.
        SupportSQLiteStatement statement = markHandledStatement.acquire();
        // The type is bound as its enum name, for example Pocket as "Pocket", matching how rows
        // store type.
        statement.bindString(1, StartPageOnboardingDaoImpl.typeToString(this.type));
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // Unit.INSTANCE is returned only so that the Kotlin caller gets a value.
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when the update or the transaction
            // throws.
            markHandledStatement.release(statement);
        }
    }
}
