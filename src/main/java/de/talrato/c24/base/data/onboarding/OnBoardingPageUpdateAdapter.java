/*
 * Room adapter that rewrites the text and image URL of the row whose position equals the entity's.
 * If no row matches, nothing changes; OR ABORT stops the statement on a constraint error.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OnBoardingPageUpdateAdapter extends EntityDeletionOrUpdateAdapter<OnBoardingCarrouselPageEntity> {
  public OnBoardingPageUpdateAdapter(OnBoardingDaoImpl onBoardingDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `on_boarding_carrousel_page` SET `position` = ?,`text` = ?,`image_url` = ? WHERE `position` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, OnBoardingCarrouselPageEntity entity) {
    statement.bindLong(1, entity.position);
    statement.bindString(2, entity.text);
    statement.bindString(3, entity.imageUrl);
    // Position is bound twice, once as the new value and once in WHERE, so an update never moves a
    // page to another position.
    statement.bindLong(4, entity.position);
  }
}
