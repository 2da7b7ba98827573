/*
 * Inserts one detail entity in its own transaction and returns the row id from insertAndReturnId.
 * Because the insert uses OR IGNORE, an existing key adds no row, and Android then reports -1.
 */
package de.talrato.c24.base.data.banking;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailInsertCallable implements Callable<Long> {
  public final BankConnectionDetailEntity entity;

  public final BankConnectionDao dao;

  public ConnectionDetailInsertCallable(BankConnectionDao dao,
      BankConnectionDetailEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  public final Long call() {
    this.dao.database.beginTransaction();
    try {
      Long _result = this.dao.insertAdapter.insertAndReturnId(entity);
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
