/*
 * Callable that updates one selling proposition, keyed by its type, through the DAO's
 * updateAdapter inside its own transaction and returns Unit.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpsertSellingPropositionCallable implements Callable {
  public final SellingPropositionsDaoImpl dao;

  public final SellingPropositionsEntity entity;

  public UpsertSellingPropositionCallable(SellingPropositionsDaoImpl dao, SellingPropositionsEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.dao.database;
    roomDatabase.beginTransaction();
    try {
      // The changed-row count from handle is dropped. A missing row is not an error, but an UPDATE
      // OR ABORT conflict throws and rolls back.
      this.dao.updateAdapter.handle(this.entity);
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
