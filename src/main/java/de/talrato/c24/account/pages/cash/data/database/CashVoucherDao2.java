/*
 * Abstract contract for a cash voucher store built on InsertRetryStore. It covers bulk and
 * per-type deletes, deletes by one id or a list of ids, and Flow observation of everything or of
 * one CashType. It holds no state, and a subclass supplies every body.
 */
package de.talrato.c24.account.pages.cash.data.database;

import de.talrato.c24.account.pages.cash.data.RepositoryResumeContinuation;
import de.talrato.c24.base.data.cash.CashType;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public abstract class CashVoucherDao2 extends InsertRetryStore {
    public abstract void deleteAll();

    public abstract void clearType(CashType cashType);

    public abstract void deleteById(String str);

    public abstract void deleteByIds(ArrayList arrayList);

    public abstract Flow observeAll();

    public abstract Flow observeByType(CashType cashType);

    public abstract Object insertVoucher(RepositoryResumeContinuation repositoryResumeContinuation);

    public abstract void deleteByType(CashType cashType);
}
