package de.talrato.c24.base.data.banking;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of BankConnectionDao.upsert inside the shared transaction: inserts the connection
 * detail, or updates the stored row when one with the same id exists.
 */
public final class BankConnectionUpsertBlock implements Function1 {
    public final BankConnectionDao dao;
    public final BankConnectionDetailEntity detail;

    public BankConnectionUpsertBlock(BankConnectionDao dao, BankConnectionDetailEntity detail) {
        this.dao = dao;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        return InsertRetryStore.insertOneWithRetry(this.dao, this.detail, (Continuation) input);
    }
}
