/*
 * Abstract DAO base that adds only a no-argument constructor to InsertRetryStore.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class TransactionBaseDao2 extends InsertRetryStore {
  public TransactionBaseDao2() {
  }
}
