/*
 * Reads every row of the query the DAO passes in and turns each row into an
 * OnBoardingCarrouselPageEntity, keeping cursor order.
 */
package de.talrato.c24.base.data.onboarding;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetAllCallable implements Callable<List<OnBoardingCarrouselPageEntity>> {
  /**
   * getAll acquires this query, and call releases it after a single run.
   */
  public final RoomSQLiteQuery statement;

  public final OnBoardingDaoImpl dao;

  public GetAllCallable(OnBoardingDaoImpl onBoardingDaoImpl, RoomSQLiteQuery query) {
    this.dao = onBoardingDaoImpl;
    this.statement = query;
  }

  @Override
  public final List<OnBoardingCarrouselPageEntity> call() {
    Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
    try {
      // These fixed indexes depend on the query selecting position, text and image_url in that
      // order, as getAll's SELECT does. If that column list changes, these must change with it.
      int _cursorIndexOfPosition = 0;
      int _cursorIndexOfText = 1;
      int _cursorIndexOfImageUrl = 2;
      // The list is sized to the row count up front; an empty table gives an empty list.
      List<OnBoardingCarrouselPageEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        int position = _cursor.getInt(_cursorIndexOfPosition);
        String text = _cursor.getString(_cursorIndexOfText);
        String imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.add(new OnBoardingCarrouselPageEntity(position, text, imageUrl));
      } 
      return _result;
    } finally {
      _cursor.close();
      this.statement.release();
    } 
  }
}
