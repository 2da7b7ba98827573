/*
 * Runs the update adapter on one investment inside a database transaction and returns Unit;
 * MyInvestmentsDaoImpl passes it to Room as the single-entity fallback after an insert attempt.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMyInvestmentCallable implements Callable {
    public final MyInvestmentsDaoImpl dao;
    public final InvestmentOfferingMyInvestmentsEntity investment;

    public DeleteMyInvestmentCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, InvestmentOfferingMyInvestmentsEntity investmentOfferingMyInvestmentsEntity) {
        this.dao = myInvestmentsDaoImpl;
        this.investment = investmentOfferingMyInvestmentsEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.investment);
            // Set only after handle returns, so an exception skips it and the endTransaction in
            // finally rolls the update back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
