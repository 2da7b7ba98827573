/*
 * Extends InsertRetryStore with a Flow for observing cashback transactions and two suspend
 * operations, marked by the trailing Continuation, for loading and removing them.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class CashbackTransactionDao extends InsertRetryStore {

  public abstract Flow observeTransactions();

  public abstract Object loadTransactions(
      Continuation $completion);

  public abstract Object removeTransactions(
      ArrayList transactions, Continuation $completion);
}
