package de.talrato.c24.base.data.banking;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.X0;

/**
 * Both updateBankAccounts and deleteBankConnection key on a connection id. Accounts are offered as
 * a flow, a list and a query result.
 */
public abstract class BankingDao extends InsertRetryStore {
   public abstract void deleteBankConnection(String bankConnectionId);
   
   public abstract X0 getAccountsFlow();
   
   public abstract ArrayList getAllAccounts();
   
   public abstract F1 getAccounts();
   
   public abstract void updateBankAccounts(String bankConnectionId, List accounts);
}
