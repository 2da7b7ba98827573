/*
 * Inserts one onboarding page in its own transaction and returns its row id. If a row with the
 * same position already exists, the insert is ignored and the id is -1.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable<Long> {
  public final OnBoardingCarrouselPageEntity page;

  public final OnBoardingDaoImpl dao;

  public InsertCallable(OnBoardingDaoImpl onBoardingDaoImpl, OnBoardingCarrouselPageEntity onBoardingCarrouselPageEntity) {
    this.dao = onBoardingDaoImpl;
    this.page = onBoardingCarrouselPageEntity;
  }

  @Override
  public final Long call() {
    Long l;
    RoomDatabase roomDatabase = this.dao.__db;
    roomDatabase.beginTransaction();
    try {
      Long l2 = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.page));
      l = l2;
      roomDatabase.setTransactionSuccessful();
    } finally {
      // This runs even when the insert throws; the success mark is then unset, so the transaction
      // rolls back.
      roomDatabase.endTransaction();
    } 
    return l;
  }
}
