/*
 * Callable that inserts one selling proposition through the DAO's INSERT OR IGNORE adapter inside
 * its own transaction and returns its row ID.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertSellingPropositionCallable implements Callable {
  public final SellingPropositionsDaoImpl dao;

  public final SellingPropositionsEntity entity;

  public InsertSellingPropositionCallable(SellingPropositionsDaoImpl dao, SellingPropositionsEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.dao.database;
    roomDatabase.beginTransaction();
    try {
      // If the row conflicts with an existing key it is skipped, and the ID returned is -1. If
      // this call throws, the transaction is never marked successful and rolls back.
      Long insertAndReturnId = this.dao.insertionAdapter.insertAndReturnId(this.entity);
      roomDatabase.setTransactionSuccessful();
      return insertAndReturnId;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
