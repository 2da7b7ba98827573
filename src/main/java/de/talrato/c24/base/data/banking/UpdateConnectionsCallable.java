package de.talrato.c24.base.data.banking;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The list form of ConnectionDetailDeleteCallable: rewrites the stored rows of the given
 * connection details through the update adapter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateConnectionsCallable implements Callable<Unit> {
  public final List<BankConnectionDetailEntity> entities;
  public final BankConnectionDao dao;

  public UpdateConnectionsCallable(BankConnectionDao dao, List<BankConnectionDetailEntity> entities) {
    this.dao = dao;
    this.entities = entities;
  }

  // All rows are updated in one transaction, so one failure rolls back the whole list.
  public final Unit call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.updateAdapter.handleMultiple(entities);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
