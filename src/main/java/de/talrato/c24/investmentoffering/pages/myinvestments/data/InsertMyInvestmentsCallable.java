/*
 * Inserts a list of investments in one transaction and returns their row ids in list order.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertMyInvestmentsCallable implements Callable<List<? extends Long>> {
    public final MyInvestmentsDaoImpl dao;
    public final List investments;

    public InsertMyInvestmentsCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, List list) {
        this.dao = myInvestmentsDaoImpl;
        this.investments = list;
    }

    @Override
    public final List<Long> call() {
        this.dao.database.beginTransaction();
        try {
            // A row skipped by OR IGNORE shows as -1 in its position; for three entries where only
            // the second conflicts, the result is [id1, -1, id3].
            List<Long> insertAndReturnIdsList = this.dao.insertionAdapter.insertAndReturnIdsList(this.investments);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
