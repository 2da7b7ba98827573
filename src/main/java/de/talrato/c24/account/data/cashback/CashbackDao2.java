/*
 * Abstract InsertRetryStore that adds replaceIcons and a deleteById keyed by an int, each
 * returning through a Continuation.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CashbackDao2 extends InsertRetryStore {
  public abstract Object replaceIcons(Continuation partnerIcons);

  public abstract Object deleteById(int key, Continuation<? super Unit> continuation);
}
