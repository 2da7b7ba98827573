/*
 * Applies the update adapter to every investment in the list within one transaction, so the rows
 * change together or not at all; it backs the DAO's list fallback.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMyInvestmentsCallable implements Callable {
    public final MyInvestmentsDaoImpl dao;
    public final List investments;

    public DeleteMyInvestmentsCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, List list) {
        this.dao = myInvestmentsDaoImpl;
        this.investments = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The count of updated rows that handleMultiple returns is dropped; the caller gets
            // only Unit.
            this.dao.updateAdapter.handleMultiple(this.investments);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
