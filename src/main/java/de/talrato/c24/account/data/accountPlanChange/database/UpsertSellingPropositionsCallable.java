/*
 * Callable that updates a list of selling propositions, each keyed by type, through the DAO's
 * updateAdapter in one transaction and returns Unit.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpsertSellingPropositionsCallable implements Callable {
  public final SellingPropositionsDaoImpl dao;

  public final List entities;

  public UpsertSellingPropositionsCallable(SellingPropositionsDaoImpl dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.dao.database;
    roomDatabase.beginTransaction();
    try {
      // All entities share one transaction, so a conflict on any of them rolls back every update
      // in the batch.
      this.dao.updateAdapter.handleMultiple(this.entities);
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
