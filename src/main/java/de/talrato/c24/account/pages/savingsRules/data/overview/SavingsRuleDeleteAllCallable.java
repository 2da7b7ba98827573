/*
 * Deletes every savings rule through the DAO's shared delete statement and database, packaged as a
 * Callable that returns Unit.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete-all statement inside one transaction and returns the statement to the
 * pool afterwards, even if the delete throws.
 */
public final class SavingsRuleDeleteAllCallable implements Callable {
    public final SavingsRuleDao2 dao;

    public SavingsRuleDeleteAllCallable(SavingsRuleDao2 savingsRuleDao) {
        this.dao = savingsRuleDao;
    }

    @Override
    public final Object call() {
        // acquire hands out the shared compiled statement, or a fresh one while that is in use, so
        // it must be released afterwards.
        SavingsRuleDeleteAllQuery query = this.dao.deleteAllStatement;
        SupportSQLiteStatement statement = query.acquire();
        RoomDatabase roomDatabase = this.dao.database;
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call, endTransaction rolls the delete back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            query.release(statement);
        }
    }
}
