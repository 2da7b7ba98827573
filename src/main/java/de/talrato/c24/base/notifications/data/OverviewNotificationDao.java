/*
 * Room DAO for the overview_notifications table. The suspend-style insert methods wrap their
 * entity or list in a callable and run it through CoroutinesRoom.execute inside a transaction,
 * with separate try and fallback paths for single items and for lists. observeNotifications
 * exposes unclicked rows as a Flow that Room re-runs when the table changes. markClicked,
 * markClickedByTarget and deleteByKey share one pattern: acquire a shared prepared statement, bind
 * its single string parameter, run it in a transaction, then release the statement.
 */
package de.talrato.c24.base.notifications.data;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class OverviewNotificationDao extends NotificationStateDao {
   public final RoomDatabase __db;
   public final OverviewNotificationInsertAdapter __insertionAdapterOfOverviewNotificationEntity;
   public final OverviewNotificationUpdateAdapter __updateAdapterOfOverviewNotificationEntity;
   public final MarkClickedByUuidQuery __preparedStmtOfMarkClicked;
   public final MarkClickedByTargetPageQuery __preparedStmtOfMarkClickedByTargetPage;
   public final DeleteByUuidQuery __preparedStmtOfDeleteByKey;

   /**
    * The adapters and shared statements are built once here, each given this DAO and the same
    * database, and are reused on every call.
    */
   public OverviewNotificationDao(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfOverviewNotificationEntity = new OverviewNotificationInsertAdapter(this, __db);
      // The deletion adapter is created but not stored.
      new OverviewNotificationDeleteAdapter(this, __db);
      this.__updateAdapterOfOverviewNotificationEntity = new OverviewNotificationUpdateAdapter(this, __db);
      this.__preparedStmtOfMarkClicked = new MarkClickedByUuidQuery(this, __db);
      this.__preparedStmtOfMarkClickedByTargetPage = new MarkClickedByTargetPageQuery(this, __db);
      this.__preparedStmtOfDeleteByKey = new DeleteByUuidQuery(this, __db);
   }

   @Override
   public final Object tryInsertOne(Object entity, Continuation continuation) {
      OverviewNotificationEntity notification = (OverviewNotificationEntity) entity;
      // true makes CoroutinesRoom run the callable inside a transaction. The Object returned
      // follows Kotlin's compiled suspend-function convention.
      return CoroutinesRoom.execute(__db, true, new InsertNotificationCallable(this, notification), continuation);
   }

   @Override
   public final Object tryInsertAll(List entities, Continuation continuation) {
      return CoroutinesRoom.execute(__db, true, new InsertNotificationsCallable(this, entities), continuation);
   }

   @Override
   public final Object fallbackInsertOne(Object entity, Continuation continuation) {
      OverviewNotificationEntity notification = (OverviewNotificationEntity) entity;
      return CoroutinesRoom.execute(__db, true, new HandleNotificationCallable(this, notification), continuation);
   }

   @Override
   public final Object fallbackInsertAll(List entities, Continuation continuation) {
      return CoroutinesRoom.execute(__db, true, new HandleNotificationsCallable(this, entities), continuation);
   }

   @Override
   public final Flow observeNotifications() {
      // The query takes no bind arguments (count 0) and keeps only rows with clicked = 0, so a row
      // marked clicked drops out of the next emission.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `overview_notifications`.`uuid` AS `uuid`, `overview_notifications`.`title` AS `title`, `overview_notifications`.`subtitle` AS `subtitle`, `overview_notifications`.`targetPage` AS `targetPage`, `overview_notifications`.`icon` AS `icon`, `overview_notifications`.`priority` AS `priority`, `overview_notifications`.`visible_until` AS `visible_until`, `overview_notifications`.`clicked` AS `clicked` FROM overview_notifications WHERE clicked = 0", 0);
      // false runs the read without a transaction. The table-name array tells Room which table's
      // invalidations re-run the query.
      return CoroutinesRoom.createFlow(__db, false, new String[]{"overview_notifications"}, new NotificationQueryCallable(this, _statement));
   }

   @Override
   public final void markClicked(final String uuid) {
      // Throws if called from within a suspending Room transaction, where this blocking call is
      // not allowed.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkClicked.acquire();
      // The uuid is bound before the transaction begins and has no null branch.
      _stmt.bindString(1, uuid);

      try {
         this.__db.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // Release sits in the outer finally so the shared statement is handed back even when the
         // update or the transaction throws. Otherwise it would stay marked in use, and later
         // acquires would have to compile fresh statements.
         this.__preparedStmtOfMarkClicked.release(_stmt);
      }

   }

   @Override
   public final void markClickedByTarget(final String targetPageId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkClickedByTargetPage.acquire();
      _stmt.bindString(1, targetPageId);

      try {
         this.__db.beginTransaction();
         try {
            // The affected-row count is discarded, so a value that matches no row is not treated
            // as an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfMarkClickedByTargetPage.release(_stmt);
      }

   }

   @Override
   public final void deleteByKey(final String key) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByKey.acquire();
      _stmt.bindString(1, key);

      try {
         this.__db.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteByKey.release(_stmt);
      }

   }
}
