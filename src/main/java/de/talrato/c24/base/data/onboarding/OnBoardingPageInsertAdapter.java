/*
 * Room adapter that inserts an onboarding page but skips it when a row with the same position
 * already exists, so the existing row keeps its text and image URL.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OnBoardingPageInsertAdapter extends EntityInsertionAdapter<OnBoardingCarrouselPageEntity> {
  public OnBoardingPageInsertAdapter(OnBoardingDaoImpl onBoardingDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `on_boarding_carrousel_page` (`position`,`text`,`image_url`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, OnBoardingCarrouselPageEntity entity) {
    statement.bindLong(1, entity.position);
    // A null text or image URL makes this throw, because bindString does not accept null.
    statement.bindString(2, entity.text);
    statement.bindString(3, entity.imageUrl);
  }
}
