/*
 * Moves the schema from version 64 to 65 with eleven statements run in a fixed order, creating six
 * cashback tables and five single-column indexes. Each index statement follows the table it
 * covers, because SQLite rejects CREATE INDEX on a table that does not exist yet. Every statement
 * uses IF NOT EXISTS, so a table already present is left as it is, with whatever columns it has,
 * and running the method again adds nothing. The framework-or-support check is made once and
 * reused by every step.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class CashbackTablesMigration extends Migration {
  public CashbackTablesMigration() {
    super(64, 65);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    boolean isSqLiteDatabase = (Object) sqLiteDatabase instanceof SQLiteDatabase;
    if (!isSqLiteDatabase) {
      // This table is keyed by a text id. Apart from `id` and `date`, every column accepts NULL,
      // so an insert needs only those two values.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cashback_monthly_points` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER NOT NULL, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `cashback_monthly_points` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER NOT NULL, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
    }
    if (!isSqLiteDatabase) {
      // Index on the primary-key column `id`, named after its table and column. IF NOT EXISTS
      // skips it when an index of that name already exists.
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_monthly_points_id` ON `cashback_monthly_points` (`id`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_cashback_monthly_points_id` ON `cashback_monthly_points` (`id`)");
    }
    if (!isSqLiteDatabase) {
      // Unlike the monthly table, this one has an integer id and requires the text columns
      // `collected` and `returned`. An insert that leaves either out fails the NOT NULL check.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations` (`id` INTEGER NOT NULL, `points` INTEGER, `date` INTEGER, `collected` TEXT NOT NULL, `returned` TEXT NOT NULL, `negative_points_previous_month` INTEGER, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations` (`id` INTEGER NOT NULL, `points` INTEGER, `date` INTEGER, `collected` TEXT NOT NULL, `returned` TEXT NOT NULL, `negative_points_previous_month` INTEGER, PRIMARY KEY(`id`))");
    }
    if (!isSqLiteDatabase) {
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_id` ON `cashback_credits_and_cancellations` (`id`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_id` ON `cashback_credits_and_cancellations` (`id`)");
    }
    if (!isSqLiteDatabase) {
      // The v2 table goes back to a text id and carries the monthly table's columns plus
      // `negative_points_previous_month`. Only `id` is NOT NULL, so `date` may be NULL here,
      // unlike in the monthly table.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations_v2` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `negative_points_previous_month` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations_v2` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `negative_points_previous_month` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
    }
    if (!isSqLiteDatabase) {
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_v2_id` ON `cashback_credits_and_cancellations_v2` (`id`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_v2_id` ON `cashback_credits_and_cancellations_v2` (`id`)");
    }
    if (!isSqLiteDatabase) {
      // Of its fourteen columns, only `icon` and `parent` accept NULL, so inserting a partner
      // needs values for the other twelve.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cashback_partners` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `images` TEXT NOT NULL, `icon` TEXT, `text` TEXT NOT NULL, `link` TEXT NOT NULL, `is_sub_partner` INTEGER NOT NULL, `parent` TEXT, `category` TEXT NOT NULL, `rule` TEXT NOT NULL, `accumulated_points` INTEGER NOT NULL, `transactions_used` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `cashback_partners` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `images` TEXT NOT NULL, `icon` TEXT, `text` TEXT NOT NULL, `link` TEXT NOT NULL, `is_sub_partner` INTEGER NOT NULL, `parent` TEXT, `category` TEXT NOT NULL, `rule` TEXT NOT NULL, `accumulated_points` INTEGER NOT NULL, `transactions_used` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
    if (!isSqLiteDatabase) {
      // Unlike the other four indexes, this one covers `sort_id` rather than the primary key.
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_partners_sort_id` ON `cashback_partners` (`sort_id`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_cashback_partners_sort_id` ON `cashback_partners` (`sort_id`)");
    }
    if (!isSqLiteDatabase) {
      // No index statement follows this table. Its point and percentage columns are nullable TEXT,
      // while `month` is a required TEXT value.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cashback_overview_entity` (`id` INTEGER NOT NULL, `has_points` INTEGER NOT NULL, `current_check24_points` TEXT, `month_points` TEXT, `month` TEXT NOT NULL, `is_cashback_available` INTEGER NOT NULL, `is_points_user` INTEGER NOT NULL, `is_c24_points_user` INTEGER NOT NULL, `basis_cashback_percentage` TEXT, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `cashback_overview_entity` (`id` INTEGER NOT NULL, `has_points` INTEGER NOT NULL, `current_check24_points` TEXT, `month_points` TEXT, `month` TEXT NOT NULL, `is_cashback_available` INTEGER NOT NULL, `is_points_user` INTEGER NOT NULL, `is_c24_points_user` INTEGER NOT NULL, `basis_cashback_percentage` TEXT, PRIMARY KEY(`id`))");
    }
    if (!isSqLiteDatabase) {
      // The smallest table in this step: an integer id plus a nullable text `total_points`.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cashback_total_points` (`id` INTEGER NOT NULL, `total_points` TEXT, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `cashback_total_points` (`id` INTEGER NOT NULL, `total_points` TEXT, PRIMARY KEY(`id`))");
    }
    if (!isSqLiteDatabase) {
      // This is the last statement. If an earlier one throws, this call creates none of the tables
      // and indexes that come after it.
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_total_points_id` ON `cashback_total_points` (`id`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_cashback_total_points_id` ON `cashback_total_points` (`id`)");
    }
  }
}
