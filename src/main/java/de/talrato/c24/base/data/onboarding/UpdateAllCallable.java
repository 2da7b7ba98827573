/*
 * Updates a list of onboarding pages by position in one transaction, so either every update sticks
 * or, if one throws, none does.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateAllCallable implements Callable<Unit> {
  public final List pages;

  public final OnBoardingDaoImpl dao;

  public UpdateAllCallable(OnBoardingDaoImpl onBoardingDaoImpl, List list) {
    this.dao = onBoardingDaoImpl;
    this.pages = list;
  }

  @Override
  public final Unit call() {
    RoomDatabase roomDatabase = this.dao.__db;
    roomDatabase.beginTransaction();
    try {
      this.dao.updateAdapter.handleMultiple(this.pages);
      roomDatabase.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, and the transaction commits
      // because the success mark was set first.
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    } 
  }
}
