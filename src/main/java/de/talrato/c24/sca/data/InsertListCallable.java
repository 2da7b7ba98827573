/*
 * Inserts a list of entities in one transaction through the DAO's insertion adapter and returns
 * their row ids; tryInsertAll passes it to CoroutinesRoom.execute.
 */
package de.talrato.c24.sca.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
  public final StrongCustomerAuthenticationDaoImpl dao;

  public final List entries;

  public InsertListCallable(StrongCustomerAuthenticationDaoImpl dao,
      final List entries) {
    this.dao = dao;
    this.entries = entries;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      final List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(entries);
      // Without this mark, endTransaction in the finally block rolls back every insert of the
      // batch.
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
