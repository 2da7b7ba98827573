/*
 * Inserts one investment through the insertion adapter inside a transaction and returns the new
 * row id boxed as a Long.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import java.util.concurrent.Callable;

public final class InsertMyInvestmentCallable implements Callable<Long> {
    public final MyInvestmentsDaoImpl dao;
    public final InvestmentOfferingMyInvestmentsEntity investment;

    public InsertMyInvestmentCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, InvestmentOfferingMyInvestmentsEntity investmentOfferingMyInvestmentsEntity) {
        this.dao = myInvestmentsDaoImpl;
        this.investment = investmentOfferingMyInvestmentsEntity;
    }

    @Override
    public final Long call() {
        this.dao.database.beginTransaction();
        try {
            // Under INSERT OR IGNORE, a row that conflicts is not inserted, and Android then
            // reports -1 instead of a row id.
            long insertAndReturnId = this.dao.insertionAdapter.insertAndReturnId(this.investment);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
