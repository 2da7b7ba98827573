/*
 * Declares access to stored bank connections: delete one by id, replace one connection's accounts,
 * and read all of them as a list, a Flow or a LiveData. Subclasses supply the queries behind these
 * abstract methods.
 */
package de.talrato.c24.base.data.banking;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class BankingDao extends InsertRetryStore {
   public abstract void deleteBankConnection(String bankConnectionId);
   
   public abstract Flow<List<BankConnectionDetailEntity>> getAccountsFlow();
   
   public abstract ArrayList<BankConnectionDetailEntity> getAllAccounts();
   
   public abstract LiveData<List<BankConnectionDetailEntity>> getAccounts();
   
   public abstract void updateBankAccounts(String bankConnectionId, List<AccountSummary> accounts);
}
