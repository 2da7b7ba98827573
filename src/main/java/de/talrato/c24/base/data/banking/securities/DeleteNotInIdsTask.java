/*
 * Deletes the securities of one account whose security_id is absent from a given id list, for
 * SecurityDaoImpl.deleteNotInIdsAndAccount. The statement text gets one placeholder per id plus
 * one for the account, and is then compiled, bound and run inside a transaction.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteNotInIdsTask implements Callable<Object> {
    public final String accountNumber;
    public final SecurityDaoImpl dao;
    public final List ids;

    public DeleteNotInIdsTask(SecurityDaoImpl securityDaoImpl, List list, String str) {
        this.dao = securityDaoImpl;
        this.ids = list;
        this.accountNumber = str;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        StringBuilder sb = StringUtil.newStringBuilder().append("DELETE from securities WHERE security_id not in (");
        int size = this.ids.size();
        // Example: two ids produce "security_id not in (?,?) and account_number = ?", which has
        // three parameters in all.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        sb.append(" and ");
        sb.append("account_number");
        sb.append(" = ");
        sb.append("?");
        SupportSQLiteStatement statement = this.dao.database.compileStatement(sb.toString());
        Iterator it = this.ids.iterator();
        int i = 1;
        while (it.hasNext()) {
            statement.bindString(i, (String) it.next());
            i++;
        }
        // The account number always takes the slot right after the ids, at size + 1: index 3 for
        // two ids and index 1 for an empty list.
        statement.bindString(size + 1, this.accountNumber);
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
