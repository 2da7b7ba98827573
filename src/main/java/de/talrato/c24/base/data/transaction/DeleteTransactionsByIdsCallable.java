/*
 * Builds a DELETE with one placeholder per id, binds the ids in list order and runs the statement
 * inside one database transaction, returning Unit to the Callable's caller.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the pocket transactions whose id is in the given list, in one statement inside a
 * transaction.
 */
public final class DeleteTransactionsByIdsCallable implements Callable<Unit> {
    public final PocketDetailTransactionDao dao;
    public final List<String> ids;

    public DeleteTransactionsByIdsCallable(PocketDetailTransactionDao dao, List<String> ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Unit call() {
        // For ids [a, b, c], appendPlaceholders adds ?,?,? so the SQL ends in IN (?,?,?), one
        // placeholder for each id.
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM pocket_detail_transactions WHERE `id` IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        RoomDatabase db = dao.database;
        SupportSQLiteStatement statement = db.compileStatement(builder.toString());
        // Bind indexes start at 1, so the loop binds a to 1, b to 2 and c to 3.
        int index = 1;
        for (String id : ids) {
            statement.bindString(index, id);
            index++;
        }
        // A throwing delete skips setTransactionSuccessful, and endTransaction then rolls it back.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
