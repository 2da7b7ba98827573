/*
 * Shared statement that empties the onboarding page table; deleteAll acquires and releases it, so
 * the compiled SQL is reused across calls.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OnBoardingPageDeleteAllStatement extends SharedSQLiteStatement {
  public OnBoardingPageDeleteAllStatement(OnBoardingDaoImpl onBoardingDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM on_boarding_carrousel_page";
  }
}
