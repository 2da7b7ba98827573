/*
 * Inserts one entity through the DAO's insertion adapter within a transaction and returns the new
 * row id as a Long; tryInsertOne passes it to CoroutinesRoom.execute.
 */
package de.talrato.c24.sca.data;

import java.util.concurrent.Callable;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;

public final class InsertSingleCallable implements Callable {
  public final StrongCustomerAuthenticationDaoImpl dao;

  public final StrongCustomerAuthenticationEntity entity;

  public InsertSingleCallable(StrongCustomerAuthenticationDaoImpl dao,
      final StrongCustomerAuthenticationEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      final Long _result = dao.insertionAdapter.insertAndReturnId(entity);
      // Without this mark, endTransaction in the finally block would roll the insert back even
      // though an id was obtained.
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
