/*
 * Room adapter that deletes the onboarding page row whose position matches the entity's. bind
 * fills only that one placeholder, so the entity's text and image URL play no part.
 */
package de.talrato.c24.base.data.onboarding;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OnBoardingPageDeleteAdapter extends EntityDeletionOrUpdateAdapter<OnBoardingCarrouselPageEntity> {
  public OnBoardingPageDeleteAdapter(OnBoardingDaoImpl onBoardingDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `on_boarding_carrousel_page` WHERE `position` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, OnBoardingCarrouselPageEntity entity) {
    statement.bindLong(1, entity.position);
  }
}
