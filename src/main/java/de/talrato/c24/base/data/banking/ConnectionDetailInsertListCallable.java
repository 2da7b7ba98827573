/*
 * Inserts a list of detail entities in one transaction and returns one row id per entity, in list
 * order. Either all the inserts commit together or, if one throws, none do.
 */
package de.talrato.c24.base.data.banking;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailInsertListCallable implements Callable<List<Long>> {
  public final List<de.talrato.c24.base.data.banking.BankConnectionDetailEntity> entities;

  public final BankConnectionDao dao;

  public ConnectionDetailInsertListCallable(BankConnectionDao dao,
      List<de.talrato.c24.base.data.banking.BankConnectionDetailEntity> entities) {
    this.dao = dao;
    this.entities = entities;
  }

  public final List<Long> call() {
    this.dao.database.beginTransaction();
    try {
      // Under OR IGNORE, a duplicate key puts -1 in its slot instead of stopping the batch. An
      // empty list yields an empty result.
      List<Long> _result = this.dao.insertAdapter.insertAndReturnIdsList(entities);
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
