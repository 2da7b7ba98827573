/*
 * Declares the account store's operations for an implementing subclass. These cover reactive
 * streams of all, active, closed and default accounts and of the daily limit, LiveData queries,
 * direct lookups by account id, and writes that update, insert or delete accounts. It extends
 * InsertRetryStore, so the insert-retry machinery of that base class also applies to this store.
 */
package de.talrato.c24.base.data.account;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.account.contract.AccountContract;
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class AccountDao2 extends InsertRetryStore {
   public abstract Flow observeAllAccounts();

   /**
    * Only this stream and getAccountNames declare BankAccount elements; the other collections and
    * streams are raw, so callers cast what they read from them.
    */
   public abstract Flow<List<BankAccount>> observeActiveAccounts();

   public abstract Flow observeClosedAccounts();

   public abstract ArrayList getAccountList();

   public abstract LiveData getAccountQuery(String accountId);

   public abstract LiveData getAllAccountsQuery();

   public abstract LiveData getAccountsQuery();

   /**
    * The Continuation parameter makes this a Kotlin suspend function: its result arrives through
    * the continuation, or is returned directly if the call does not suspend.
    */
   public abstract Object fetchAccounts(Continuation continuation);

   public abstract void updateContract(String accountId, AccountContract contract);

   public abstract void updateIban(String accountId, String iban);

   public abstract void updateDailyLimit(String accountId, DailyPaymentOrderLimit limit);

   public abstract Flow observeDefaultAccount();

   public abstract void deleteAccount(String accountId);

   public abstract void deleteAccounts(List accountIds);

   public abstract void insertAccounts(List accounts);

   public abstract String getSelectedAccountId();

   public abstract String getPrimaryAccountId();

   public abstract AccountState getAccountState();

   public abstract BankAccount findAccountPlan(String accountId);

   public abstract BankAccount getAccountPlanById(String accountId);

   public abstract BankAccount findAccount(String accountId);

   public abstract ArrayList getAllAccountNumbers();

   public abstract ArrayList<BankAccount> getAccountNames();

   public abstract ArrayList getAccountIdList();

   public abstract DailyPaymentOrderLimit getDailyLimit();

   public abstract Flow observeDailyLimit();

   public abstract ArrayList getAccountPlans();
}
