/*
 * Abstract statements-of-charges DAO adding a delete of years not listed and a Flow of all stored
 * year entities.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public abstract class StatementOfChargesDao extends InsertRetryStore {
    public abstract void deleteStatementsOfChargesNotIn(java.util.List<String> years);

    public abstract Flow<java.util.List<de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity>> observeStatementsOfCharges();
}
