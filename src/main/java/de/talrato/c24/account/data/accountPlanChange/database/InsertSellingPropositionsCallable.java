/*
 * Callable that inserts a list of selling propositions in one transaction through the DAO's INSERT
 * OR IGNORE adapter and returns one row ID per entity.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertSellingPropositionsCallable implements Callable {
  public final SellingPropositionsDaoImpl dao;

  public final List entities;

  public InsertSellingPropositionsCallable(SellingPropositionsDaoImpl dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.dao.database;
    roomDatabase.beginTransaction();
    try {
      // An entity skipped on conflict gets -1 at its position in the list. A failure on any entity
      // rolls back the whole batch.
      List<Long> insertAndReturnIdsList = this.dao.insertionAdapter.insertAndReturnIdsList(this.entities);
      roomDatabase.setTransactionSuccessful();
      return insertAndReturnIdsList;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
