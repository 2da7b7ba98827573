/*
 * Inserts a list of onboarding pages in one transaction and returns their row ids in list order. A
 * page that the insert's OR IGNORE skips gets -1.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable<List<Long>> {
  public final List pages;

  public final OnBoardingDaoImpl dao;

  public InsertAllCallable(OnBoardingDaoImpl onBoardingDaoImpl, List list) {
    this.dao = onBoardingDaoImpl;
    this.pages = list;
  }

  @Override
  public final List<Long> call() {
    List<Long> ids;
    RoomDatabase roomDatabase = this.dao.__db;
    roomDatabase.beginTransaction();
    try {
      ids = this.dao.insertAdapter.insertAndReturnIdsList(this.pages);
      roomDatabase.setTransactionSuccessful();
    } finally {
      // If the success mark above was not reached, ending the transaction rolls back any rows
      // already inserted.
      roomDatabase.endTransaction();
    } 
    return ids;
  }
}
