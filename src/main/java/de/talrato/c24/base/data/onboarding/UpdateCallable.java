/*
 * Updates one onboarding page by position in its own transaction and returns Unit. If no row has
 * that position, the table stays unchanged.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable<Unit> {
  public final OnBoardingCarrouselPageEntity page;

  public final OnBoardingDaoImpl dao;

  public UpdateCallable(OnBoardingDaoImpl onBoardingDaoImpl, OnBoardingCarrouselPageEntity onBoardingCarrouselPageEntity) {
    this.dao = onBoardingDaoImpl;
    this.page = onBoardingCarrouselPageEntity;
  }

  @Override
  public final Unit call() {
    Unit unit;
    RoomDatabase roomDatabase = this.dao.__db;
    roomDatabase.beginTransaction();
    try {
      this.dao.updateAdapter.handle(this.page);
      Unit unit2 = Unit.INSTANCE;
      unit = unit2;
      roomDatabase.setTransactionSuccessful();
    } finally {
      // If handle throws, the success mark is never set, so ending the transaction here rolls the
      // update back.
      roomDatabase.endTransaction();
    } 
    return unit;
  }
}
