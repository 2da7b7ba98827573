package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.compose.ui.unit.A;
import androidx.room.C1;

import java.util.concurrent.Callable;

public final class AccountCountLoader implements Callable<Integer> {

    public final AccountDaoImpl dao;
    public final C1 statement;


    public AccountCountLoader(AccountDaoImpl accountDaoImpl, C1 query) {
        this.dao = accountDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        Cursor cursor = A.U(this.dao.database, this.statement, false);
        try {
            // An empty result counts as zero. Only column 0 of the first row is read.
            Integer count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
            cursor.close();
            return count;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
