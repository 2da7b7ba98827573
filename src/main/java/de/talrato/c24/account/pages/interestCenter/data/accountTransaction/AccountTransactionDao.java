package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import java.util.ArrayList;
import java.util.List;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

/**
 * Data Access Object for Interest Center Account Transactions.
 */
public abstract class AccountTransactionDao extends InsertRetryStore {

    /**
     * Deletes the transactions of the given account, year and month whose key is not in {@code keys}.
     */
    public abstract void deleteTransactionsNotIn(String accountNumber, String year, String month, ArrayList<String> keys);

    /**
     * Observes the transactions of the given account, year and month joined with their categories,
     * newest booking date first.
     */
    public abstract Flow<List<TransactionWithCategory>> observeTransactions(String accountNumber, String year, String month);
}
