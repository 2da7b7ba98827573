/*
 * Abstract statements DAO adding a blocking delete of rows whose date is not listed and a LiveData
 * of one IBAN's rows.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

public abstract class AccountStatementDao extends InsertRetryStore {
    public abstract void deleteStatementsNotInDates(java.util.List<String> dates);

    public abstract LiveData<java.util.List<ProfileAccountStatementEntity>> observeStatementsByIban(String iban);
}
